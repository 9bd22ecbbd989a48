// Stand-in for the ads library (not the real one; ads are a service that is not rebuilt here).
// The banner is a plain placeholder of the banner's size; no ad is ever served, and the
// interstitial is never ready.
package anywheresoftware.b4a.admobwrapper;

import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final Object SIZE_BANNER = "BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView slot = new TextView(ba.context);
		slot.setText("Ad");
		slot.setGravity(Gravity.CENTER);
		slot.setTextColor(0xff6b6b6b);
		slot.setBackgroundColor(0xffe8e8e8);
		setObject(slot);
		innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
	}

	/** Asks for an ad; none is ever served. */
	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		private boolean initialized;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			initialized = true;
		}

		public boolean IsInitialized() {
			return initialized;
		}

		public void LoadAd(BA ba) {
		}

		public boolean getReady() {
			return false;
		}

		public void Show(BA ba) {
		}
	}

	public static class MobileAdsWrapper {
		/** Raises mobileads_ready (posted), with this object as sender, which it returns. */
		public Object Initialize(BA ba) {
			ba.raiseEventFromDifferentThread(this, null, 0, "mobileads_ready", false, null);
			return this;
		}
	}
}
