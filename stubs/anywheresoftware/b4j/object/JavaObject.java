// Stand-in for the B4A JavaObject library (not the real library): reflection over any Java object.
// Methods are matched by name and by arguments that fit the parameters (boxed types included).
package anywheresoftware.b4j.object;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The module's activity that is on screen, else the module's context (a service's own). */
	public JavaObject InitializeContext(BA ba) {
		Activity a = ba.currentActivity();
		setObject(a != null ? a : ba.context);
		return this;
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	private Object target() {
		return getObject() instanceof Class ? null : getObject();
	}

	public Object GetField(String field) throws Exception {
		return type().getField(field).get(target());
	}

	public JavaObject GetFieldJO(String field) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), GetField(field));
	}

	public void SetField(String field, Object value) throws Exception {
		Field f = type().getField(field);
		f.set(target(), value);
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		if (args == null)
			args = new Object[0];
		for (Method m : type().getMethods()) {
			if (!m.getName().equals(method) || !fits(m.getParameterTypes(), args))
				continue;
			try {
				m.setAccessible(true);
			} catch (RuntimeException e) {
				// public members of public types need no access change
			}
			try {
				return m.invoke(target(), args);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
			}
		}
		throw new NoSuchMethodException(type().getName() + "." + method + " for " + args.length + " argument(s)");
	}

	public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
		return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(method, args));
	}

	/** An implementation of the interface whose calls raise eventName_event(methodName, args). */
	public Object CreateEvent(final BA ba, String interfaceName, final String eventName, final Object defaultReturn)
			throws ClassNotFoundException {
		final Class<?> type = Class.forName(interfaceName);
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getDeclaringClass() == Object.class) {
					if (method.getName().equals("equals"))
						return proxy == args[0];
					return method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName() + " event";
				}
				// The value the event sub returns is discarded here, so every call hands back
				// defaultReturn, unlike B4A's JavaObject, where the EventName_Event sub is
				// declared As Object and what it returns is used.
				ba.raiseEvent2(proxy, false, eventName + "_event", false, method.getName(), args);
				return defaultReturn;
			}
		});
	}

	private static boolean fits(Class<?>[] params, Object[] args) {
		if (params.length != args.length)
			return false;
		for (int i = 0; i < params.length; i++) {
			Class<?> p = params[i];
			if (args[i] == null ? p.isPrimitive() : !box(p).isInstance(args[i]))
				return false;
		}
		return true;
	}

	private static Class<?> box(Class<?> c) {
		if (!c.isPrimitive())
			return c;
		if (c == int.class)
			return Integer.class;
		if (c == boolean.class)
			return Boolean.class;
		if (c == long.class)
			return Long.class;
		if (c == float.class)
			return Float.class;
		if (c == double.class)
			return Double.class;
		if (c == char.class)
			return Character.class;
		return c == short.class ? Short.class : Byte.class;
	}
}
