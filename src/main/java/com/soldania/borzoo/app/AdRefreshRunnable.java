/*
 * Refreshes the ad view found by id in the task's activity; the timer task posts it to the
 * activity's handler.
 */
package com.soldania.borzoo.app;

import ir.adad.AdView;

class AdRefreshRunnable implements Runnable
{
	final AdRefreshTask task;
	
	AdRefreshRunnable(AdRefreshTask task)
	{
		this.task = task;
	}
	
	@Override
	public void run() 
	{
		AdView ad = (AdView)task.activity.findViewById(R.id.ad);
        ad.refresh();
	}
}
