/*
 * Exit handler: finishes the activity, then kills the app's own process so no part of it keeps
 * running.
 */
package com.soldania.borzoo.app;

import android.view.View;

class ExitClickListener implements android.view.View.OnClickListener {
    final MainNew activity;

    ExitClickListener(MainNew activity)
    {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
