/*
 * Click listener that cancels the given dialog rather than dismissing it, so a registered cancel
 * listener also runs.
 */
package com.soldania.borzoo.app;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements android.view.View.OnClickListener {
    final MainNew activity;
    final Dialog dialog;
    DialogCancelClickListener(MainNew activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.cancel();
        
    }
}
