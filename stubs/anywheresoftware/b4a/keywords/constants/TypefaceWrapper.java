// Stand-in for the B4A runtime (not the real library): fonts from the assets, looked up by lowercased name.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class TypefaceWrapper {
	private static final HashMap<String, Typeface> cache = new HashMap<String, Typeface>();

	public static Typeface LoadFromAssets(String fileName) {
		String name = fileName.toLowerCase(BA.cul);
		Typeface t = cache.get(name);
		if (t == null) {
			t = Typeface.createFromAsset(BA.applicationContext.getAssets(), name);
			cache.put(name, t);
		}
		return t;
	}

	public static Typeface getMATERIALICONS() {
		return LoadFromAssets("materialicons-regular.ttf");
	}
}
