/*
 * Dismiss listener that rebuilds the activity's views through setupViews each time the dialog
 * closes, whether by cancel or dismiss.
 */
package com.soldania.borzoo.app;

import android.content.DialogInterface;

class MainDismissListener implements android.content.DialogInterface.OnDismissListener {
    final MainNew activity;

    MainDismissListener(MainNew activity)
    {
        this.activity = activity;
    }

    public void onDismiss(DialogInterface dialog) 
    {
        activity.setupViews();
    }
}
