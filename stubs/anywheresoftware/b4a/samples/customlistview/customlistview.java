// Stand-in for the CustomListView library class (not the real one): a vertical list of panels in a
// scroll view, built in its designer panel; a tap on item i raises eventName_itemclick(i, value).
package anywheresoftware.b4a.samples.customlistview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class customlistview {
	public B4XViewWrapper _sv;
	public float _defaulttextsize = 16;
	public int _defaulttextcolor = 0xff000000;
	private BA ba;
	private String eventName;
	private BALayout items;

	public String _initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		return "";
	}

	/**
	 * props and lbl are ignored in this stub; the library's list reads its divider and pressed
	 * colours from props.
	 */
	public String _designercreateview(Object base, LabelWrapper lbl, Map props) {
		ViewGroup basePanel = (ViewGroup) base;
		ScrollView sv = new ScrollView(basePanel.getContext());
		items = new BALayout(basePanel.getContext());
		sv.addView(items, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		basePanel.addView(sv, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		_sv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
		return "";
	}

	/** Appends the panel as an item of the given height. */
	public String _add(PanelWrapper pnl, int height, final Object value) {
		final int index = items.getChildCount();
		int top = items.getLayoutParams().height;
		items.addView(pnl.getObject(), new BALayout.LayoutParams(0, top, ViewGroup.LayoutParams.MATCH_PARENT, height));
		items.getLayoutParams().height = top + height;
		pnl.getObject().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ba.raiseEvent(customlistview.this, eventName + "_itemclick", index, value);
			}
		});
		return "";
	}
}
