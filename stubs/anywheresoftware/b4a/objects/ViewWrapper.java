// Stand-in for the B4A runtime (not the real library): the base of every view wrapper. Sizes and
// positions read what was last set, so code can chain them before the first layout pass.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;

	/** Makes the view; events are raised as eventName_click, ... with the view as sender. */
	@SuppressWarnings("unchecked")
	public void Initialize(BA ba, String eventName) {
		setObject((T) createView(ba.context));
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Wraps a view that a layout made, with the events that Initialize would wire. */
	@SuppressWarnings("unchecked")
	public void setObjectAndEvents(View view, BA ba, String eventName) {
		setObject((T) view);
		innerInitialize(ba, eventName, true);
	}

	protected View createView(Context context) {
		return new View(context);
	}

	/**
	 * Only eventName_click is wired here; B4A also wires eventName_longclick.
	 */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		if (ba.subExists(eventName + "_click")) {
			getObject().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ba.raiseEvent(v, eventName + "_click");
				}
			});
		}
	}

	/** In a panel (or before it is added) the view gets its place; elsewhere only its size. */
	public void SetLayout(int left, int top, int width, int height) {
		View v = getObject();
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null || v.getParent() instanceof BALayout) {
			v.setLayoutParams(new BALayout.LayoutParams(left, top, width, height));
		} else {
			lp.width = width;
			lp.height = height;
			v.setLayoutParams(lp);
		}
	}

	/**
	 * duration is ignored and the view jumps at once, unlike B4A, which animates it over duration
	 * milliseconds.
	 */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		SetLayout(left, top, width, height);
	}

	public int getLeft() {
		return BALayout.leftOf(getObject());
	}

	public int getTop() {
		return BALayout.topOf(getObject());
	}

	public int getWidth() {
		return BALayout.widthOf(getObject());
	}

	public int getHeight() {
		return BALayout.heightOf(getObject());
	}

	public void setHeight(int height) {
		SetLayout(getLeft(), getTop(), getWidth(), height);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void RemoveView() {
		if (getObject().getParent() instanceof ViewGroup)
			((ViewGroup) getObject().getParent()).removeView(getObject());
	}
}
