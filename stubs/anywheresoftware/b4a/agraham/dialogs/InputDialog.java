// Stand-in for the dialogs library (not the real one): a dialog whose content is an empty panel.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class InputDialog {
	public static class CustomLayoutDialog {
		private AlertDialog dialog;
		private BALayout panel;

		/** Shows the dialog and raises dialog_ready(panel), posted, with the returned dialog as sender. */
		public Object ShowAsync(String title, String positive, String cancel, String negative, BA ba, Bitmap icon,
				boolean cancelable) {
			panel = new BALayout(ba.context);
			AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setView(panel).setCancelable(cancelable);
			if (title.length() > 0)
				b.setTitle(title);
			dialog = b.create();
			dialog.show();
			PanelWrapper p = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) panel);
			ba.raiseEventFromDifferentThread(dialog, null, 0, "dialog_ready", false, new Object[] { p });
			return dialog;
		}

		public void SetSize(int width, int height) {
			ViewGroup.LayoutParams lp = panel.getLayoutParams();
			if (lp == null)
				lp = new ViewGroup.LayoutParams(width, height);
			lp.width = width;
			lp.height = height;
			panel.setLayoutParams(lp);
			dialog.getWindow().setLayout(width, height);
		}

		/**
		 * The result is ignored and no dialog_result event is raised, unlike the dialogs library,
		 * which reports this result.
		 */
		public void CloseDialog(BA ba, int result) {
			dialog.dismiss();
		}
	}
}
