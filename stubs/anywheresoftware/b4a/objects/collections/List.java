// Stand-in for the B4A runtime (not the real library): a list (java.util.ArrayList).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
	public void Initialize() {
		setObject(new ArrayList<Object>());
	}

	public int getSize() {
		return getObject().size();
	}

	public Object Get(int index) {
		return getObject().get(index);
	}

	public void Add(Object item) {
		getObject().add(item);
	}

	/** Sorts a list of typed items by one of their fields. */
	public void SortType(final String field, final boolean ascending) {
		java.util.Collections.sort(getObject(), new java.util.Comparator<Object>() {
			@SuppressWarnings({ "unchecked", "rawtypes" })
			@Override
			public int compare(Object a, Object b) {
				try {
					int c = ((Comparable) a.getClass().getField(field).get(a)).compareTo(b.getClass().getField(field).get(b));
					return ascending ? c : -c;
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
	}

	public void Clear() {
		getObject().clear();
	}
}
