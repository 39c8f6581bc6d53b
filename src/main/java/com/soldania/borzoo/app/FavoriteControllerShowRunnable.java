/*
 * Enables the Favorites page fragment's media controller and shows it for thirty seconds when run.
 */
package com.soldania.borzoo.app;

class FavoriteControllerShowRunnable implements Runnable {
	final FavoratesGridyFragment fragment;
	FavoriteControllerShowRunnable(FavoratesGridyFragment favoratesGridyFragment) {
		fragment = favoratesGridyFragment;
	}

	public void run() {
		fragment.mediaController.setEnabled(true);
		fragment.mediaController.show(30000);
	}
}
