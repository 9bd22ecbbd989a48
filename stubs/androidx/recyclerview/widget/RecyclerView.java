// Stand-in for androidx RecyclerView (androidx is not on Maven Central): a scrolling grid of
// spanCount columns that makes and binds a holder for every item when its adapter is set.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
	public abstract static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}

	public abstract static class Adapter<VH extends ViewHolder> {
		public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

		public abstract void onBindViewHolder(VH holder, int position);

		public abstract int getItemCount();
	}

	private final int spanCount;
	private final LinearLayout rows;

	public RecyclerView(Context context, int spanCount) {
		super(context);
		this.spanCount = spanCount;
		rows = new LinearLayout(context);
		rows.setOrientation(LinearLayout.VERTICAL);
		addView(rows, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public int getSpanCount() {
		return spanCount;
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void setAdapter(Adapter adapter) {
		rows.removeAllViews();
		LinearLayout row = null;
		for (int i = 0; i < adapter.getItemCount(); i++) {
			if (i % spanCount == 0) {
				row = new LinearLayout(getContext());
				rows.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			// Creates a holder of view type 0 for every item at once, unlike androidx
			// RecyclerView, which asks getItemViewType and makes holders lazily during layout.
			ViewHolder holder = adapter.onCreateViewHolder(this, 0);
			adapter.onBindViewHolder(holder, i);
			row.addView(holder.itemView);
		}
	}
}
