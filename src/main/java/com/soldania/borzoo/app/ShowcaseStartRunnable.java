/*
 * Places the side-menu hint over MainNew's main list, at the list's left edge and half a window
 * height below its top. It shows the hint, then starts the swipe animation after 2000 ms.
 */
package com.soldania.borzoo.app;

import android.widget.ListView;

import com.github.drabedor.showcaseview.ShowcaseView;

class ShowcaseStartRunnable implements Runnable {
	final ShowcaseHelper helper;
	ShowcaseStartRunnable(ShowcaseHelper helper) {
		this.helper = helper;
	}

	public void run() {
		ListView lv = (ListView) ((MainNew) helper.context)
				.findViewById(R.id.mainList);
		float x = lv.getLeft();
		int y = lv.getTop();
		// For example, a list top of 100 in a 1600 px tall window puts the hint at y 900.
		y += ((MainNew) helper.context).getWindow().getDecorView().getHeight() / 2;

		helper.showcase = ShowcaseView
				.insertShowcaseView(x,
						y,
						(MainNew) helper.context,
						"منوی کناری",
						"برای باز کردن منوی کناری صفحه را به سمت راست بکشید یا از دکمه منو گوشی استفاده کنید",
						helper.options);

		helper.showcase.show();

		helper.showcase.postDelayed(new ShowcaseMoveRunnable(this), 2000);
	}
}
