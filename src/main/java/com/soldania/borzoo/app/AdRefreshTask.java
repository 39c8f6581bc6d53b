/*
 * Timer task that posts an ad refresh to the activity's handler on each tick, so the view work
 * leaves the timer thread.
 */
package com.soldania.borzoo.app;

import java.util.TimerTask;

class AdRefreshTask extends TimerTask
{
    final MainNew activity;
    AdRefreshTask(MainNew activity)
    {
        this.activity = activity;
    }

    public void run()
    {
        activity.handler.post(new AdRefreshRunnable(this));
    }
}
