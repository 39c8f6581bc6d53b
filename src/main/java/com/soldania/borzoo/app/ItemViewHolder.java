/*
 * Holds the title and check box views of one list row.
 */
package com.soldania.borzoo.app;

import android.widget.CheckBox;
import android.widget.TextView;

class ItemViewHolder {
	TextView title;
	CheckBox checkBox;
}
