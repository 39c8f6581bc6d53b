/*
 * Click listener that closes the given dialog with dismiss, which skips any cancel listener but
 * still triggers a dismiss listener.
 */
package com.soldania.borzoo.app;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements android.view.View.OnClickListener {
    final MainNew activity;
    final Dialog dialog;

    DialogDismissClickListener(MainNew activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
