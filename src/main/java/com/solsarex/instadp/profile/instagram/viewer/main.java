/*
 * Turns a pasted Instagram profile URL or plain username into a saved profile image, and lists the
 * saved images for later use. At startup a JSON server list is fetched from the network. A lookup
 * then loads the chosen server's page template in a hidden WebView. It waits until either a loaded
 * resource URL containing that server's marker reaches Found_Hd_Link, or a one-second timer passes
 * its deadline and sends ERROR there instead. Android lifecycle callbacks are forwarded to the
 * static processBA event runtime, and event subs reach views through the static mostCurrent
 * instance. Every asynchronous sub is a ResumableSub state machine whose locals live in fields and
 * whose resume() returns at each WaitFor or Sleep, re-entering later with the awaited event's
 * arguments in result.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.RippleViewWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.customlistview.customlistview;
import anywheresoftware.b4j.object.JavaObject;

import b4a.util.BClipboard;

import com.aghajari.freerv.Amir_RVAdapter;
import com.aghajari.freerv.Amir_RVUtils;
import com.aghajari.freerv.Amir_RecyclerView;
import com.solsarex.selectorlibrary.DSelectorPopup;
import com.ksdevshapeview.shape.view.ShapeButton;
import com.yarolegovich.slidingrootnav.SlidingRootNav;
import com.yarolegovich.slidingrootnav.SlidingRootNavBuilder;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Pattern;

import uk.co.martinpearman.b4a.webkit.DefaultJavascriptInterface;
import uk.co.martinpearman.b4a.webkit.DefaultWebViewClient;
import uk.co.martinpearman.b4a.webkit.WebViewExtras;
import uk.co.martinpearman.b4a.webviewsettings.WebViewSettings;

/**
 * Implements the B4AActivity contract so the runtime can push menu items through addMenuItem. The
 * public helpers between the lifecycle code and the event subs (setdrawer2, show_select,
 * setClickButton, setEdittextFix, getthis, createChromeClient and others) are invoked by name from
 * the subs, so renaming them breaks those string-based calls.
 */
public class main extends AppCompatActivity implements B4AActivity {
	/**
	 * Points at the instance that last ran onCreate or onResume, and onPause clears it unless
	 * dontPause is set. Every static event sub reaches its views through it, so those subs require
	 * a current instance.
	 */
	public static main mostCurrent;
	/**
	 * afterFirstLayout keeps WaitForLayout from running the startup sequence twice for one layout
	 * pass. isFirst is passed to activity_create and is true only until the first instance in the
	 * process has raised that event. processGlobalsRun makes initializeProcessGlobals run the
	 * process-wide initializers once per process.
	 */
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate in the same
     * process finishes it if it is still alive and is not the new instance, and onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent in place.
     */
    public static boolean dontPause;
    public SlidingRootNav slidingRootNav;
    public static BA processBA;
    DSelectorPopup dSelectorPopup;
     /**
      * Cached results of the subExists lookups for key events; each stays null until the first key
      * event of this instance, so the lookup happens once per instance.
      */
     private Boolean onKeySubExist = null;
     private Boolean onKeyUpSubExist = null;
     /**
      * The server map chosen in _select_file_click from the selector label. _thuchienget reads its
      * urlsiteget template, and _webview1_loadresource reads from it the marker that resource URLs
      * are matched against.
      */
     public static Map _currentmapserver;
/**
 * Ticks every 1000 ms once _khoitaowv initializes it. It is enabled only while a lookup waits for
 * Found_Hd_Link, and it is disabled by whichever of the tick handler or the resource handler
 * reaches a result first.
 */
public static Timer _timerchecktimeout;
public static String _site_remote_url_config = "";
/**
 * Holds the server maps parsed from the startup JSON under listmaychu. It stays the uninitialized
 * List from _process_globals unless that fetch succeeds, which is exactly what _select_file_click
 * tests.
 */
public static List _listmaychu;
public static B4XViewWrapper.XUI _xui;
public static String _current_url = "";
/**
 * One-shot flag that makes the next _activity_resume skip the app-open ad. It is set before
 * showing an interstitial or opening the save-as picker, because returning from either resumes
 * this activity, and that resume clears it.
 */
public static boolean _isfrominterads;
/**
 * Keeps a static reference to the activity-result proxy created in _startactivityforresult while
 * the save-as picker is open.
 */
public static JavaObject _ion;
/**
 * _delay is the lookup timeout in milliseconds (15000, set in _globals). _thuchienget stores now
 * plus _delay in _thoigianhethan, and _timerchecktimeout_tick sets _dahetgio once the clock passes
 * that value.
 */
public static int _delay;
public static long _thoigianhethan;
public static boolean _dahetgio;
public httputils2service _httputils2service = null;
public starter _starter = null;
public ultils_model _ultils_model = null;
public utils _utils = null;
public Common __c = null;
public WebViewWrapper _webview1 = null;
public DefaultJavascriptInterface _javascriptinterface1 = null;
public DefaultWebViewClient _webviewclient1 = null;
public WebViewExtras _webviewextras1 = null;
public WebViewSettings _webviewsetting1 = null;
public adsutils _mymainads = null;
public AdViewWrapper _mybannerads = null;
public AdViewWrapper.InterstitialAdWrapper _myiad_main = null;
public LabelWrapper _lbl_feeelfree = null;
public quitappaskme _quitapp = null;
public dialog_sweet _sweet_dialog = null;
public dialog_sweet _rename_dialog = null;
public dialog_sweet _loadfiles_dialog = null;
public dialog_sweet _delete_dialog = null;
public toasty _toast = null;
public PanelWrapper _pnl_process = null;
public JavaObject _bgprogress = null;
public JavaObject _buttoncn = null;
public JavaObject _buttonoutput = null;
public JavaObject _buttonmediaformat = null;
public LabelWrapper _lbl_status = null;
public PanelWrapper _pnl_buttonselect = null;
public PanelWrapper _pnl_outputformat = null;
public JavaObject _nt = null;
public TabStripViewPager _tabstripview = null;
public PanelWrapper _pnl_fileslist = null;
public Amir_RecyclerView _recycle_myfiles = null;
/**
 * Items backing the saved-files grid. The item-count and bind subs index into it, so it must be
 * replaced with the loaded list before _addtodownloadedlist sets the adapter.
 */
public List _list_converted_files = null;
public fileutils _myfile = null;
public PanelWrapper _pnl_emtydownload = null;
public PanelWrapper _pnl_status = null;
public ButtonWrapper _btn_gotoconvert = null;
public LabelWrapper _lblsettings = null;
public PanelWrapper _pnl_header = null;
public LabelWrapper _lbl_help = null;
public PanelWrapper _pnl_mainui = null;
public LabelWrapper _lbl_drawer = null;
public PanelWrapper _pnl_edittext = null;
public EditTextWrapper _edittextget = null;
public JavaObject _clearbutton = null;
public b4xloadingindicator _b4xloadingindicator1 = null;
public ImageViewWrapper _img_logo_left = null;
public LabelWrapper _lbltitleleftmenu = null;
public customlistview _clv_left_menu = null;
public LabelWrapper _lbl_div_menu = null;
public LabelWrapper _lbl_itemleftmenu = null;
public LabelWrapper _lbl_titleapp = null;
public LabelWrapper _lbl_copyright = null;
public PanelWrapper _pnl_media_type = null;
public LabelWrapper _lbl_outputmedia = null;
public ImageViewWrapper _img_cover = null;
public LabelWrapper _lbl_username_title2 = null;

/**
 * True while an instance is current, which by onPause means from its create or resume until its
 * pause, or longer when dontPause keeps mostCurrent set.
 */
public static boolean isAnyActivityVisible() {
return main.mostCurrent != null;}

 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The process-wide BA, together with the device density scale used by layout code, is
		// created only by the first instance in a process. Later instances reuse it and instead
		// finish the instance remembered in previousOne if it is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solsarex.instadp.profile.instagram.viewer", "com.solsarex.instadp.profile.instagram.viewer.main");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The runtime is marked paused until afterFirstLayout completes. The shared activityBA is
        // cleared until afterFirstLayout stores a new weak reference to this instance's BA.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resetting afterFirstLayout lets WaitForLayout run the startup sequence for this new
		// layout. The poll is scheduled here only when startFromActivity returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5L);
	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero measured width, then pins its layout
	 * params to the measured size and runs afterFirstLayout exactly once. It stops without action
	 * if startup already ran or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was pending; only the
        // current one builds its BA and raises the startup events.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solsarex.instadp.profile.instagram.viewer", "com.solsarex.instadp.profile.instagram.viewer.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime is told about the activity first, and SHELL is raised only for
        // the first instance in the process.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solsarex.instadp.profile.instagram.viewer.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the activity globals and before activity_create. The
        // create sub and its helpers read static state such as _timerchecktimeout and _listmaychu,
        // which _process_globals initializes.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        // activity_create receives the current isFirst value, which is then cleared so only the
        // first instance in the process sees true. mostCurrent is checked again before resuming,
        // so the resume step is skipped if this instance is no longer current after the create
        // event.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called reflectively so the options menu is
        // rebuilt from whatever items were added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// menuItems is created lazily, so onCreateOptionsMenu returns false and shows no menu when
		// no item was ever added.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled reflectively only when an
            // activity_actionbarhomeclick sub exists. onOptionsItemSelected then turns
            // android.R.id.home clicks into that event.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
			// A hook that returns true takes over menu creation entirely, and the stored items are
			// not added.
			if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
				return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click with the item title as sender. The event name is
			// lower-cased with the runtime culture to match the lower-case sub names used in this
			// class.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The subExists result is cached on the first key press. When activity_keypress exists,
		// KEYCODE_BACK on API 18 and above is deferred through the handler and reported as
		// consumed at once. Other keys are handled inline and fall back to default handling only
		// when the sub returns false.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or true result counts as consumed, and an explicit false for the back key
			// finishes the activity. _activity_keypress returns true for back, so back goes to the
			// quit confirmation instead of closing directly.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Key-up uses the same convention: a null or true result from activity_keyup consumes
			// the event.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the one returned by getIntent before any hook sees it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override
	public void onPause() {
		super.onPause();
        // Pause handling is skipped for an instance that never finished startup (no _activity yet)
        // or that is no longer mostCurrent.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // Only a real pause marks the runtime paused and clears mostCurrent. With dontPause set,
        // activity_pause is raised but the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that pauses without finishing is remembered so a later onCreate can finish
        // it instead of leaving two copies alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The remembered instance is dropped whenever any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null while the activity waits for its first layout
        if (activityBA != null) {
        	// Resume is posted rather than raised inline, so activity_resume runs after the
        	// current message. ResumeMessage holds its instance only weakly.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
    	@Override
    	public void run() {
            // The resume is dropped if another instance became current or the referenced one was
            // collected before the message ran. The second check repeats this after the runtime is
            // unpaused.
            main current = mostCurrent;
    		if (current == null || current != activity.get())
    			return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current != mostCurrent)
                return;
    		processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
    	}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results are handed to processBA, the same object on which _startactivityforresult
        // registered the ion proxy used by the save-as flow.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises activity_permissionresult once per requested permission, with its name and
        // whether that entry was granted; an empty permissions array raises nothing.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * Attaches a sliding drawer built from the given view, starting closed and blocking clicks on the
 * main content while it is open; setdrawer does the same from the menu_left_drawer layout. One of
 * them must run before openMenu, closeMenu, isMenuClosed, isMenuOpened or drawer_click, because
 * all of these dereference slidingRootNav.
 */
public void setdrawer2(View mView){
         		  slidingRootNav = new SlidingRootNavBuilder(this)
                  .withMenuOpened(false)
                  .withContentClickableWhenMenuOpened(false)
                  .withMenuView(mView)
                  .inject();
}

public void setdrawer() {
        slidingRootNav = new SlidingRootNavBuilder(this)
                  .withMenuOpened(false)
                  .withContentClickableWhenMenuOpened(false)
                  .withMenuLayout(R.layout.menu_left_drawer)
                  .inject();
    }

public void openMenu(boolean val) {
        slidingRootNav.openMenu(val);
    }

public void closeMenu(boolean val) {
        slidingRootNav.closeMenu(val);
    }

	/**
	 * Shows a selector popup anchored to view, with the given labels, preselected index and
	 * header. Picking an entry raises selector_click with the label text and its position, then
	 * dismisses the popup. _buttonmediaformat_click passes the server labels stored as the media
	 * panel's tag.
	 */
	public void show_select(View view, ArrayList<String> list, int select, String header)
	{
		dSelectorPopup = new DSelectorPopup(this, list);
		dSelectorPopup.setGradual_color(0xffc23684)
				.setTextSize(16)
				.setSeletion(select)
				.setTitleText(header)
				.setButtonText("")
				.build();
		dSelectorPopup.popOutShadow(view);
		dSelectorPopup.setSelectorListener(new DSelectorPopup.SelectorClickListener() {
			@Override
			public void onSelectorClick(int position, String text) {
				processBA.raiseEventFromDifferentThread(this, null, 0, "selector_click",
						false, new Object[]{text, position});
				dSelectorPopup.dismissPopup();
			}
		});
	}

	public boolean isMenuClosed() {
     	return slidingRootNav.isMenuClosed();
   	}

	public boolean isMenuOpened() {
        return slidingRootNav.isMenuOpened();
    }

/**
 * Closes the drawer, then raises maindrawer_selected with the resource entry name of the clicked
 * view. Drawer views therefore need ids defined as resources, or the name lookup throws.
 */
public void drawer_click(View v){
   slidingRootNav.closeMenu(true);
   BA.Log("Da nhan duoc click");
   String resourceName = v.getResources().getResourceEntryName(v.getId());
   BA.Log(""+resourceName);
	processBA.raiseEventFromDifferentThread(this, null, 0, "maindrawer_selected",
				false, new Object[]{resourceName});
}

/**
 * Raises <eventname>_click with no arguments. For example, the name select_file reaches
 * _select_file_click, which starts a lookup.
 */
public void setClickButton(ShapeButton _button,final String _eventname){
          _button.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      processBA.raiseEventFromDifferentThread(this, null, 0, _eventname+"_click",
    					false, new Object[0]);
                  }
              });
}

public void makescroll(TextView tv){
		 tv.setMovementMethod(new ScrollingMovementMethod());
}

/**
 * A tap on the clear icon raises clear_edittext, which empties the input field.
 */
public void setClearButtonClick(AppCompatImageView _view){
_view.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      processBA.raiseEventFromDifferentThread(this, null, 0, "clear_edittext",
    					false, new Object[0]);
                  }
              });
}

/**
 * Raises edittext_change with the whole current text on every change. _edittext_change uses it to
 * show the clear icon only while the field is non-empty.
 */
public void setEdittextFix(EditText ete){
 ete.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            processBA.raiseEventFromDifferentThread(this, null, 0, "edittext_change",
    					false, new Object[]{s.toString()});
        }
	});
}

public void makehelpscroll(TextView tv){
		 tv.setMovementMethod(new ScrollingMovementMethod());
}

public static String toValidFileName(String fileName) {
		return fileName.replaceAll("", " ");
	}

/**
 * _khoitaowv installs this client. Cancelling the JsResult while returning true tells the WebView
 * the alert was handled, so server pages loaded in the hidden view never wait on an alert dialog.
 */
public WebChromeClient createChromeClient() {
    return new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // suppress page alerts
            result.cancel();
            return true;
        }
    };
}

/**
 * Returns the activity itself so the dialog and toast helpers set up in _initjavaobject receive it
 * as their context.
 */
public Activity getthis() {
    return this;
}

/**
 * Starts the startup sequence as a resumable sub. Control returns to the caller at the first
 * WaitFor, and the later steps run as the awaited events arrive.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Startup runs in four awaited steps: show a full-screen splash dialog, load the main layouts and
 * wire the views, wait for the server list, and wait for ad setup before closing the splash. The
 * splash therefore stays on screen until both network-dependent steps report complete.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(main parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
main parent;
boolean _firsttime;
InputDialog.CustomLayoutDialog _dialog = null;
Object _sf = null;
PanelWrapper _dialogpanel = null;
ImageViewWrapper _logoanh = null;
LabelWrapper _titleapp = null;
JavaObject _jo = null;
ColorDrawable _cd2 = null;
GradientDrawable _gdb = null;
int[] _gradcolors = null;
JavaObject _window = null;
JavaObject _lp = null;
XmlLayoutBuilder _x = null;
XmlLayoutBuilder _x1 = null;
XmlLayoutBuilder _x11 = null;
XmlLayoutBuilder _x2 = null;
boolean _ok2 = false;
B4XViewWrapper _p2 = null;
RippleViewWrapper _ripp = null;
String _ok = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_dialog = new InputDialog.CustomLayoutDialog();
// The custom dialog serves as the splash screen. Resume continues in state 1 once dialog_ready
// delivers the dialog's panel as result[0].
_sf = _dialog.ShowAsync("","","","",mostCurrent.activityBA,(Bitmap)(Common.Null),false);
Common.WaitFor("dialog_ready", processBA, this, _sf);
return;

case 1:
this.state = 2;
// The splash layout's first four children are addressed by index: 0 is the logo, 1 the app name, 2
// a view that is only centered, and 3 the tagline. Changing that layout's child order breaks these
// casts.
_dialogpanel = (PanelWrapper) result[0];
_dialogpanel.LoadLayout("layout_splash",mostCurrent.activityBA);
_dialog.SetSize(Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_logoanh = AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_dialogpanel.GetView(0).getObject()));
// Each view is centered horizontally with left = 100%x / 2 - width / 2. On a 1080 px wide screen,
// a 300 px logo gets left 390 while keeping its top and size.
_logoanh.SetLayoutAnimated(0,(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/2.0-_logoanh.getWidth()/2.0),_logoanh.getTop(),_logoanh.getWidth(),_logoanh.getHeight());
_logoanh.setBitmap(B4AApplication.getIcon().getObject());
_titleapp = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_dialogpanel.GetView(1).getObject()));
_titleapp.SetLayoutAnimated(0,(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/2.0-_titleapp.getWidth()/2.0),_titleapp.getTop(),_titleapp.getWidth(),_titleapp.getHeight());
_titleapp.setText(BA.ObjectToCharSequence(_getappnameloc()));
_dialogpanel.GetView(2).SetLayoutAnimated(0,(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/2.0-_dialogpanel.GetView(2).getWidth()/2.0),_dialogpanel.GetView(2).getTop(),_dialogpanel.GetView(2).getWidth(),_dialogpanel.GetView(2).getHeight());
_titleapp = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_dialogpanel.GetView(3).getObject()));
_titleapp.SetLayoutAnimated(0,(int) (Common.PerXToCurrent(100.0F,mostCurrent.activityBA)/2.0-_titleapp.getWidth()/2.0),_titleapp.getTop(),_titleapp.getWidth(),_titleapp.getHeight());
_titleapp.setText(BA.ObjectToCharSequence("Easily to download HD Profile from Instagram"));
Common.DoEvents();
_jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sf);
_cd2 = new ColorDrawable();
_gdb = new GradientDrawable();
_gradcolors = new int[]{Colors.White,Colors.White,Colors.White};
_gdb.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),_gradcolors);
_cd2.Initialize2(Colors.Blue,Common.DipToCurrent(0),Common.DipToCurrent(0),Colors.ARGB(45,0,0,0));
_jo.RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethod("setBackgroundDrawable",new Object[]{_gdb.getObject()});
_jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sf);
_window = _jo.RunMethodJO("getWindow",(Object[])(Common.Null));
_lp = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _window.RunMethod("getAttributes",(Object[])(Common.Null)));
// The window is centered both ways with no vertical offset, so together with the 100%x by 100%y
// size it covers the screen.
_lp.SetField("gravity",Bit.Or(Gravity.CENTER_VERTICAL,Gravity.CENTER_HORIZONTAL));
_lp.SetField("y",Common.DipToCurrent(0));
_window.RunMethod("setAttributes",new Object[]{_lp.getObject()});
// Sleep(0) yields to the message queue so the splash is drawn before the heavier layout work of
// state 2.
Common.Sleep(mostCurrent.activityBA,this,0);
return;

case 2:
this.state = 3;
// _initjavaobject must run before the calls by name below, because it initializes the context
// object they go through as well as the dialogs and toast used later.
_initjavaobject();
mostCurrent._activity.LoadLayout("layout_tabmain",mostCurrent.activityBA);
// Tab 0 is Home and tab 1 is My Files; _tabstripview_pageselected and the ScrollTo(1) calls depend
// on this order.
mostCurrent._tabstripview.LoadLayout("Layout",BA.ObjectToCharSequence("Home"));
mostCurrent._tabstripview.LoadLayout("layout_listdownload",BA.ObjectToCharSequence("My Files"));
mostCurrent._btn_gotoconvert.setText(BA.ObjectToCharSequence("Go to downloader"));
mostCurrent._lbl_titleapp.setText(BA.ObjectToCharSequence(_getappnameloc()));
_x = new XmlLayoutBuilder();
// Each XmlLayoutBuilder inflates an XML layout into its host panel, and _getviewxml then finds a
// view inside that panel by resource id name. The id strings must therefore match the XML
// resources.
_x.LoadXmlLayout(mostCurrent.activityBA,mostCurrent._pnl_process.getObject(),"bgprogress");
mostCurrent._bgprogress = _getviewxml(_x,mostCurrent._pnl_process,"progress2");
_khoitaowv();
_x = new XmlLayoutBuilder();
_x.LoadXmlLayout(mostCurrent.activityBA,mostCurrent._pnl_edittext.getObject(),"editextfix");
mostCurrent._edittextget.Initialize(mostCurrent.activityBA,"edittextget");
// The field is replaced by the inflated etPasteLink view. Its text events come from the watcher
// that setEdittextFix adds below.
mostCurrent._edittextget = AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(_getviewxml(_x,mostCurrent._pnl_edittext,"etPasteLink").getObject()));
mostCurrent._clearbutton = _getviewxml(_x,mostCurrent._pnl_edittext,"iv_clear");
mostCurrent._edittextget.setTextColor(Colors.Black);
mostCurrent._edittextget.setTextSize(13.0F);
mostCurrent._edittextget.setTypeface(TypefaceWrapper.LoadFromAssets("FinisTextSoft-Regular.ttf"));
mostCurrent._edittextget.setHint("Paste IG Profile Url here...");
mostCurrent._nt.RunMethod("setEdittextFix",new Object[]{mostCurrent._edittextget.getObject()});
mostCurrent._nt.RunMethod("setClearButtonClick",new Object[]{mostCurrent._clearbutton.getObject()});
_x1 = new XmlLayoutBuilder();
_x1.LoadXmlLayout(mostCurrent.activityBA,mostCurrent._pnl_buttonselect.getObject(),"buttoncn");
mostCurrent._buttoncn = _getviewxml(_x1,mostCurrent._pnl_buttonselect,"buttoncn");
_x11 = new XmlLayoutBuilder();
_x11.LoadXmlLayout(mostCurrent.activityBA,mostCurrent._pnl_media_type.getObject(),"formatmediaoutput");
mostCurrent._buttonmediaformat = _getviewxml(_x11,mostCurrent._pnl_media_type,"formatmediaoutput");
_x2 = new XmlLayoutBuilder();
_x2.LoadXmlLayout(mostCurrent.activityBA,mostCurrent._pnl_outputformat.getObject(),"buttonoutput");
mostCurrent._buttonoutput = _getviewxml(_x2,mostCurrent._pnl_outputformat,"buttonoutput");
mostCurrent._buttoncn.RunMethod("setText",new String[]{"Download"});
mostCurrent._buttonoutput.RunMethod("setText",new String[]{"Paste"});
// Through setClickButton, the three buttons raise select_file_click (Download),
// select_output_format_click (Paste) and buttonmediaformat_click (server selector).
mostCurrent._nt.RunMethod("setClickButton",new Object[]{mostCurrent._buttoncn.getObject(),"select_file"});
mostCurrent._nt.RunMethod("setClickButton",new Object[]{mostCurrent._buttonoutput.getObject(),"select_output_format"});
mostCurrent._nt.RunMethod("setClickButton",new Object[]{mostCurrent._buttonmediaformat.getObject(),"buttonmediaformat"});
mostCurrent._buttoncn.RunMethod("setClickable",new Object[]{true});
// State 3 waits for _docsitegetonline to complete. Its boolean success arrives as result[0], and
// startup continues even if the fetch failed.
Common.WaitFor("complete", processBA, this, _docsitegetonline());
return;

case 3:
this.state = 4;
_ok2 = (Boolean) result[0];
_p2 = B4XViewWrapper.XUI.CreatePanel(processBA,"");
_p2.SetLayoutAnimated(0,0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_p2.LoadLayout("layout_leftmenu",mostCurrent.activityBA);
mostCurrent._lbl_copyright.setText(BA.ObjectToCharSequence(""+BA.NumberToString(DateTime.GetYear(DateTime.getNow()))+" By SampleStudio"));
mostCurrent._lbltitleleftmenu.setText(BA.ObjectToCharSequence(_getappnameloc()));
mostCurrent._lbl_div_menu.setHeight(Common.DipToCurrent(1));
mostCurrent._lbl_div_menu.setColor(Colors.ARGB(59,0,0,0));
mostCurrent._clv_left_menu._defaulttextsize = 13;
mostCurrent._clv_left_menu._defaulttextcolor = Colors.RGB(194,54,132);
// The third argument is the value the list hands back on click. _clv_left_menu_itemclick compares
// it with these exact strings, so a label change must keep the value unchanged.
_addtextitem("Rate this app",BA.ObjectToString(Common.Chr(59448)),"Rate this app");
_addtextitem("More apps",BA.ObjectToString(Common.Chr(58819)),"moreapps");
_addtextitem("Disclaimer",BA.ObjectToString(Common.Chr(59494)),"Disclaimer");
_addtextitem("Privacy Policy",BA.ObjectToString(Common.Chr(57391)),"Privacy Policy");
_addtextitem("Share with friends",BA.ObjectToString(Common.Chr(59405)),"Share with friends");
mostCurrent._img_logo_left.setBitmap(B4AApplication.getIcon().getObject());
// The drawer is injected only after the left-menu panel is filled; openMenu and closeMenu need it
// in place.
mostCurrent._nt.RunMethod("setdrawer2",new Object[]{_p2.getObject()});
_init_newconvert();
mostCurrent._lbl_outputmedia.setText(BA.ObjectToCharSequence("Select server: "));
utils._fixtab(mostCurrent.activityBA,mostCurrent._tabstripview);
_ripp = new RippleViewWrapper();
_ripp.Initialize(mostCurrent.activityBA,mostCurrent._lblsettings.getObject(),Colors.White,500,true);
Common.LogImpl("","",0);
// The last wait is for ad setup. That sub returns a string once MobileAds is ready and the ad
// units have been requested, and only then does state 4 close the splash dialog.
Common.WaitFor("complete", processBA, this, _setup_initmyads());
return;

case 4:
this.state = -1;
_ok = (String) result[0];
_dialog.CloseDialog(mostCurrent.activityBA,0);
break;
}
}
}
}
/**
 * Back never finishes the activity here: returning true marks the key consumed and leaves the
 * decision to the quit helper. Any other key returns false and gets default handling.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyEvent.KEYCODE_BACK) {
mostCurrent._quitapp._confirm_quit();
return true;
}
return false;
}
/**
 * Only a user-initiated close tells the ad helper to go to background. Exceptions are recorded
 * instead of propagating.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
try {
mostCurrent._mymainads._background();
}
       catch (Exception e) {
			processBA.setLastException(e);
 }
 }
return "";
}
public static String  _activity_resume() throws Exception{
try {
// The app-open ad is offered on every resume except the one right after an interstitial or the
// save-as picker. _isfrominterads is cleared afterwards either way, so it suppresses at most one
// resume.
if (!_isfrominterads && mostCurrent._mymainads.IsInitialized()) {
mostCurrent._mymainads._showopenadifavailable(0);
 }
 }
       catch (Exception e) {
			processBA.setLastException(e);
 }
_isfrominterads = false;
return "";
}
public static String  _addtextitem(String _maintext,String _icon,Object _value) throws Exception{
B4XViewWrapper _panel1 = B4XViewWrapper.XUI.CreatePanel(processBA,"");
// Each menu row is a 40 dip panel stretched to the list's scroll width and added with a 42 dip
// item height. Child 0 shows the text and child 1 the icon character, both in the same accent
// colour.
_panel1.SetLayoutAnimated(0,0,0,mostCurrent._clv_left_menu._sv.getWidth(),Common.DipToCurrent(40));
_panel1.LoadLayout("layout_itemleftmenu",mostCurrent.activityBA);
B4XViewWrapper _label1 = _panel1.GetView(0);
_label1.setText(BA.ObjectToCharSequence(_maintext));
_label1.setTextColor(Colors.RGB(194,54,132));
B4XViewWrapper _label2 = _panel1.GetView(1);
_label2.setText(BA.ObjectToCharSequence(_icon));
_label2.setTextColor(Colors.RGB(194,54,132));
mostCurrent._clv_left_menu._add(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_panel1.getObject())),Common.DipToCurrent(42),_value);
return "";
}
public static String  _addtodownloadedlist() throws Exception{
// Any previous recycler is removed before a new one is built, so refreshing the gallery repeatedly
// does not stack grids.
if (mostCurrent._recycle_myfiles.IsInitialized()) {
mostCurrent._recycle_myfiles.RemoveView();
}
// The Recycler_saved event prefix routes item count, view creation and binding to the
// _recycler_saved_* subs; GridView(2) lays the items out in two columns.
mostCurrent._recycle_myfiles.Initializer(processBA,"Recycler_saved").GridView(2).Build();
mostCurrent._recycle_myfiles.setColor(Colors.Transparent);
mostCurrent._pnl_fileslist.AddView(mostCurrent._recycle_myfiles.getObject(),0,Common.DipToCurrent(0),mostCurrent._pnl_fileslist.getWidth(),mostCurrent._pnl_fileslist.getHeight()-Common.DipToCurrent(0));
Amir_RVAdapter _adapter = new Amir_RVAdapter();
_adapter.Initialize(processBA,"Recycler_saved",0);
mostCurrent._recycle_myfiles.setAdapter((RecyclerView.Adapter) _adapter.getObject());
return "";
}
public static String  _btn_gotoconvert_click() throws Exception{
mostCurrent._tabstripview.ScrollTo(0,true);
return "";
}
public static String  _buttonmediaformat_click() throws Exception{
try {
// The selector lists the tag that _docsitegetonline set on _pnl_media_type. Any exception while
// opening it is recorded and shown as a connectivity error.
mostCurrent._nt.RunMethod("show_select",new Object[]{mostCurrent._buttonmediaformat.getObject(),mostCurrent._pnl_media_type.getTag(),0,"Select server :"});
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._toast._error("Please connect to Internet and try it again!");
 }
return "";
}
public static String  _clear_edittext() throws Exception{
mostCurrent._edittextget.setText(BA.ObjectToCharSequence(""));
return "";
}
public static void  _clv_left_menu_itemclick(int _index,Object _value) throws Exception{
// Handles a left-menu tap by comparing the item value with each known id in turn. Each branch that
// opens another app or page runs inside its own try region and reports a failure with a toast.
ResumableSub_clv_left_menu_ItemClick rsub = new ResumableSub_clv_left_menu_ItemClick(null,_index,_value);
rsub.resume(processBA, null);
}
public static class ResumableSub_clv_left_menu_ItemClick extends BA.ResumableSub {
public ResumableSub_clv_left_menu_ItemClick(main parent,int _index,Object _value) {
this.parent = parent;
this._index = _index;
this._value = _value;
}
main parent;
int _index;
Object _value;
String _iditem = "";
int _result = 0;
IntentWrapper _market = null;
Object _sf = null;
Phone.PhoneIntents _ph = null;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The drawer is closed first so the chosen action appears over the main screen.
mostCurrent._nt.RunMethod("closeMenu",new Object[]{true});
Common.LogImpl("",BA.ObjectToString(_value),0);
_iditem = BA.ObjectToString(_value);
break;

case 1:
this.state = 14;
if (_iditem.equals("moreapps")) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 13;
// Setting catchState before entering state 6 makes any exception up to state 13 jump to state 12,
// which shows the error toast; the catch block at the end of resume carries this out.
this.catchState = 12;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 12;
Common.Msgbox2Async(BA.ObjectToCharSequence("Do you want to view more our apps?"),BA.ObjectToCharSequence("More apps"),"Yes","Cancel","",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
// The answer comes back through msgbox_result into state 43, which stores the button code and
// continues at state 7.
this.state = 43;
return;

case 7:
this.state = 10;
if (_result==DialogInterface.BUTTON_POSITIVE) {
this.state = 9;
}
break;

case 9:
this.state = 10;
_market = new IntentWrapper();
_market.Initialize("android.intent.action.VIEW","market://search?q=pub:SampleStudio");
Common.StartActivity(processBA,_market.getObject());
break;

case 10:
this.state = 13;
break;

case 12:
this.state = 13;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Has error when open!"),false);
break;

case 13:
this.state = 14;
this.catchState = 0;
break;

case 14:
this.state = 17;
if (_iditem.equals("Rate this app")) {
this.state = 16;
}
break;

case 16:
this.state = 17;
_giveratingdialog();
break;

case 17:
this.state = 24;
if (_iditem.equals("Disclaimer")) {
this.state = 19;
}
break;

case 19:
this.state = 20;
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence("Profile Picture Instagram HD Downloader is an application for media download. It is not linked or associated with Instagram. Kindly download media with the consent of respective owner as to not violate any copyrights.\t"),BA.ObjectToCharSequence("Disclaimer"),"OK","","",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
// _fixmsgboxcorner gives the dialog window rounded white corners, and the wait is filtered on this
// dialog object.
_fixmsgboxcorner(_sf);
Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 44;
return;

case 20:
this.state = 23;
if (_result==DialogInterface.BUTTON_POSITIVE) {
this.state = 22;
}
break;

case 22:
this.state = 23;
Common.LogImpl("",BA.NumberToString(_result),0);
break;

case 23:
this.state = 24;
break;

case 24:
this.state = 33;
if (_iditem.equals("Privacy Policy")) {
this.state = 26;
}
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
this.catchState = 31;
this.state = 29;
break;

case 29:
this.state = 32;
this.catchState = 31;
_ph = new Phone.PhoneIntents();
Common.StartActivity(processBA,_ph.OpenBrowser("https://samplestudio.example/"));
break;

case 31:
this.state = 32;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Has error when open!"),false);
break;

case 32:
this.state = 33;
this.catchState = 0;
break;

case 33:
this.state = 42;
if (_iditem.equals("Share with friends")) {
this.state = 35;
}
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 41;
this.catchState = 40;
this.state = 38;
break;

case 38:
this.state = 41;
this.catchState = 40;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.SEND","");
_i.SetType("text/plain");
// The chooser lets the user pick a share target. If the intent cannot be started, the exception
// goes to state 40, which shows the error toast.
_i.PutExtra("android.intent.extra.TEXT",B4AApplication.getLabelName()+"is very good app. You can download it from Google Play here https://play.google.com/store/apps/details?id="+B4AApplication.getPackageName());
_i.WrapAsIntentChooser("Share app:");
Common.StartActivity(processBA,_i.getObject());
break;

case 40:
this.state = 41;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Has error when open!"),false);
break;

case 41:
this.state = 42;
this.catchState = 0;
break;

case 42:
this.state = -1;
break;

case 43:
this.state = 7;
_result = (Integer) result[0];
break;

case 44:
this.state = 20;
_result = (Integer) result[0];
break;
            }
        } catch (Exception e) {
            // A catchState of 0 means no try region is active, so the exception escapes. Otherwise
            // it is recorded and the machine jumps to the handler state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _configbgprocess() throws Exception{
// Progress runs from 0 to 100, matching the percent values passed to _updatevalueprogress.
mostCurrent._bgprogress.RunMethod("setMax",new Object[]{100});
return "";
}
public static String  _convert_error(String _error) throws Exception{
mostCurrent._toast._error(_error);
// After showing the error, the download controls are reset so the user can start again.
_init_newconvert();
return "";
}
public static String  _createviewholder(PanelWrapper _holder) throws Exception{
// Builds the view tree for one grid cell. Children are added in a fixed order: image, title,
// description, then the rename, share, delete and open-with icons, then an overlay panel.
// _recycleronbind reads them back by index, so reordering these adds breaks binding.
_holder.setHeight(Common.DipToCurrent(124));
PanelWrapper _background = new PanelWrapper();
_background.Initialize(mostCurrent.activityBA,"SectionHolder");
_holder.AddView(_background.getObject(),Common.DipToCurrent(2),Common.DipToCurrent(2),_holder.getWidth()-Common.DipToCurrent(4),Common.DipToCurrent(112));
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Colors.RGB(255,255,255),Colors.RGB(255,255,255)});
_gd.setCornerRadius(Common.DipToCurrent(4));
_background.setBackground(_gd.getObject());
_background.setElevation(Common.DipToCurrent(2));

ImageViewWrapper _img = new ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"Image");
_img.setGravity(Gravity.FILL);
// These sizes and positions are provisional; _recycleronbind lays most children out again once the
// cell width is known.
_background.AddView(_img.getObject(),Common.DipToCurrent(8),Common.DipToCurrent(8),Common.DipToCurrent(6),Common.DipToCurrent(6));

LabelWrapper _title = new LabelWrapper();
_title.Initialize(mostCurrent.activityBA,"Title");
_title.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_title.setTextColor(Colors.RGB(45,45,47));
_title.setTypeface(TypefaceWrapper.LoadFromAssets("finistextsoft-regular.ttf"));
_title.setTextSize(13.0F);
// The title starts 8 dip right of the image and ends 16 dip short of the background's right edge.
_background.AddView(_title.getObject(),_img.getLeft()+_img.getWidth()+Common.DipToCurrent(8),Common.DipToCurrent(8),_background.getWidth()-(_img.getLeft()+_img.getWidth()+Common.DipToCurrent(16)),Common.DipToCurrent(32));

LabelWrapper _description = new LabelWrapper();
_description.Initialize(mostCurrent.activityBA,"Description");
_description.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_description.setTextColor(Colors.RGB(45,45,47));
_description.setTypeface(TypefaceWrapper.LoadFromAssets("finistextsoft-light.ttf"));
_description.setTextSize(12.0F);
_description.setEllipsize("END");
_background.AddView(_description.getObject(),_title.getLeft()+Common.DipToCurrent(20),_title.getTop()+_title.getHeight(),_title.getWidth(),Common.DipToCurrent(32));

LabelWrapper _lblrename = new LabelWrapper();
_lblrename.Initialize(mostCurrent.activityBA,"lblrename");
_lblrename.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lblrename.setTextColor(Colors.RGB(45,45,47));
_lblrename.setTextSize(25.0F);
_lblrename.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblrename.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57680))));
_lblrename.setEllipsize("END");
_lblrename.setVisible(true);
_background.AddView(_lblrename.getObject(),_background.getWidth()-Common.DipToCurrent(120),_background.getHeight()-Common.DipToCurrent(50),Common.DipToCurrent(40),Common.DipToCurrent(32));

LabelWrapper _lblshare = new LabelWrapper();
_lblshare.Initialize(mostCurrent.activityBA,"lblshare");
_lblshare.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lblshare.setTextColor(Colors.RGB(45,45,47));
_lblshare.setTextSize(25.0F);
_lblshare.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblshare.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59405))));
_lblshare.setEllipsize("END");
_lblshare.setVisible(true);
_background.AddView(_lblshare.getObject(),_background.getWidth()-Common.DipToCurrent(80),_background.getHeight()-Common.DipToCurrent(50),Common.DipToCurrent(40),Common.DipToCurrent(32));

LabelWrapper _lbldelete = new LabelWrapper();
_lbldelete.Initialize(mostCurrent.activityBA,"lbldelete");
_lbldelete.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lbldelete.setTextColor(Colors.Red);
_lbldelete.setTextSize(25.0F);
_lbldelete.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lbldelete.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(59691))));
_lbldelete.setEllipsize("END");
_background.AddView(_lbldelete.getObject(),_background.getWidth()-Common.DipToCurrent(40),_background.getHeight()-Common.DipToCurrent(50),Common.DipToCurrent(40),Common.DipToCurrent(32));

LabelWrapper _lblopenwith = new LabelWrapper();
_lblopenwith.Initialize(mostCurrent.activityBA,"lblopenwith");
_lblopenwith.setGravity(Bit.Or(Gravity.TOP,Gravity.LEFT));
_lblopenwith.setTextColor(Colors.RGB(45,45,47));
_lblopenwith.setTextSize(25.0F);
_lblopenwith.setTypeface(TypefaceWrapper.getMATERIALICONS());
_lblopenwith.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(57697))));
_lblopenwith.setEllipsize("END");
_lblopenwith.setVisible(true);
_background.AddView(_lblopenwith.getObject(),_background.getWidth()-Common.DipToCurrent(160),_background.getHeight()-Common.DipToCurrent(50),Common.DipToCurrent(40),Common.DipToCurrent(32));

// The transparent overlay is added last, so it lies above the other children and catches taps as
// ItemActionSaved. Binding shortens it to end above the icon row so the icons stay tappable.
PanelWrapper _panel1 = new PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"ItemActionSaved");
_panel1.setColor(Colors.Transparent);
_background.AddView(_panel1.getObject(),0,0,_background.getWidth(),_background.getHeight());
return "";
}
public static String  _dan_linkpin() throws Exception{
try {
// Clipboard text is reduced to a link by the ultils_model helpers and put into the input field.
// Any exception is recorded and no message is shown.
String _linkinputgo = ultils_model._return_link(mostCurrent.activityBA,ultils_model._return_link_tu_text(mostCurrent.activityBA,BClipboard.getText(mostCurrent.activityBA)));
Common.LogImpl("","Da tim thay Instagram url la: "+_linkinputgo,0);
_current_url = _linkinputgo;
mostCurrent._edittextget.setText(BA.ObjectToCharSequence(_linkinputgo));
mostCurrent._toast._info("Now is ready!! Click DOWNLOAD button to download !");
 }
       catch (Exception e) {
			processBA.setLastException(e);
 }
return "";
}
public static void  _delete_here(String _filenametodelete) throws Exception{
ResumableSub_delete_here rsub = new ResumableSub_delete_here(null,_filenametodelete);
rsub.resume(processBA, null);
}
public static class ResumableSub_delete_here extends BA.ResumableSub {
public ResumableSub_delete_here(main parent,String _filenametodelete) {
this.parent = parent;
this._filenametodelete = _filenametodelete;
}
main parent;
String _filenametodelete;
Phone _ph = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("",""+_filenametodelete,0);
break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
// Saved files live in the internal directory. After deletion the sub sleeps once before showing
// the toast and reloading the gallery.
File.Delete(File.getDirInternal(),_filenametodelete);
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 7;
return;

case 5:
this.state = 6;
this.catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 6:
this.state = -1;
this.catchState = 0;
_ph = new Phone();
// State 6 is reached both after success and after a logged exception, so the keyboard is hidden on
// every path.
_ph.HideKeyboard(mostCurrent._activity);
break;

case 7:
this.state = 6;
mostCurrent._toast._success("Successfull delete file!");
_show_gallery_files();
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Returns a wrapper the caller can wait on. The sub ends by returning the HTTP job's success flag
 * through complete.
 */
public static Common.ResumableSubWrapper  _docsitegetonline() throws Exception{
ResumableSub_DocSiteGetOnline rsub = new ResumableSub_DocSiteGetOnline(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_DocSiteGetOnline extends BA.ResumableSub {
public ResumableSub_DocSiteGetOnline(main parent) {
this.parent = parent;
}
main parent;
int limit12;
int step12;
httpjob _j = null;
JSONParser _parser = null;
Map _jroot = null;
List _listmedia = null;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_j = new httpjob();
_j._initialize(processBA,"",main.getObject());
// The job result resumes the sub in state 9, which takes the finished job from result[0] before
// its success is checked.
_j._download(starter._decryptidads(""));
Common.WaitFor("jobdone", processBA, this, _j);
this.state = 9;
return;

case 9:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 8;
if (_j._success) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_parser = new JSONParser();
_parser.Initialize(_j._getstring());
_jroot = _parser.NextObject();
// The response must be a JSON object whose listmaychu entry is a list of maps; each map later
// provides urlsiteget and the match marker for one server. A parse or shape error propagates,
// since this sub has no try region.
_listmaychu = AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_jroot.Get("listmaychu")));
_listmedia = new List();
_listmedia.Initialize();
break;

case 4:
this.state = 7;
this.step12 = 1;
// The loop adds one label per server, numbered from 1, so three servers give Server 1, Server 2
// and Server 3. With zero servers the limit is -1, state 10 goes straight to state 7, and an empty
// list is stored.
this.limit12 = _listmaychu.getSize()-1;
_i = 0;
this.state = 10;
break;

case 6:
this.state = 11;
_listmedia.Add("Server "+BA.NumberToString(_i+1));
break;

case 7:
this.state = 8;
// The labels are stored as the media panel's tag for the selector, and the button starts on Server
// 1.
mostCurrent._pnl_media_type.setTag(_listmedia.getObject());
mostCurrent._buttonmediaformat.RunMethod("setText",new String[]{"Server 1"});
break;

case 8:
this.state = -1;
_j._release();
// The job is released on both the success and failure paths before the success flag is returned.
Common.ReturnFromResumableSub(this,_j._success);
return;

case 10:
this.state = 7;
if (step12 > 0 && _i <= limit12 || step12 < 0 && _i >= limit12) this.state = 6;
break;

case 11:
this.state = 10;
_i = _i + step12;
break;
}
}
}
}
public static String  _edittext_change(String _neuecontents) throws Exception{
Common.LogImpl("","Da thay doi thanh "+_neuecontents,0);
// The clear icon is visible only while the field holds text.
if (_neuecontents.length()>0) {
(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._clearbutton.getObject()))).setVisible(true);}
else {
(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._clearbutton.getObject()))).setVisible(false);
 }
return "";
}
public static String  _edittextget_textchanged(String _oldtext,String _newtext) throws Exception{
Common.LogImpl("","",0);
return "";
}
public static String  _extract_username(String _input_text) throws Exception{
if (_input_text.toLowerCase().startsWith("http")) {
// Input starting with http, in any case, is searched for instagram.com or instagr.am followed by a
// path segment of letters, digits, dot, dash or underscore, and the first segment found is
// returned. A profile URL whose path begins with some.user/ gives some.user. A URL with no match
// yields an empty string, and input not starting with http is returned unchanged as a username.
Regex.MatcherWrapper _m = Regex.Matcher2("(?:(?:http|https):\\/\\/)?(?:www\\.)?(?:instagram\\.com|instagr\\.am)\\/([A-Za-z0-9-_\\.]+)",Pattern.CASE_INSENSITIVE,_input_text);
while (_m.Find()) {
if (1 <= _m.getGroupCount()) {
Common.LogImpl("","Group #"+BA.NumberToString(1)+": "+_m.Group(1),0);
return _m.Group(1);
 }
}
_input_text = "";
 }
return _input_text;
}
public static String  _finish_download(boolean _error,String _path) throws Exception{
_visiblebg(false);
// Completion handler for a download: hides the progress bar, resets the controls, shows the
// success toast, switches to the My Files tab, then asks for a rating.
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("Successfull downloading!!"));
_init_newconvert();
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence(""));
mostCurrent._toast._success("Successfull downloading!!");
mostCurrent._tabstripview.ScrollTo(1,true);
_giveratingdialog();
return "";
}
public static String  _fixmsgboxcorner(Object _msgboxdlgid) throws Exception{
JavaObject _msgbox = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _msgboxdlgid);
ColorDrawable _cd3 = new ColorDrawable();
// The message box window gets a white background with 10 dip rounded corners and no border.
_cd3.Initialize2(Colors.White,Common.DipToCurrent(10),Common.DipToCurrent(0),Colors.ARGB(45,0,0,0));
_msgbox.RunMethodJO("getWindow",(Object[])(Common.Null)).RunMethod("setBackgroundDrawable",new Object[]{_cd3.getObject()});
return "";
}
public static String  _formatfilesize(float _bytes_file) throws Exception{
String[] _sizes = new String[]{"","","","","","","","",""};
// Zero returns early. Otherwise the unit index is floor(log base 1024 of the size), the value is
// divided by 1024 to that power, and it is shown with up to two decimals followed by the suffix at
// that index. For example, 1536 gives index 1 and the number 1.5.
if (_bytes_file==0.0F) {
return "0 Bytes";
 }
double _abs = Common.Abs(_bytes_file);
int _i = (int) Common.Floor(Common.Logarithm(_abs,1024.0));
double _dm = Common.Power(1024.0,_i);
return Common.NumberFormat(_abs/_dm,1,2)+_sizes[_i];
}
public static String  _getappnameloc() throws Exception{
return B4AApplication.getLabelName();
}
public static JavaObject  _getba() throws Exception{
JavaObject _jo = new JavaObject();
// strip the "class " prefix from the class description
_jo.InitializeStatic(BA.ObjectToString(main.getObject()).substring(6));
// Reads this class's static processBA field reflectively, so the dialog helpers and the
// activity-result proxy receive the process runtime.
return _jo.GetFieldJO("processBA");
}
public static float  _gettextheight(LabelWrapper _btn) throws Exception{
return new Amir_RVUtils().GetTextHeight(_btn.getObject(),BA.ObjectToCharSequence(_btn.getText()));
}
public static JavaObject  _getviewxml(XmlLayoutBuilder _b4xbuilder,PanelWrapper _pl1,String _id1) throws Exception{
JavaObject _p = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _pl1.getObject());
// The id is looked up by name in the app's resources and searched for only under the given panel.
int _resid = _b4xbuilder.GetResourceId("id",_id1);
return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _p.RunMethod("findViewById",new Object[]{_resid}));
}
public static void  _giveratingdialog() throws Exception{
ResumableSub_GiveRatingDialog rsub = new ResumableSub_GiveRatingDialog(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_GiveRatingDialog extends BA.ResumableSub {
public ResumableSub_GiveRatingDialog(main parent) {
this.parent = parent;
}
main parent;
Object _sf = null;
int _result = 0;
IntentWrapper _market = null;
String _uri = "";
Phone.Email _message = null;
String _url = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Choosing 5 Stars opens this app's store page, 1-4 Stars opens an email draft, and Cancel tries
// an interstitial ad. The msgbox_result wait is filtered on this dialog object.
_sf = Common.Msgbox2Async(BA.ObjectToCharSequence("Thank you for using! Write apps for Android is my hobby! If you like my apps you can rate it 5 stars or give any suggestion to make it better"),BA.ObjectToCharSequence("Rate this app"),"5 Stars","Cancel","1-4 Stars",Common.LoadBitmap(File.getDirAssets(),"giveratingapp.png"),processBA,false);
_fixmsgboxcorner(_sf);
Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 17;
return;

case 17:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 10;
// "5 Stars"
if (_result==DialogInterface.BUTTON_POSITIVE) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
_market = new IntentWrapper();
// The store page is addressed by the app's own package name; only starting this intent is inside
// the try region.
_uri = "market://details?id="+B4AApplication.getPackageName();
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(processBA,_market.getObject());
break;

case 8:
this.state = 9;
this.catchState = 0;
Common.ToastMessageShow(BA.ObjectToCharSequence("Has error when open!"),false);
break;

case 9:
this.state = 10;
this.catchState = 0;
break;

case 10:
this.state = 13;
// "1-4 Stars"
if (_result==DialogInterface.BUTTON_NEGATIVE) {
this.state = 12;
}
break;

case 12:
this.state = 13;
_message = new Phone.Email();
_url = "";
_message.To.Add(_url);
_message.Subject = "Suggest for "+B4AApplication.getLabelName();
_message.Body = "Suggest for "+B4AApplication.getLabelName();
Common.StartActivity(processBA,_message.GetIntent());
break;

case 13:
this.state = 16;
// "Cancel"
if (_result==DialogInterface.BUTTON_NEUTRAL) {
this.state = 15;
}
break;

case 15:
this.state = 16;
_main_fads_show();
break;

case 16:
this.state = -1;
break;
}
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
}
}
}
public static String  _globals() throws Exception{
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._javascriptinterface1 = new DefaultJavascriptInterface();
mostCurrent._webviewclient1 = new DefaultWebViewClient();
mostCurrent._webviewextras1 = new WebViewExtras();
mostCurrent._webviewsetting1 = new WebViewSettings();
// Lookup timeout of 15000 ms, which _thuchienget adds to the current time.
_delay = 15000;
_thoigianhethan = 0L;
_dahetgio = false;
mostCurrent._mymainads = new adsutils();
mostCurrent._mybannerads = new AdViewWrapper();
mostCurrent._myiad_main = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._lbl_feeelfree = new LabelWrapper();
mostCurrent._quitapp = new quitappaskme();
mostCurrent._sweet_dialog = new dialog_sweet();
mostCurrent._rename_dialog = new dialog_sweet();
mostCurrent._loadfiles_dialog = new dialog_sweet();
mostCurrent._delete_dialog = new dialog_sweet();
mostCurrent._toast = new toasty();
mostCurrent._pnl_process = new PanelWrapper();
mostCurrent._bgprogress = new JavaObject();
mostCurrent._buttoncn = new JavaObject();
mostCurrent._buttonoutput = new JavaObject();
mostCurrent._buttonmediaformat = new JavaObject();
mostCurrent._lbl_status = new LabelWrapper();
mostCurrent._pnl_buttonselect = new PanelWrapper();
mostCurrent._pnl_outputformat = new PanelWrapper();
mostCurrent._nt = new JavaObject();
mostCurrent._tabstripview = new TabStripViewPager();
mostCurrent._pnl_fileslist = new PanelWrapper();
mostCurrent._recycle_myfiles = new Amir_RecyclerView();
mostCurrent._list_converted_files = new List();
mostCurrent._myfile = new fileutils();
mostCurrent._pnl_emtydownload = new PanelWrapper();
mostCurrent._pnl_status = new PanelWrapper();
mostCurrent._btn_gotoconvert = new ButtonWrapper();
mostCurrent._lblsettings = new LabelWrapper();
mostCurrent._pnl_header = new PanelWrapper();
mostCurrent._lbl_help = new LabelWrapper();
mostCurrent._pnl_mainui = new PanelWrapper();
mostCurrent._lbl_drawer = new LabelWrapper();
mostCurrent._pnl_edittext = new PanelWrapper();
mostCurrent._edittextget = new EditTextWrapper();
mostCurrent._clearbutton = new JavaObject();
mostCurrent._b4xloadingindicator1 = new b4xloadingindicator();
mostCurrent._img_logo_left = new ImageViewWrapper();
mostCurrent._lbltitleleftmenu = new LabelWrapper();
mostCurrent._clv_left_menu = new customlistview();
mostCurrent._lbl_div_menu = new LabelWrapper();
mostCurrent._lbl_itemleftmenu = new LabelWrapper();
mostCurrent._lbl_titleapp = new LabelWrapper();
mostCurrent._lbl_copyright = new LabelWrapper();
mostCurrent._pnl_media_type = new PanelWrapper();
mostCurrent._lbl_outputmedia = new LabelWrapper();
mostCurrent._img_cover = new ImageViewWrapper();
mostCurrent._lbl_username_title2 = new LabelWrapper();
return "";
}
public static String  _hide_dialog() throws Exception{
mostCurrent._sweet_dialog._hide_dialog();
return "";
}
/**
 * Resets the download controls to idle: status panel hidden, progress maximum 100 and bar hidden,
 * Download button enabled and clickable.
 */
public static String  _init_newconvert() throws Exception{
mostCurrent._pnl_status.setVisible(false);
_configbgprocess();
_visiblebg(false);
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence(""));
mostCurrent._buttoncn.RunMethod("setClickable",new Object[]{true});
return "";
}
public static String  _initjavaobject() throws Exception{
Common.LogImpl("","",0);
// The update check starts here without waiting; its result arrives later in _jobdone under the job
// name update_app.
_update_app();
mostCurrent._nt.InitializeContext(processBA);
// Each dialog helper gets the activity from getthis and the process BA from _getba. The rename,
// file-loading and delete flows each use their own helper instance.
mostCurrent._sweet_dialog._initialize(processBA,AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._nt.RunMethod("getthis",(Object[])(Common.Null))),_getba());
mostCurrent._rename_dialog._initialize(processBA,AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._nt.RunMethod("getthis",(Object[])(Common.Null))),_getba());
mostCurrent._loadfiles_dialog._initialize(processBA,AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._nt.RunMethod("getthis",(Object[])(Common.Null))),_getba());
mostCurrent._delete_dialog._initialize(processBA,AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._nt.RunMethod("getthis",(Object[])(Common.Null))),_getba());
mostCurrent._toast._initialize(processBA,AbsObjectWrapper.ConvertToWrapper(new JavaObject(), mostCurrent._nt.RunMethod("getthis",(Object[])(Common.Null))));
mostCurrent._myfile._initialize(processBA);
mostCurrent._quitapp._initialize(processBA,"Press Back again to exit app!");
return "";
}
public static String  _itemactionsaved_click() throws Exception{
// The overlay panel's tag holds the file record set in _recycleronbind. Tapping it opens the file
// with the first argument true, whereas the share icon passes false.
PanelWrapper _idfinish = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
fileutils._filenameanddate _mydetail = (fileutils._filenameanddate)(_idfinish.getTag());
mostCurrent._myfile._opensharefile(true,_mydetail.filenamestr);
return "";
}
public static void  _jobdone(httpjob _job) throws Exception{
ResumableSub_JobDone rsub = new ResumableSub_JobDone(null,_job);
rsub.resume(processBA, null);
}
public static class ResumableSub_JobDone extends BA.ResumableSub {
public ResumableSub_JobDone(main parent,httpjob _job) {
this.parent = parent;
this._job = _job;
}
main parent;
httpjob _job;
int _result = 0;
IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 43;
// Only the job named update_app is handled. Other successful jobs and every failed job go straight
// to releasing the job.
if (_job._success) {
this.state = 3;
}else {
this.state = 42;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 40;
this.catchState = 39;
this.state = 6;
break;

case 6:
this.state = 7;
this.catchState = 39;
break;

case 7:
this.state = 37;
if (_job._jobname.equals("update_app")) {
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 23;
// The response is read as newline-separated fields by index. Field 1 equal to 1 shows an update
// prompt, with field 3 as its text and field 2 as the target URI. Field 4 equal to 1 shows a
// promotion, with field 5 as text and field 6 as URI. A body whose lines are v, 1, a URI, a
// message and 0 shows only the update prompt.
if (Regex.Split("\n",_job._getstring())[1].equals("1")) {
this.state = 12;
}
break;

case 12:
this.state = 13;
// This prompt has only an Update button; choosing it opens the URI and finishes the activity.
Common.Msgbox2Async(BA.ObjectToCharSequence(Regex.Split("\n",_job._getstring())[3]),BA.ObjectToCharSequence("Update new version!"),"Update","","",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 44;
return;

case 44:
this.state = 13;
_result = (Integer) result[0];
break;

case 13:
this.state = 22;
if (_result==DialogInterface.BUTTON_POSITIVE) {
this.state = 15;
}
break;

case 15:
this.state = 16;
break;

case 16:
this.state = 21;
this.catchState = 20;
this.state = 18;
break;

case 18:
this.state = 21;
this.catchState = 20;
_market = new IntentWrapper();
_uri = Regex.Split("\n",_job._getstring())[2];
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(processBA,_market.getObject());
mostCurrent._activity.Finish();
break;

case 20:
this.state = 21;
this.catchState = 39;
break;

case 21:
this.state = 22;
this.catchState = 39;
break;

case 22:
this.state = 23;
break;

case 23:
this.state = 36;
if (Regex.Split("\n",_job._getstring())[4].equals("1")) {
this.state = 25;
}
break;

case 25:
this.state = 26;
Common.Msgbox2Async(BA.ObjectToCharSequence(Regex.Split("\n",_job._getstring())[5]),BA.ObjectToCharSequence("New Interesred Apps!"),"View","Cancel","",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 45;
return;

case 45:
this.state = 26;
_result = (Integer) result[0];
break;

case 26:
this.state = 35;
if (_result==DialogInterface.BUTTON_POSITIVE) {
this.state = 28;
}
break;

case 28:
this.state = 29;
break;

case 29:
this.state = 34;
this.catchState = 33;
this.state = 31;
break;

case 31:
this.state = 34;
this.catchState = 33;
_market = new IntentWrapper();
_uri = Regex.Split("\n",_job._getstring())[6];
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(processBA,_market.getObject());
mostCurrent._activity.Finish();
break;

case 33:
this.state = 34;
this.catchState = 39;
break;

case 34:
this.state = 35;
this.catchState = 39;
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 37;
break;

case 37:
this.state = 40;
break;

// catchState 39 covers the whole parsing branch. A body with too few fields therefore ends here
// without a message, and the job is still released in state 43.
case 39:
this.state = 40;
this.catchState = 0;
break;

case 40:
this.state = 43;
this.catchState = 0;
break;

case 42:
this.state = 43;
break;

case 43:
this.state = -1;
_job._release();
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _khoitaowv() throws Exception{
// The timer is created disabled; _thuchienget enables it only for the duration of one lookup.
_timerchecktimeout.Initialize(processBA,"timerchecktimeout",1000L);
_timerchecktimeout.setEnabled(false);
mostCurrent._webview1.setVisible(false);
mostCurrent._webview1.setJavaScriptEnabled(true);
mostCurrent._webviewextras1.Initialize(mostCurrent._webview1.getObject());
mostCurrent._webviewextras1.AddJavascriptInterface(mostCurrent._webview1.getObject(),"");
mostCurrent._javascriptinterface1 = new DefaultJavascriptInterface();
mostCurrent._javascriptinterface1.Initialize(mostCurrent.activityBA);
mostCurrent._webviewextras1.AddJavascriptInterface(mostCurrent._javascriptinterface1,"");
WebViewSettings.setDatabaseEnabled(mostCurrent._webview1.getObject(),true);
WebViewSettings.setDatabasePath(mostCurrent._webview1.getObject(),"");
JavaObject _context = new JavaObject();
// The chrome client is obtained by calling createChromeClient by name on a context object, so
// alerts from loaded pages are cancelled.
mostCurrent._webviewextras1.SetWebChromeClient((WebChromeClient)(_context.InitializeContext(processBA).RunMethod("createChromeClient",(Object[])(Common.Null))));
// Events from this client carry the WebView1 prefix, which routes resource loads to
// _webview1_loadresource, where lookup results are detected.
mostCurrent._webviewclient1.Initialize(mostCurrent.activityBA,"WebView1");
mostCurrent._webviewextras1.SetWebViewClient(mostCurrent._webviewclient1.getObject());
mostCurrent._webviewextras1.GetSettings().SetBlockNetworkImage(false);
mostCurrent._webviewextras1.GetSettings().SetDOMStorageEnabled(true);
mostCurrent._webviewextras1.GetSettings().SetJavaScriptCanOpenWindowsAutomatically(true);
return "";
}
public static String  _lbl_drawer_click() throws Exception{
mostCurrent._nt.RunMethod("openMenu",new Object[]{true});
return "";
}
public static String  _lbldelete_click() throws Exception{
LabelWrapper _label = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
// Each icon's tag holds the file record set in _recycleronbind. Delete only opens the confirmation
// dialog with the file name.
fileutils._filenameanddate _mydetail = (fileutils._filenameanddate)(_label.getTag());
mostCurrent._delete_dialog._show_dialog_delete(_mydetail.filenamestr);
return "";
}
public static String  _lblopenwith_click() throws Exception{
LabelWrapper _label = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
fileutils._filenameanddate _mydetail = (fileutils._filenameanddate)(_label.getTag());
// Open-with is handled as a save-as copy of the file from internal storage, made through the
// document picker.
_savefileupdate(File.Combine(File.getDirInternal(),_mydetail.filenamestr));
return "";
}
public static String  _lblrename_click() throws Exception{
LabelWrapper _label = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
fileutils._filenameanddate _mydetail = (fileutils._filenameanddate)(_label.getTag());
// The rename dialog gets both the full name and the base name; _rename_here later reapplies the
// original extension.
mostCurrent._rename_dialog._show_dialog_custom(_mydetail.filenamestr,utils._getbasename(mostCurrent.activityBA,_mydetail.filenamestr));
return "";
}
public static void  _lblsettings_click() throws Exception{
ResumableSub_lblsettings_Click rsub = new ResumableSub_lblsettings_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_lblsettings_Click extends BA.ResumableSub {
public ResumableSub_lblsettings_Click(main parent) {
this.parent = parent;
}
main parent;
IntentWrapper _in = null;
PackageManagerWrapper _pm = null;
int _result = 0;
IntentWrapper _market = null;
String _uri = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
// Every step up to state 16 runs inside a try region whose handler is state 11. A failed lookup or
// a failed start of the Instagram app therefore leads to the install prompt.
this.catchState = 11;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 11;
_pm = new PackageManagerWrapper();
_in = _pm.GetApplicationIntent("com.instagram.android");
break;

case 4:
this.state = 9;
if (_in.IsInitialized()) {
this.state = 6;
}
break;

case 6:
this.state = 16;
Common.StartActivity(processBA,_in.getObject());
break;

case 9:
this.state = 16;
Common.StartActivity(processBA,_in.getObject());
break;

case 11:
this.state = 12;
this.catchState = 0;
// Install opens Instagram's store page; Cancel or any other answer ends the sub.
Common.Msgbox2Async(BA.ObjectToCharSequence("You need install Instagram app to copy profile link. Do you want to install it from Google Play?"),BA.ObjectToCharSequence("Install Instagram app"),"Install","Cancel","",AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 17;
return;

case 17:
this.state = 12;
_result = (Integer) result[0];
break;

case 12:
this.state = 15;
if (_result==DialogInterface.BUTTON_POSITIVE) {
this.state = 14;
}
break;

case 14:
this.state = 15;
_market = new IntentWrapper();
_uri = "market://details?id=com.instagram.android";
_market.Initialize("android.intent.action.VIEW",_uri);
Common.StartActivity(processBA,_market.getObject());
break;

case 15:
this.state = 16;
break;

case 16:
this.state = -1;
this.catchState = 0;
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _lblshare_click() throws Exception{
LabelWrapper _label = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
fileutils._filenameanddate _mydetail = (fileutils._filenameanddate)(_label.getTag());
mostCurrent._myfile._opensharefile(false,_mydetail.filenamestr);
return "";
}
public static String  _loadimagelocalpropic(ImageViewWrapper _imv,String _urlload) throws Exception{
Amir_Glide _g = new Amir_Glide();
_g.Initializer(processBA).Default();
CanvasWrapper.BitmapWrapper _local_img = new CanvasWrapper.BitmapWrapper();
BitmapDrawable _bd = new BitmapDrawable();
_local_img.Initialize(File.getDirAssets(),"placeholder.png");
_bd.Initialize(_local_img.getObject());
// The local file is cropped to fill the view with disk caching off, and the asset placeholder
// shows until it loads. The next variant reads from assets instead, and _loadimageonline loads a
// URL without a placeholder.
_g.LoadWith().File(File.getDirInternal(),_urlload).Apply(_g.getRO().CenterCrop().DiskCacheStrategy("NONE").Placeholder(_bd.getObject())).Into(_imv.getObject());
return "";
}
public static String  _loadimagelocalpropictype(ImageViewWrapper _imv,String _urlload) throws Exception{
Amir_Glide _g = new Amir_Glide();
_g.Initializer(processBA).Default();
CanvasWrapper.BitmapWrapper _local_img = new CanvasWrapper.BitmapWrapper();
BitmapDrawable _bd = new BitmapDrawable();
_local_img.Initialize(File.getDirAssets(),"placeholder.png");
_bd.Initialize(_local_img.getObject());
_g.LoadWith().File(File.getDirAssets(),_urlload).Apply(_g.getRO().CenterCrop().DiskCacheStrategy("NONE").Placeholder(_bd.getObject())).Into(_imv.getObject());
return "";
}
public static String  _loadimageonline(ImageViewWrapper _imv,String _urlload) throws Exception{
Amir_Glide _g = new Amir_Glide();
_g.Initializer(processBA).Default();
_g.LoadWith().URL(_urlload).Apply(_g.getRO().CenterCrop().DiskCacheStrategy("NONE")).Into(_imv.getObject());
return "";
}
public static void  _main_fads_show() throws Exception{
ResumableSub_Main_FADS_Show rsub = new ResumableSub_Main_FADS_Show(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Main_FADS_Show extends BA.ResumableSub {
public ResumableSub_Main_FADS_Show(main parent) {
this.parent = parent;
}
main parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
// If an interstitial is ready, it is shown with _isfrominterads set so the following resume skips
// the app-open ad. After one second, or at once if none was ready, another interstitial is
// requested, and a failure of that request is ignored.
if (mostCurrent._myiad_main.getReady()) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_isfrominterads = true;
mostCurrent._myiad_main.Show(mostCurrent.activityBA);
Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 12;
return;

case 5:
this.state = 6;
break;

case 6:
this.state = 11;
this.catchState = 10;
this.state = 8;
break;

case 8:
this.state = 11;
this.catchState = 10;
mostCurrent._myiad_main.LoadAd(mostCurrent.activityBA);
break;

case 10:
this.state = 11;
this.catchState = 0;
break;

case 11:
this.state = -1;
this.catchState = 0;
break;

case 12:
this.state = 6;
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _onprocess_download(double _percent) throws Exception{
try {
// The percent is formatted to at most two decimals, parsed back and then truncated. For example,
// 42.567 shows Downloading 42.57% and sets the bar to 42. Errors are only recorded.
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("Downloading "+Common.NumberFormat(_percent,0,2)+"%"));
_updatevalueprogress(Double.parseDouble(Common.NumberFormat(_percent,0,2)));
 }
       catch (Exception e) {
			processBA.setLastException(e);
 }
return "";
}
public static void initializeProcessGlobals() {
    // Runs the process globals of this activity and of the starter, ultils_model, utils and
    // httputils2service modules once per process. A checked exception is rethrown unchecked.
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            starter._process_globals();
            ultils_model._process_globals();
            utils._process_globals();
            httputils2service._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
public static String  _process_globals() throws Exception{
_currentmapserver = new Map();
_timerchecktimeout = new Timer();
_site_remote_url_config = "";
// An uninitialized List here is the signal, checked by _select_file_click, that no server list has
// been loaded yet.
_listmaychu = new List();
_xui = new B4XViewWrapper.XUI();
_current_url = "";
_isfrominterads = false;
_ion = new JavaObject();
return "";
}
public static int  _recycler_saved_getitemcount() throws Exception{
// The item count follows the current list, so the list must be loaded before the adapter is set.
return mostCurrent._list_converted_files.getSize();
}
public static String  _recycler_saved_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
int _viewtype = mostCurrent._recycle_myfiles.getLayoutType();
_recycleronbind(_holder,(fileutils._filenameanddate)(mostCurrent._list_converted_files.Get(_position)),_position,_viewtype);
return "";
}
public static String  _recycler_saved_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
_createviewholder(_holder);
return "";
}
public static String  _recycleronbind(PanelWrapper _holder,fileutils._filenameanddate _info,int _index,int _viewtype) throws Exception{
// Children are fetched by the indices fixed in _createviewholder.
PanelWrapper _background = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_holder.GetView(0).getObject()));
ImageViewWrapper _img = AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(_background.GetView(0).getObject()));
LabelWrapper _title = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_background.GetView(1).getObject()));
LabelWrapper _description = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_background.GetView(2).getObject()));
LabelWrapper _lblrename = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_background.GetView(3).getObject()));
LabelWrapper _lblshare = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_background.GetView(4).getObject()));
LabelWrapper _lbldelete = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_background.GetView(5).getObject()));
LabelWrapper _lblopenwith = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_background.GetView(6).getObject()));
PanelWrapper _panel1 = AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_background.GetView(7).getObject()));
// The date format is set globally for DateTime each time a cell binds. The description combines
// the formatted file size with the record's stored time.
DateTime.setDateFormat("dd.MM.yyyy");
DateTime.setTimeFormat("");
_title.setText(BA.ObjectToCharSequence(_info.filenamestr));
long _time = _info.TimeStr;
_description.setText(BA.ObjectToCharSequence(_formatfilesize(File.Size(File.getDirInternal(),_info.filenamestr))+", "+DateTime.Date(_time)+"-"+DateTime.Time(_time)));
// The image is square, as wide as the background minus 2 dip on each side.
_img.SetLayout(Common.DipToCurrent(2),Common.DipToCurrent(2),_background.getWidth()-Common.DipToCurrent(4),_background.getWidth()-Common.DipToCurrent(4));
if (_info.filenamestr.toLowerCase().endsWith("")) {
_loadimagelocalpropic(_img,_info.filenamestr);
 }else if (!_info.filenamestr.toLowerCase().endsWith("") && !_info.filenamestr.toLowerCase().endsWith("")) {
_loadimagelocalpropic(_img,_info.filenamestr);
 }
// The title starts 4 dip under the image and takes the height its text needs.
_title.SetLayout(Common.DipToCurrent(8),_img.getTop()+_img.getHeight()+Common.DipToCurrent(4),_background.getWidth()-Common.DipToCurrent(24),Common.DipToCurrent(32));
_title.setHeight((int) (_gettextheight(_title)));
// When viewtype is 3, the description shrinks to its text height before the background height is
// set. It is then sized to its text height again in every case.
_description.SetLayout(_title.getLeft(),_title.getTop()+_title.getHeight()+Common.DipToCurrent(4),_title.getWidth(),_img.getWidth()+Common.DipToCurrent(76)-_title.getTop()-_title.getHeight());
if (_viewtype==3) {
_description.setHeight((int) (_gettextheight(_description)));}
_background.setHeight(_description.getTop()+_description.getHeight()+Common.DipToCurrent(8));
_description.setHeight((int) (_gettextheight(_description)));
// The four action icons are 40 dip squares right-aligned below the description. From left to right
// they are open-with, rename, share and delete, at 160, 120, 80 and 40 dip from the right edge.
_lblopenwith.SetLayout(_background.getWidth()-Common.DipToCurrent(160),_description.getTop()+_description.getHeight(),Common.DipToCurrent(40),Common.DipToCurrent(40));
_lblrename.SetLayout(_background.getWidth()-Common.DipToCurrent(120),_description.getTop()+_description.getHeight(),Common.DipToCurrent(40),Common.DipToCurrent(40));
_lblshare.SetLayout(_background.getWidth()-Common.DipToCurrent(80),_description.getTop()+_description.getHeight(),Common.DipToCurrent(40),Common.DipToCurrent(40));
_lbldelete.SetLayout(_background.getWidth()-Common.DipToCurrent(40),_description.getTop()+_description.getHeight(),Common.DipToCurrent(40),Common.DipToCurrent(40));
_background.setHeight(_lbldelete.getTop()+_lbldelete.getHeight());
_lblopenwith.setTag(_info);
_lbldelete.setTag(_info);
_lblshare.setTag(_info);
_lblrename.setTag(_info);
// All actions read the same file record from their tags. The overlay's height is cut to the top of
// the icon row so taps on the icons reach them instead of the overlay.
_panel1.setTag(_info);
_panel1.setHeight(_lblshare.getTop());
// The holder grows to the background's bottom plus a 6 dip gap, so cells can differ in height.
_holder.setHeight(_background.getTop()+_background.getHeight()+Common.DipToCurrent(6));
return "";
}
public static void  _rename_here(String _oldname) throws Exception{
ResumableSub_rename_here rsub = new ResumableSub_rename_here(null,_oldname);
rsub.resume(processBA, null);
}
public static class ResumableSub_rename_here extends BA.ResumableSub {
public ResumableSub_rename_here(main parent,String _oldname) {
this.parent = parent;
this._oldname = _oldname;
}
main parent;
String _oldname;
String _dinhdangfile = "";
String _tenfilemoi = "";
String _tenfilecu = "";
Phone _ph = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("",""+utils._getbasename(mostCurrent.activityBA,_oldname),0);
Common.LogImpl("",""+mostCurrent._rename_dialog._get_new_text(),0);
// The extension is kept from the old name, so renaming alice.jpg to bob gives bob.jpg, with both
// files in internal storage.
_dinhdangfile = "."+utils._getfileext(mostCurrent.activityBA,_oldname);
_tenfilemoi = mostCurrent._rename_dialog._get_new_text();
_tenfilecu = utils._getbasename(mostCurrent.activityBA,_oldname);
break;

case 1:
this.state = 10;
// Nothing is renamed when the new base name equals the old one or is blank after trimming. The
// keyboard is hidden in every case.
if (!_tenfilemoi.equals(_tenfilecu) && _tenfilemoi.trim().length()>0) {
this.state = 3;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
// A rename failure goes to state 8, where it is logged through LastException rather than shown.
utils._renamefilefunc(mostCurrent.activityBA,File.getDirInternal(),_tenfilecu+_dinhdangfile,File.getDirInternal(),_tenfilemoi+_dinhdangfile);
Common.Sleep(mostCurrent.activityBA,this,0);
this.state = 11;
return;

case 11:
this.state = 9;
mostCurrent._toast._success("Successfull rename file!");
_show_gallery_files();
break;

case 8:
this.state = 9;
this.catchState = 0;
Common.LogImpl("",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
break;

case 9:
this.state = 10;
this.catchState = 0;
break;

case 10:
this.state = -1;
_ph = new Phone();
_ph.HideKeyboard(mostCurrent._activity);
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static Common.ResumableSubWrapper  _saveas(File.InputStreamWrapper _source1,String _mimetype1,String _title1) throws Exception{
ResumableSub_SaveAs rsub = new ResumableSub_SaveAs(null,_source1,_mimetype1,_title1);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_SaveAs extends BA.ResumableSub {
public ResumableSub_SaveAs(main parent,File.InputStreamWrapper _source1,String _mimetype1,String _title1) {
this.parent = parent;
this._source1 = _source1;
this._mimetype1 = _mimetype1;
this._title1 = _title1;
}
main parent;
File.InputStreamWrapper _source1;
String _mimetype1;
String _title1;
IntentWrapper _intent = null;
String _methodname = "";
Object[] _args = null;
IntentWrapper _result = null;
JavaObject _jo = null;
JavaObject _ctxt = null;
File.OutputStreamWrapper _out = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
_intent = new IntentWrapper();
// Opens the system create-document picker for one openable file, with the given MIME type and
// suggested title.
_intent.Initialize("android.intent.action.CREATE_DOCUMENT","");
_intent.AddCategory("android.intent.category.OPENABLE");
Common.LogImpl("","Can phai test voi api moi",0);
_intent.PutExtra("android.content.extra.SHOW_ADVANCED",true);
_intent.PutExtra("android.content.extra.FANCY",true);
_intent.PutExtra("android.content.extra.SHOW_FILESIZE",true);
_intent.PutExtra("android.intent.extra.TITLE",_title1);
_intent.SetType(_mimetype1);
// The result arrives through the ion proxy as ion_event, and state 5 stores its method name and
// argument array. args[0] is the result code and args[1] the returned intent.
_startactivityforresult(_intent);
Common.WaitFor("ion_event", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
break;

case 1:
this.state = 4;
// Only RESULT_OK copies the source stream into the chosen document and returns true. Any other
// result closes the source and returns false.
if (Activity.RESULT_OK == BA.ObjectToNumber(_args[0])) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_result = AbsObjectWrapper.ConvertToWrapper(new IntentWrapper(), (Intent)(_args[1]));
_jo = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _result.getObject());
_ctxt = new JavaObject();
// The output stream is opened on the URI from the returned intent's getData, through the context's
// content resolver.
_out = AbsObjectWrapper.ConvertToWrapper(new File.OutputStreamWrapper(), (OutputStream)(_ctxt.InitializeContext(processBA).RunMethodJO("getContentResolver",(Object[])(Common.Null)).RunMethod("openOutputStream",new Object[]{_jo.RunMethod("getData",(Object[])(Common.Null))})));
File.Copy2(_source1.getObject(),_out.getObject());
_out.Close();
Common.ReturnFromResumableSub(this,true);
return;

case 4:
this.state = -1;
_source1.Close();
Common.ReturnFromResumableSub(this,false);
return;
            }
        }
    }
}
public static void  _savefileupdate(String _pathinput) throws Exception{
ResumableSub_SaveFileUpdate rsub = new ResumableSub_SaveFileUpdate(null,_pathinput);
rsub.resume(processBA, null);
}
public static class ResumableSub_SaveFileUpdate extends BA.ResumableSub {
public ResumableSub_SaveFileUpdate(main parent,String _pathinput) {
this.parent = parent;
this._pathinput = _pathinput;
}
main parent;
String _pathinput;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._toast._info("Please select where to save file!!");
Common.LogImpl("",""+_pathinput,0);
// Set before the picker opens, because returning from it resumes this activity, which would
// otherwise show the app-open ad.
_isfrominterads = true;
Common.WaitFor("complete", processBA, this, _saveas(File.OpenInput(utils._getpath(mostCurrent.activityBA,_pathinput),utils._getfilename(mostCurrent.activityBA,_pathinput)),"application/octet-stream",utils._getfilename(mostCurrent.activityBA,_pathinput)));
this.state = 7;
return;

case 7:
this.state = 1;
_success = (Boolean) result[0];
Common.LogImpl("","File saved successfully? "+BA.ObjectToString(_success),0);
// The download controls are reset whatever the outcome. Success then switches to My Files and asks
// for a rating, while cancellation shows a warning.
_init_newconvert();
break;

case 1:
this.state = 6;
if (_success) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("Successfull save file!!"));
mostCurrent._toast._success("Successfull save file!!");
Common.LogImpl("","Chuyen sang tab 1",0);
mostCurrent._tabstripview.ScrollTo(1,true);
Common.LogImpl("","Show xin rating o day",0);
_giveratingdialog();
break;

case 5:
this.state = 6;
mostCurrent._lbl_status.setText(BA.ObjectToCharSequence("Canceled when save file!!"));
mostCurrent._toast._warning("Canceled when save file!!");
break;

case 6:
this.state = -1;
break;
            }
        }
    }
}
public static String  _select_file_click() throws Exception{
// Without a loaded server list, the click stops here with a message instead of reaching the
// lookup.
if (!_listmaychu.IsInitialized()) {
Common.MsgboxAsync(BA.ObjectToCharSequence("Please connect to Internet and open app again to use!"),BA.ObjectToCharSequence("No Internet!"),processBA);
return "";
 }
_currentmapserver.Initialize();
// The server index comes from the selector button's label. Server 2 becomes 2 once the prefix is
// removed, which selects index 1 of _listmaychu.
_currentmapserver = AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_listmaychu.Get((int) Double.parseDouble(BA.ObjectToString(mostCurrent._buttonmediaformat.RunMethod("getText",(Object[])(Common.Null))).replace("Server ",""))-1)));
Common.LogImpl("",BA.ObjectToString(_currentmapserver),0);
Common.LogImpl("",_extract_username(mostCurrent._edittextget.getText()),0);
// Only a non-blank username starts a lookup, after the Analyzing dialog is shown. Otherwise the
// dialog is hidden and an error toast appears.
if (_extract_username(mostCurrent._edittextget.getText()).trim().length()>0) {
Common.LogImpl("",_extract_username(mostCurrent._edittextget.getText()),0);
_show_dialog();
_thuchienget(_extract_username(mostCurrent._edittextget.getText()));
 }else {
_hide_dialog();
mostCurrent._toast._error("Please check Instagram Profile Url or username is correct ?");
Common.LogImpl("","bi loi chuyen sang kieu khac",0);
 }
return "";
}
public static String  _select_output_format_click() throws Exception{
_dan_linkpin();
return "";
}
public static String  _selector_click(String _text,int _index) throws Exception{
// The chosen label becomes the button text, which _select_file_click later parses back into a
// server index.
mostCurrent._buttonmediaformat.RunMethod("setText",new String[]{_text});
return "";
}
public static Common.ResumableSubWrapper  _setup_initmyads() throws Exception{
ResumableSub_Setup_InitMyAds rsub = new ResumableSub_Setup_InitMyAds(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Setup_InitMyAds extends BA.ResumableSub {
public ResumableSub_Setup_InitMyAds(main parent) {
this.parent = parent;
}
main parent;
AdViewWrapper.MobileAdsWrapper _m = null;
String _banner_unit_id = "";
String _inter_unit_id = "";
String _open_unit_id = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
mostCurrent._mymainads._initialize(processBA);
_m = new AdViewWrapper.MobileAdsWrapper();
// Ad unit ids are read only after mobileads_ready resumes the sub in state 1.
Common.WaitFor("mobileads_ready", processBA, this, _m.Initialize(processBA));
return;

case 1:
this.state = -1;
Common.LogImpl("","After MobileAds_Ready",Colors.Magenta);
_banner_unit_id = starter._decryptidads("");
_inter_unit_id = starter._decryptidads("");
_open_unit_id = starter._decryptidads("");
mostCurrent._myiad_main.Initialize(mostCurrent.activityBA,"",_inter_unit_id);
mostCurrent._myiad_main.LoadAd(mostCurrent.activityBA);
mostCurrent._mybannerads.Initialize2(mostCurrent.activityBA,"",_banner_unit_id,AdViewWrapper.SIZE_BANNER);
mostCurrent._pnl_mainui.AddView(mostCurrent._mybannerads.getObject(),(int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(320))/2.0),mostCurrent._pnl_header.getTop()+mostCurrent._pnl_header.getHeight()+Common.DipToCurrent(1),Common.DipToCurrent(320),Common.DipToCurrent(50));
mostCurrent._mybannerads.LoadAd();
// The sub completes with a non-empty string, which state 4 of the create sub receives before
// closing the splash.
mostCurrent._mymainads._fetchopenad(_open_unit_id,main.getObject(),"");
Common.ReturnFromResumableSub(this,"XONG");
return;
            }
        }
    }
}
public static String  _show_dialog() throws Exception{
mostCurrent._sweet_dialog._show_dialog("Analyzing user ...");
return "";
}
public static String  _show_error(String _message) throws Exception{
mostCurrent._sweet_dialog._show_dialog_error(_message,"Error!!");
mostCurrent._toast._error(_message);
return "";
}
public static void  _show_gallery_files() throws Exception{
ResumableSub_Show_Gallery_Files rsub = new ResumableSub_Show_Gallery_Files(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Show_Gallery_Files extends BA.ResumableSub {
public ResumableSub_Show_Gallery_Files(main parent) {
this.parent = parent;
}
main parent;
List _list_converted_filesve = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// A loading dialog covers the tab while the files are sorted; state 11 hides it on every path.
mostCurrent._loadfiles_dialog._show_dialog("Loading pictures...");
mostCurrent._list_converted_files.Initialize();
mostCurrent._list_converted_files.Clear();
Common.WaitFor("complete", processBA, this, mostCurrent._myfile._sortfilebydate(File.getDirInternal(),false));
this.state = 12;
return;

case 12:
this.state = 1;
_list_converted_filesve = (List) result[0];
// The sorted result replaces the list field, so the emptied list set just before is discarded.
mostCurrent._list_converted_files = _list_converted_filesve;
break;

case 1:
this.state = 6;
// With an initialized list the grid is rebuilt and shown. State 6 then switches back to the
// empty-state panel if the list is uninitialized or has zero items, so an empty folder ends on the
// empty panel.
if (mostCurrent._list_converted_files.IsInitialized()) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_addtodownloadedlist();
mostCurrent._pnl_emtydownload.setVisible(false);
mostCurrent._pnl_fileslist.setVisible(true);
break;

case 5:
this.state = 6;
mostCurrent._pnl_emtydownload.setVisible(true);
mostCurrent._pnl_fileslist.setVisible(false);
break;

case 6:
this.state = 11;
if (!mostCurrent._list_converted_files.IsInitialized()) {
this.state = 8;
}else if (mostCurrent._list_converted_files.getSize()==0) {
this.state = 10;
}
break;

case 8:
this.state = 11;
mostCurrent._pnl_emtydownload.setVisible(true);
mostCurrent._pnl_fileslist.setVisible(false);
break;

case 10:
this.state = 11;
mostCurrent._pnl_emtydownload.setVisible(true);
mostCurrent._pnl_fileslist.setVisible(false);
break;

case 11:
this.state = -1;
mostCurrent._loadfiles_dialog._hide_dialog();
break;
            }
        }
    }
}
public static String  _startactivityforresult(IntentWrapper _in) throws Exception{
JavaObject _jo = _getba();
// The proxy implements IOnActivityResult with the ion event prefix, so the activity result is
// raised as ion_event. The activity is started through processBA, which onActivityResult feeds.
_ion = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _jo.CreateEvent(processBA,"anywheresoftware.b4a.IOnActivityResult","ion",Common.Null));
_jo.RunMethod("startActivityForResult",new Object[]{_ion.getObject(),_in.getObject()});
return "";
}
public static String  _tabstripview_pageselected(int _position) throws Exception{
// Page 1 is the My Files tab, and its list is reloaded on each visit.
if (_position==1) {
_show_gallery_files();}
return "";
}
public static void  _thuchienget(String _usernamehere) throws Exception{
ResumableSub_ThucHienGet rsub = new ResumableSub_ThucHienGet(null,_usernamehere);
rsub.resume(processBA, null);
}
public static class ResumableSub_ThucHienGet extends BA.ResumableSub {
public ResumableSub_ThucHienGet(main parent,String _usernamehere) {
this.parent = parent;
this._usernamehere = _usernamehere;
}
main parent;
String _usernamehere;
String _linkve = "";
StringUtils _st = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// The deadline is now plus _delay, and the timer checks it once per second.
_thoigianhethan = DateTime.getNow()+_delay;
_timerchecktimeout.setEnabled(true);
// The server's urlsiteget template has {username} replaced by the extracted name and is loaded in
// the hidden WebView. The sub then waits for found_hd_link from either the resource handler or the
// timeout.
mostCurrent._webviewextras1.LoadUrl(BA.ObjectToString(_currentmapserver.Get("urlsiteget")).replace("{username}",_usernamehere));
Common.WaitFor("found_hd_link", processBA, this, null);
this.state = 7;
return;

case 7:
this.state = 1;
_linkve = (String) result[0];
_st = new StringUtils();
// The captured link is URL-decoded as UTF-8 before use.
_linkve = _st.DecodeUrl(_linkve,"UTF8");
Common.LogImpl("",""+_linkve,0);
_hide_dialog();
break;

case 1:
this.state = 6;
// ERROR is the sentinel the timeout sends; any other value is treated as a link.
if (!_linkve.equals("ERROR")) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
// The file is saved in internal storage as the username plus .jpg, for example some.user.jpg, and
// the status panel is shown for progress.
starter._download_file._download_file(_linkve,File.getDirInternal(),_usernamehere+".jpg");
mostCurrent._pnl_status.setVisible(true);
break;

case 5:
this.state = 6;
Common.LogImpl(""," Error whenget link",0);
mostCurrent._toast._error("Please check Instagram Profile Url or username is correct ?");
Common.LogImpl("","bi loi chuyen sang kieu khac",0);
break;

case 6:
this.state = -1;
break;
            }
        }
    }
}
public static String  _timerchecktimeout_tick() throws Exception{
// Once the clock passes the deadline, the timer stops, the WebView is blanked and ERROR is
// delivered to Found_Hd_Link. Starting at time t with the 15000 ms delay, the tick near t+15000 is
// not yet past the deadline, so the timeout fires on the following tick, around t+16000.
if (DateTime.getNow()>_thoigianhethan) {
_dahetgio = true;
Common.LogImpl("","",0);
_timerchecktimeout.setEnabled(false);
mostCurrent._webviewextras1.LoadUrl("about:blank");
Common.ToastMessageShow(BA.ObjectToCharSequence("Error when get link, please check your url or change server to download!"),true);
Common.ProgressDialogHide();
try {
Common.LogImpl("","",0);
Common.CallSubDelayed2(processBA,main.getObject(),"Found_Hd_Link","ERROR");
 }
       catch (Exception e) {
			processBA.setLastException(e);
 }
 }else {
Common.LogImpl("","Working...",0);
_dahetgio = false;
 }
return "";
}
public static Common.ResumableSubWrapper  _update_app() throws Exception{
ResumableSub_update_app rsub = new ResumableSub_update_app(null);
rsub.resume(processBA, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_update_app extends BA.ResumableSub {
public ResumableSub_update_app(main parent) {
this.parent = parent;
}
main parent;
httpjob _j = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
_j = new httpjob();
_j._initialize(processBA,"update_app",main.getObject());
// The update request may take up to 300000 ms, or five minutes. Its URL is built from
// _site_remote_url_config through starter._decryptidads plus a fixed file name, and exceptions
// while starting it are dropped.
_j._getrequest().setTimeout(300000);
_j._download(starter._decryptidads(_site_remote_url_config)+"profile-downloader.txt");
break;

case 5:
this.state = 6;
this.catchState = 0;
break;

case 6:
this.state = -1;
this.catchState = 0;
break;
            }
        } catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _updatevalueprogress(double _value) throws Exception{
// The value is truncated, so 99.9 shows 99%. Showing progress also disables the Download button
// through _visiblebg.
int _i = (int) (_value);
mostCurrent._bgprogress.RunMethod("setProgress",new Object[]{_i});
mostCurrent._bgprogress.RunMethod("setText",new Object[]{BA.NumberToString(_i)+"%"});
_visiblebg(true);
return "";
}
public static String  _visiblebg(boolean _nhinthay) throws Exception{
// The progress bar and the Download button are toggled together, so the button is never enabled
// while progress is visible.
if (_nhinthay) {
mostCurrent._bgprogress.RunMethod("setVisibility",new Object[]{View.VISIBLE});
mostCurrent._buttoncn.RunMethod("setEnabled",new Object[]{false});
 }else {
mostCurrent._buttoncn.RunMethod("setEnabled",new Object[]{true});
mostCurrent._bgprogress.RunMethod("setVisibility",new Object[]{View.INVISIBLE});
 }
return "";
}
public static String  _webview1_loadresource(String _url) throws Exception{
// Each loaded resource URL is compared case-insensitively with the current server's marker string.
// On a match the timer stops, the page is replaced by about:blank, and the URL with the marker
// removed is sent to Found_Hd_Link.
if (_url.toLowerCase().contains(BA.ObjectToString(_currentmapserver.Get("")).toLowerCase())) {
_timerchecktimeout.setEnabled(false);
mostCurrent._webviewextras1.LoadUrl("about:blank");
Common.CallSubDelayed2(processBA,main.getObject(),"Found_Hd_Link",_url.replace(BA.ObjectToString(_currentmapserver.Get("")),""));
 }
return "";
}
public static String _cancel_rename_here(Object _value) throws Exception {
return "";
}
/**
 * These empty subs share their names with events awaited by the WaitFor calls above: complete,
 * dialog_ready, found_hd_link, ion_event, mobileads_ready and msgbox_result.
 */
public static void _complete(boolean _success) throws Exception {
}
public static void _dialog_ready(PanelWrapper _dialogpanel) throws Exception {
}
public static void _found_hd_link(String _link) throws Exception {
}
public static void _ion_event(String _methodname, Object[] _args) throws Exception {
}
public static void _mobileads_ready() throws Exception {
}
public static void _msgbox_result(int _result) throws Exception {
}
/**
 * Banner and open-ad events are accepted and ignored.
 */
public static String _mybannerads_adclosed() throws Exception {
return "";
}
public static String _mybannerads_adopened() throws Exception {
return "";
}
public static String _mybannerads_failedtoreceivead(String _errorcode) throws Exception {
return "";
}
public static String _mybannerads_receivead() throws Exception {
return "";
}
public static String _myopenad_receivead() throws Exception {
return "";
}
}
