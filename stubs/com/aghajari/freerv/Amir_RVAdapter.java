// Stand-in for the recycler library (not the real one): an adapter that asks the module's subs
// eventName_getitemcount, _oncreateviewholder(holder, viewType) and _onbindviewholder(holder,
// position); each holder is a panel one column wide.
package com.aghajari.freerv;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter<Amir_RVAdapter.Holder>> {
	public static class Holder extends RecyclerView.ViewHolder {
		final PanelWrapper panel;

		Holder(PanelWrapper panel) {
			super(panel.getObject());
			this.panel = panel;
		}
	}

	public void Initialize(final BA ba, String eventName, int animation) {
		final String event = eventName.toLowerCase(BA.cul);
		setObject(new RecyclerView.Adapter<Holder>() {
			@Override
			public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
				PanelWrapper panel = new PanelWrapper();
				panel.Initialize(ba, "");
				int width = BALayout.widthOf(parent) / ((RecyclerView) parent).getSpanCount();
				panel.getObject().setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
				ba.raiseEvent(null, event + "_oncreateviewholder", panel, viewType);
				return new Holder(panel);
			}

			@Override
			public void onBindViewHolder(Holder holder, int position) {
				ba.raiseEvent(null, event + "_onbindviewholder", holder.panel, position);
			}

			@Override
			public int getItemCount() {
				return (Integer) ba.raiseEvent(null, event + "_getitemcount");
			}
		});
	}
}
