/*
 * Cancel listener for the main activity's dialogs; it dismisses the dialog that was cancelled.
 */
package com.soldania.borzoo.app;

import android.content.DialogInterface;

class MainCancelListener implements android.content.DialogInterface.OnCancelListener {
    final MainNew activity;

    MainCancelListener(MainNew activity)
    {
        this.activity = activity;
    }

    public void onCancel(DialogInterface dialog) 
    {
        dialog.dismiss();
    }
}
