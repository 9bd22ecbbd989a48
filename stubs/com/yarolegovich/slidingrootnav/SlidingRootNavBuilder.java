// Stand-in for the sliding drawer library (not the real one): puts the menu view under the
// activity's content; opening slides the content aside to show the menu, closing slides it back.
// While the menu is open, a cover over the content takes its taps and closes the menu, unless the
// content stays clickable.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingRootNavBuilder {
	private final Activity activity;
	private View menu;
	private int menuLayout;
	private boolean opened;
	private boolean contentClickable = true;

	public SlidingRootNavBuilder(Activity activity) {
		this.activity = activity;
	}

	public SlidingRootNavBuilder withMenuOpened(boolean opened) {
		this.opened = opened;
		return this;
	}

	public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
		this.contentClickable = clickable;
		return this;
	}

	public SlidingRootNavBuilder withMenuView(View view) {
		this.menu = view;
		return this;
	}

	public SlidingRootNavBuilder withMenuLayout(int layoutId) {
		this.menuLayout = layoutId;
		return this;
	}

	public SlidingRootNav inject() {
		final ViewGroup root = activity.findViewById(android.R.id.content);
		final View content = root.getChildAt(0);
		if (menu == null)
			menu = LayoutInflater.from(activity).inflate(menuLayout, root, false);
		ViewGroup.LayoutParams lp = menu.getLayoutParams();
		root.addView(menu, 0, new FrameLayout.LayoutParams(lp != null && lp.width > 0 ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
				lp != null && lp.height > 0 ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
		final float distance = Math.min(280 * activity.getResources().getDisplayMetrics().density,
				0.8f * activity.getResources().getDisplayMetrics().widthPixels);
		final View cover = new View(activity);
		final SlidingRootNav nav = new SlidingRootNav() {
			private boolean open;

			@Override
			public void openMenu(boolean animated) {
				// The animated flag is ignored in this stub, so opening and closing always jump
				// straight to the end position, unlike the sliding drawer library, which animates
				// the slide when animated is true.
				open = true;
				menu.setVisibility(View.VISIBLE);
				content.setTranslationX(distance);
				if (!contentClickable && cover.getParent() == null) {
					cover.setTranslationX(distance);
					root.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				}
			}

			@Override
			public void closeMenu(boolean animated) {
				open = false;
				content.setTranslationX(0);
				menu.setVisibility(View.INVISIBLE);
				root.removeView(cover);
			}

			@Override
			public boolean isMenuOpened() {
				return open;
			}

			@Override
			public boolean isMenuClosed() {
				return !open;
			}
		};
		cover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				nav.closeMenu(true);
			}
		});
		if (opened)
			nav.openMenu(false);
		else
			nav.closeMenu(false);
		return nav;
	}
}
