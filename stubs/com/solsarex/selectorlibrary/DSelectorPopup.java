// Stand-in for the selector popup library (not the real one): a list dialog with a title and the
// selected item marked; a pick calls the SelectorClickListener.
package com.solsarex.selectorlibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

public class DSelectorPopup {
	public interface SelectorClickListener {
		void onSelectorClick(int position, String text);
	}

	private final Activity activity;
	private final ArrayList<String> items;
	private String title = "";
	private int selection;
	private SelectorClickListener listener;
	private AlertDialog dialog;

	public DSelectorPopup(Activity activity, ArrayList<String> items) {
		if (items == null)
			throw new IllegalArgumentException("No items to select from");
		this.activity = activity;
		this.items = items;
	}

	public DSelectorPopup setGradual_color(int color) {
		return this;
	}

	public DSelectorPopup setTextSize(int size) {
		return this;
	}

	public DSelectorPopup setSeletion(int selection) {
		this.selection = selection;
		return this;
	}

	public DSelectorPopup setTitleText(String title) {
		this.title = title;
		return this;
	}

	public DSelectorPopup setButtonText(String text) {
		return this;
	}

	public DSelectorPopup build() {
		dialog = new AlertDialog.Builder(activity).setTitle(title)
				.setSingleChoiceItems(items.toArray(new String[0]), selection, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						if (listener != null)
							listener.onSelectorClick(which, items.get(which));
					}
				}).create();
		return this;
	}

	/** Shows the popup over the given view. */
	public void popOutShadow(android.view.View anchor) {
		dialog.show();
	}

	public void setSelectorListener(SelectorClickListener listener) {
		this.listener = listener;
	}

	public void dismissPopup() {
		dialog.dismiss();
	}
}
