// Stand-in for the B4A runtime (not the real library): a panel that places its views absolutely.
// A view's LayoutParams give left and top (margins) and width and height in pixels; -1 fills the
// parent less the margins, and layout_gravity right or bottom anchors the view to that side.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1f;

	public BALayout(Context context) {
		super(context);
	}

	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The scale stays 1 until this is called, unlike B4A, whose scale is the device's density.
	 */
	public static void setDeviceScale(float scale) {
		deviceScale = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	public static class LayoutParams extends FrameLayout.LayoutParams {
		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			leftMargin = left;
			topMargin = top;
		}

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}

	/** The width that a view has or will have once laid out, from its LayoutParams where set. */
	public static int widthOf(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null || lp.width == ViewGroup.LayoutParams.WRAP_CONTENT)
			return v.getWidth();
		if (lp.width >= 0)
			return lp.width;
		if (!(v.getParent() instanceof View))
			return v.getWidth();
		int[] m = margins(lp);
		return Math.max(0, widthOf((View) v.getParent()) - m[0] - m[2]);
	}

	public static int heightOf(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (lp == null || lp.height == ViewGroup.LayoutParams.WRAP_CONTENT)
			return v.getHeight();
		if (lp.height >= 0)
			return lp.height;
		if (!(v.getParent() instanceof View))
			return v.getHeight();
		int[] m = margins(lp);
		return Math.max(0, heightOf((View) v.getParent()) - m[1] - m[3]);
	}

	public static int leftOf(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (!(lp instanceof LayoutParams))
			return v.getLeft();
		LayoutParams p = (LayoutParams) lp;
		if (p.gravity != -1 && (p.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT && v.getParent() instanceof View)
			return widthOf((View) v.getParent()) - widthOf(v) - p.rightMargin;
		return p.leftMargin;
	}

	public static int topOf(View v) {
		ViewGroup.LayoutParams lp = v.getLayoutParams();
		if (!(lp instanceof LayoutParams))
			return v.getTop();
		LayoutParams p = (LayoutParams) lp;
		if (p.gravity != -1 && (p.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM && v.getParent() instanceof View)
			return heightOf((View) v.getParent()) - heightOf(v) - p.bottomMargin;
		return p.topMargin;
	}

	private static int[] margins(ViewGroup.LayoutParams lp) {
		if (lp instanceof MarginLayoutParams) {
			MarginLayoutParams m = (MarginLayoutParams) lp;
			return new int[] { m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin };
		}
		return new int[4];
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			c.measure(spec(lp.width, w - lp.leftMargin - lp.rightMargin), spec(lp.height, h - lp.topMargin - lp.bottomMargin));
		}
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	private static int spec(int size, int available) {
		if (size >= 0)
			return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
		if (size == ViewGroup.LayoutParams.MATCH_PARENT)
			return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.EXACTLY);
		return MeasureSpec.makeMeasureSpec(Math.max(0, available), MeasureSpec.AT_MOST);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (c.getVisibility() == GONE)
				continue;
			LayoutParams lp = (LayoutParams) c.getLayoutParams();
			int left = lp.leftMargin, top = lp.topMargin;
			if (lp.gravity != -1 && (lp.gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT)
				left = (r - l) - c.getMeasuredWidth() - lp.rightMargin;
			if (lp.gravity != -1 && (lp.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM)
				top = (b - t) - c.getMeasuredHeight() - lp.bottomMargin;
			c.layout(left, top, left + c.getMeasuredWidth(), top + c.getMeasuredHeight());
		}
	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}
}
