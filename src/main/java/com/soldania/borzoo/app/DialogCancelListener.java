/*
 * Cancel listener that responds to a dialog being cancelled by dismissing that same dialog.
 */
package com.soldania.borzoo.app;

import android.content.DialogInterface;

class DialogCancelListener implements android.content.DialogInterface.OnCancelListener {
    final MainNew activity;

    DialogCancelListener(MainNew activity)
    {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) 
    {
        dialog.dismiss();
    }
}
