// Stand-in for the sliding drawer library (not the real one): a menu under the activity's content.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
	void openMenu(boolean animated);

	void closeMenu(boolean animated);

	boolean isMenuOpened();

	boolean isMenuClosed();
}
