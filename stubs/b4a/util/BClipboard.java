// Stand-in for the B4A clipboard library (not the real library): the clipboard's text.
package b4a.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import anywheresoftware.b4a.BA;

public class BClipboard {
	/** The text of the clipboard's first item, or null when it holds none. */
	public static String getText(BA ba) {
		ClipboardManager cm = (ClipboardManager) ba.context.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = cm.getPrimaryClip();
		if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null)
			return null;
		return clip.getItemAt(0).getText().toString();
	}
}
