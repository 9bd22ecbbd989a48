// Stand-in for the B4A runtime (not the real library): colour constants and makers.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
	public static final int Black = 0xff000000, White = 0xffffffff, Red = 0xffff0000, Blue = 0xff0000ff,
			Magenta = 0xffff00ff, Transparent = 0;

	public static int ARGB(int alpha, int r, int g, int b) {
		return alpha << 24 | r << 16 | g << 8 | b;
	}

	public static int RGB(int r, int g, int b) {
		return ARGB(255, r, g, b);
	}
}
