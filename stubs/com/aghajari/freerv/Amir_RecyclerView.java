// Stand-in for the recycler library (not the real one): a grid list over the RecyclerView stand-in.
package com.aghajari.freerv;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
	public static final int LAYOUT_GRID = 2;
	private int layoutType;

	public Initializer Initializer(BA ba, String eventName) {
		this.ba = ba;
		return new Initializer();
	}

	public class Initializer {
		private int columns = 1;

		public Initializer GridView(int columns) {
			this.columns = columns;
			layoutType = LAYOUT_GRID;
			return this;
		}

		public void Build() {
			setObject(new RecyclerView(ba.context, columns));
		}
	}

	public void setAdapter(RecyclerView.Adapter<?> adapter) {
		getObject().setAdapter(adapter);
	}

	public int getLayoutType() {
		return layoutType;
	}
}
