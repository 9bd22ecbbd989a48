// Stand-in for the B4A runtime (not the real library): what every wrapper gives.
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
	T getObject();
}
