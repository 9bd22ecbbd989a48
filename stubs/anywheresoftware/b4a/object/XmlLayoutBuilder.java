// Stand-in for the XML layout library (not the real one): inflates res/layout XML into a panel.
package anywheresoftware.b4a.object;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
	public View LoadXmlLayout(BA ba, ViewGroup parent, String layoutName) {
		return LayoutInflater.from(parent.getContext()).inflate(GetResourceId("layout", layoutName), parent, true);
	}

	public int GetResourceId(String type, String name) {
		return BA.applicationContext.getResources().getIdentifier(name, type, BA.applicationContext.getPackageName());
	}
}
