// Stand-in for the B4A runtime (not the real library): a panel (BALayout) that holds views at
// absolute places, and LoadLayout for the designer layouts kept as res/layout XML.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	@Override
	protected View createView(Context context) {
		return new BALayout(context);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public ConcreteViewWrapper GetView(int index) {
		return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject().getChildAt(index));
	}

	public void LoadLayout(String layoutFile, BA ba) {
		loadLayout(getObject(), layoutFile, ba);
	}

	/**
	 * Inflates res/layout/(name lowercased) into parent. A view whose android:tag holds a designer
	 * name is bound to the module's field _name (and its events wired as Initialize does); a custom
	 * view field gets _initialize(ba, name) and _designercreateview(base, label, props).
	 */
	public static void loadLayout(ViewGroup parent, String layoutFile, BA ba) {
		Context c = parent.getContext();
		// Layouts come from res/layout resources found by the lowercased name, whereas the B4A
		// LoadLayout reads the designer's .bal files from the assets.
		int id = c.getResources().getIdentifier(layoutFile.toLowerCase(BA.cul), "layout", c.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + layoutFile);
		int first = parent.getChildCount();
		LayoutInflater.from(c).inflate(id, parent, true);
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(View v, BA ba) {
		boolean custom = false;
		if (v.getTag() instanceof String) {
			String name = ((String) v.getTag()).toLowerCase(BA.cul);
			v.setTag(null);
			Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
			try {
				Field f = null;
				try {
					f = (target != null ? target.getClass() : Class.forName(ba.className)).getField("_" + name);
				} catch (NoSuchFieldException e) {
					new ConcreteViewWrapper().setObjectAndEvents(v, ba, name);
				}
				if (f != null && ViewWrapper.class.isAssignableFrom(f.getType())) {
					ViewWrapper w = (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
					w.setObjectAndEvents(v, ba, name);
					f.set(target, w);
				} else if (f != null) {
					custom = true;
					Object view = f.get(target);
					if (view == null) {
						view = f.getType().getDeclaredConstructor().newInstance();
						f.set(target, view);
					}
					LabelWrapper label = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), new TextView(v.getContext()));
					// The custom view always gets an empty props map and a new, blank TextView as
					// its label here, whereas B4A passes the custom properties and text settings
					// set in the designer.
					Map props = new Map();
					props.Initialize();
					method(view, "_initialize").invoke(view, ba, name);
					method(view, "_designercreateview").invoke(view, v, label, props);
				}
			} catch (Exception e) {
				throw new RuntimeException("Binding " + name + ": " + e, e);
			}
		}
		if (v instanceof ViewGroup && !custom)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba);
	}

	private static Method method(Object o, String name) {
		for (Method m : o.getClass().getMethods())
			if (m.getName().equals(name))
				return m;
		throw new RuntimeException("No " + name + " in " + o.getClass());
	}
}
