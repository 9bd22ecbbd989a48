// Stand-in for the B4A runtime (not the real library): a strip of tab titles (child 0, a row of
// TextViews) over the pages (child 1), built inside its designer panel. A tab tap or ScrollTo shows
// that page and raises eventName_pageselected(index).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class TabStripViewPager extends ViewWrapper<ViewGroup> {
	private static final int TAB_COLOR = 0xffc23684;
	private LinearLayout tabs;
	private BALayout pages;
	private String eventName;
	private int current;

	@Override
	public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
		super.innerInitialize(ba, eventName, keepOldObject);
		this.eventName = eventName;
		int tabHeight = Common.DipToCurrent(48);
		tabs = new LinearLayout(getObject().getContext());
		tabs.setBackgroundColor(TAB_COLOR);
		pages = new BALayout(getObject().getContext());
		getObject().addView(tabs, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, tabHeight));
		getObject().addView(pages, new BALayout.LayoutParams(0, tabHeight, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** Adds a page with this title and loads the layout into it. */
	public void LoadLayout(String layoutFile, CharSequence title) {
		BALayout page = new BALayout(getObject().getContext());
		page.setVisibility(pages.getChildCount() == current ? View.VISIBLE : View.GONE);
		pages.addView(page, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		final int index = tabs.getChildCount();
		TextView tab = new TextView(getObject().getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setPadding(Common.DipToCurrent(16), 0, Common.DipToCurrent(16), 0);
		tab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ScrollTo(index, true);
			}
		});
		tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		markTabs();
		PanelWrapper.loadLayout(page, layoutFile, ba);
	}

	/**
	 * The smooth flag is ignored, and pages change by showing one and hiding the rest, with no
	 * swiping, whereas the library's TabStripViewPager pages through a ViewPager that can animate
	 * the change.
	 */
	public void ScrollTo(int index, boolean smooth) {
		if (index == current)
			return;
		current = index;
		for (int i = 0; i < pages.getChildCount(); i++)
			pages.getChildAt(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
		markTabs();
		ba.raiseEvent(getObject(), eventName + "_pageselected", index);
	}

	private void markTabs() {
		for (int i = 0; i < tabs.getChildCount(); i++) {
			TextView t = (TextView) tabs.getChildAt(i);
			t.setTextColor(i == current ? 0xffffffff : 0xb3ffffff);
			t.setTypeface(null, i == current ? Typeface.BOLD : Typeface.NORMAL);
			t.setBackgroundColor(i == current ? 0xff9c2468 : TAB_COLOR);
		}
	}
}
