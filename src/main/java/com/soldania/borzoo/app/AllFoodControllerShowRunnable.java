/*
 * Enables the All page fragment's media controller and shows it for thirty seconds when run.
 */
package com.soldania.borzoo.app;

class AllFoodControllerShowRunnable implements Runnable {
	final AllFoodGridyFragment fragment;
	AllFoodControllerShowRunnable(AllFoodGridyFragment allFoodGridyFragment) {
		fragment = allFoodGridyFragment;
	}

	public void run() {
		fragment.mediaController.setEnabled(true);
		fragment.mediaController.show(30000);
	}
}
