/*
 * Hosts the app's process-wide state as an Android service and relays download events to the main
 * module. The first onCreate in a process builds the shared processBA, runs main's
 * initializeProcessGlobals by reflection and loads the sub table. Every onCreate then raises
 * service_create, which initializes the helpers that _process_globals constructs, so
 * _process_globals must have run first. Start requests go through StarterHelper and reach
 * _service_start either at once or after layouts are ready. Download progress reaches main through
 * _on_process, and completion arrives through a resumable sub that first adds the file to the
 * gallery.
 */
package com.solsarex.instadp.profile.instagram.viewer;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;

public class starter extends Service {
	/**
	 * Turns any broadcast into a start of this service, passing the received intent along under
	 * the extra b4a_internal_intent; a null intent starts it with no extra.
	 */
	public static class starter_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			Intent in = new Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    public static downloader_class _download_file;
    public static String _folder_save = "";
    public static Map _mapmedia;
    public static fileutils _myfile;
    public static JavaObject _nativeme;
    public static fileprovider _provider;
    public static B4XViewWrapper.XUI _xui;
    /**
     * Set to the newest instance in every onCreate; _service_start reaches the ServiceHelper
     * through it.
     */
    static starter mostCurrent;
	/**
	 * Shared by all instances and built once per process, on the first onCreate.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    public main _main = null;
    public ultils_model _ultils_model = null;
    public utils _utils = null;
    public httputils2service _httputils2service = null;

    public static Class<?> getObject() {
        return starter.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA, runs the globals initializer and
        // loads the sub table; later creations reuse all three.
        if (processBA == null) {
            processBA = new BA(this, null, null,
                    "com.solsarex.instadp.profile.instagram.viewer", "com.solsarex.instadp.profile.instagram.viewer.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Any failure to find or invoke the initializer is rethrown unchecked, so service
                // creation fails rather than going on with uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                        .invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs from this class's methods; handleStart looks up service_start
            // there.
            processBA.loadHtSubs(getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Reassigned on every creation so processBA points at the live instance.
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.solsarex.instadp.profile.instagram.viewer.starter",
                    processBA, _service, Common.Density);
        }
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // Delegates to onStartCommand with zero flags and a zero start id.
        onStartCommand(intent, 0, 0);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        })) {
            // The service was started before the starter finished creating; defer until the layouts are ready
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    // The deferred path raises service_create itself before the start, then takes
                    // this runnable off the wait list.
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // Runs whether the start was handled at once or deferred.
        processBA.runHook("onstartcommand", this, new Object[]{intent, flags, startId});
        // The system does not recreate the service with a null intent after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        processBA.raiseEvent(null, "service_taskremoved");
    }

    private void handleStart(Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        Method startMethod = processBA.htSubs.get("service_start");
        if (startMethod != null) {
            // Only a service_start that declares parameters gets the intent, converted to an
            // IntentWrapper; if no such sub exists, nothing is raised.
            if (startMethod.getParameterTypes().length > 0) {
                IntentWrapper startingIntent = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", startingIntent);
            } else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only logs; the static fields, including processBA, keep their values.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start this service.
        return null;
    }

// Shifts every character code down by 12
public static String _decryptidads(String _st) throws Exception{
long _length = _st.length();
String _nstring = "";
// Walks the string with 1-based indices through _mid, so an empty string skips the loop and
// returns empty; each code passes through a double and back, e.g. 'M' (77) becomes 'A' (65).
for (long _ii = 1L; _ii <= _length; _ii++) {
_nstring = _nstring+BA.ObjectToString(Common.Chr((int) (Double.parseDouble(BA.NumberToString(Common.Asc(BA.ObjectToChar(_mid(_st,(int) (_ii),1))))) - 12.0)));
}
return _nstring;
}
// Shifts every character code up by 12
public static String  _encryptidads(String _st) throws Exception{
long _length = _st.length();
String _nstring = "";
for (long _ii = 1L; _ii <= _length; _ii++) {
// Inverse of _decryptidads: 'A' (65) becomes 'M' (77).
_nstring = _nstring+BA.ObjectToString(Common.Chr((int) (Double.parseDouble(BA.NumberToString(Common.Asc(BA.ObjectToChar(_mid(_st,(int) (_ii),1))))) + 12.0)));
}
return _nstring;
}
/**
 * Reaches the static processBA field by loading this class by name and reading the field through
 * JavaObject.
 */
public static JavaObject  _getba() throws Exception{
JavaObject jo = new JavaObject();
// Strip the "class " prefix of the class description
jo.InitializeStatic(BA.ObjectToString(starter.getObject()).substring(6));
return jo.GetFieldJO("processBA");
}
public static JavaObject  _getcontext() throws Exception{
// Wraps the context field of processBA.
return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _getba().GetField("context"));
}
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
// Returns true for every error without reading its arguments.
return true;
}
// 1-based substring of the given length
public static String  _mid(String _strsource,int _ifrom,int _ilen) throws Exception{
// For example _mid("abc", 2, 1) is substring(1, 2), which gives "b"; a start below 1 or a range
// past the end throws StringIndexOutOfBoundsException.
return _strsource.substring(_ifrom-1,_ifrom+_ilen-1);
}
public static void  _on_finish_download(boolean _error,String _folder,String _filename) throws Exception{
// Runs the sub on processBA from state 0 with no parent instance.
ResumableSub_on_finish_download rsub = new ResumableSub_on_finish_download(null,_error,_folder,_filename);
rsub.resume(processBA, null);
}
/**
 * Two-step state machine: state 0 logs, starts the gallery copy and suspends, and state 1 notifies
 * main. Setting state to -1 before each step makes the loop return once a step breaks without
 * choosing a next state.
 */
public static class ResumableSub_on_finish_download extends BA.ResumableSub {
public ResumableSub_on_finish_download(starter parent,boolean _error,String _folder,String _filename) {
this.parent = parent;
this._error = _error;
this._folder = _folder;
this._filename = _filename;
}
starter parent;
boolean _error;
String _folder;
String _filename;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = -1;
Common.LogImpl("113238273","Download result: "+BA.ObjectToString(_error),0);
// The gallery copy reads the file from the internal directory, while the path sent to main in
// state 1 combines _folder and _filename.
_myfile._addfiletogallery(starter.getObject(),Common.File.getDirInternal(),_filename);
Common.WaitFor("addtogallery_complete", processBA, this, null);
// State 1 is set before returning so the resume triggered by addtogallery_complete goes on to
// notify main.
this.state = 1;
return;
case 1:
this.state = -1;
Common.LogImpl("113238280","Check xem co phai convert o day nua khong da nhe",0);
// Queues main's Finish_Download with the error flag and the full path rather than calling it
// directly.
Common.CallSubDelayed3(processBA,main.getObject(),"Finish_Download",_error,Common.File.Combine(_folder,_filename));
break;
            }
        }
    }
}
public static String  _on_process(long _rp,long _total) throws Exception{
// Progress goes to main only while it is not paused; the percentage uses doubles, e.g. 250 of 1000
// gives 25.0, and a total of 0 yields NaN or infinity instead of an exception.
if (!Common.IsPaused(processBA, main.getObject())) {
Common.CallSubNew2(processBA,main.getObject(),"OnProcess_Download",(double) _rp/(double) _total*100.0);
}
return "";
}
public static String  _process_globals() throws Exception{
// Only constructs the objects; _service_create initializes them later.
_myfile = new fileutils();
_xui = new B4XViewWrapper.XUI();
_download_file = new downloader_class();
_provider = new fileprovider();
_folder_save = "HD-Profile-IG";
_nativeme = new JavaObject();
_mapmedia = new Map();
return "";
}
public static String  _service_create() throws Exception{
_nativeme.InitializeContext(processBA);
_mapmedia.Initialize();
_myfile._initialize(processBA);
// The downloader gets the context and BA read back from processBA, which onCreate builds before
// raising service_create.
_download_file._initialize(processBA,_getcontext(),_getba());
_provider._initialize(processBA);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Stops the automatic foreground mode on every start.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
/**
 * Empty; its name matches the event the resumable sub waits for in state 0.
 */
public static void  _addtogallery_complete() throws Exception{
}
}
