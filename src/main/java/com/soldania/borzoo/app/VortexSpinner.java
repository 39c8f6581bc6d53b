/*
 * Runs the rotate animation on the vortex view each time the sliding menu finishes opening.
 */
package com.soldania.borzoo.app;

import android.view.animation.AnimationUtils;

class VortexSpinner implements com.slidingmenu.lib.SlidingMenu.OnOpenedListener {

    final MainNew activity;
    VortexSpinner(MainNew activity)
    {
        this.activity = activity;
    }

    public void onOpened()
    {
        activity.findViewById(R.id.vortex).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate));
    }

}
