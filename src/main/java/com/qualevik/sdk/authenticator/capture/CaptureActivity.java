/*
 * Hosts one capture fragment on a full-screen window and closes when that fragment reports
 * completion or failure through the CaptureCallback methods. onCreate reads the authenticator id,
 * handler id, fragment class and controller class from the launching intent's extras. It builds
 * the fragment through onCreateFragment and places it under FRAGMENT_TAG, or looks it up by that
 * tag when the activity is recreated. The fragment field is shared by the back-press handler and
 * the event receiver, and both turn a cancel request into EmbeddedView.cancel(). Completion,
 * failure and destroy clear that field, so neither handler reaches a finished fragment. Touch
 * events go to registered listeners before normal dispatch.
 */
package com.qualevik.sdk.authenticator.capture;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.appdynamics.eumagent.runtime.c;
import com.qualevik.sdk.authenticator.ResourceIds;
import com.qualevik.sdk.authenticator.authenticator.GlobalSettings;
import com.qualevik.sdk.authenticator.capture.controller.ControllerAware;
import com.qualevik.sdk.authenticator.controller.CaptureControllerProtocol;
import com.qualevik.sdk.authenticator.exception.FragmentInitializationException;
import com.qualevik.sdk.authenticator.messaging.AuthenticationBroker;
import com.qualevik.sdk.authenticator.util.BusyIndicator;
import com.qualevik.sdk.authenticator.util.EventHandler;
import com.qualevik.sdk.authenticator.util.EventReceiver;

import java.util.ArrayList;

public class CaptureActivity extends AppCompatActivity implements EmbeddedView.CaptureCallback, CaptureArguments {

    /**
     * Receives every touch event that reaches the activity window; dispatchTouchEvent ignores the
     * boolean it returns.
     */
    public static interface MyOnTouchListener {
        public boolean onTouch(MotionEvent ev);
    }

    private EventReceiver eventReceiver;

    /**
     * The same tag is used when adding the fragment and when finding it again after recreation, so
     * a restored activity only gets its fragment reference back if both stay identical.
     */
    private static String FRAGMENT_TAG = "daon_capture_fragment_tag";

    private Fragment fragment = null;
    private String authenticatorId = null;
    private String handlerId = null;
    
    // Applies the window insets as margins of the content view.
    private static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        // System bars and the display cutout are combined, so content stays clear of a notch as
        // well as the status and navigation bars; a 24-pixel status bar, for example, becomes a
        // 24-pixel top margin.
        androidx.core.graphics.Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        ViewGroup.MarginLayoutParams marginLP = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        marginLP.leftMargin = bars.left;
        marginLP.bottomMargin = bars.bottom;
        marginLP.topMargin = bars.top;
        marginLP.rightMargin = bars.right;
        view.setLayoutParams(marginLP);
        // Returning CONSUMED means child views do not apply the same insets again on top of these
        // margins.
        return WindowInsetsCompat.CONSUMED; 
    }
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        c.a(this, ev);
        // Listeners see the event before normal view dispatch and cannot stop it; null entries are
        // skipped.
        for (MyOnTouchListener l : this.touchListeners) {
            if (l != null) {
                l.onTouch(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected String getAuthenticatorId() {
        return authenticatorId;
    }

    protected Fragment getFragment() {
        return fragment;
    }

    protected String getHandlerID() {
        return handlerId;
    }

    @Override
    public void onCaptureComplete(Bundle output) {
        // Clearing the fragment first means a back press or CancelAuthUI event that arrives while
        // the activity is finishing does nothing. finishAndRemoveTask also drops the task from the
        // recent-apps list, and the global isFixDeviceOsCapture setting chooses it.
        fragment = null;
        if (GlobalSettings.getInstance().isFixDeviceOsCapture()) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    @Override
    public void onCaptureFailed(Bundle output, int error, String message) {
        // Failure closes the activity the same way completion does.
        fragment = null;
        if (GlobalSettings.getInstance().isFixDeviceOsCapture()) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        c.f(this, newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.g(this, savedInstanceState);
        // Edge-to-edge is enabled before super.onCreate, so the content view has to keep clear of
        // system bars itself, which the insets listener below does.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        // Disable screen capture
        if (!GlobalSettings.getInstance().isScreenCaptureEnabled()) {
            // FLAG_SECURE is set before any content is shown, so screenshots and screen recording
            // of this window are blocked while the setting is off.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView().findViewById(android.R.id.content),
                CaptureActivity::applyInsets);

        setContentView(ResourceIds.layout.activity_capture);

        // Hide the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Bundle extras = getIntent().getExtras();

        // These extras keys form the launch contract: the starting intent must carry them, and the
        // whole extras bundle also becomes the fragment's arguments.
        authenticatorId = extras.getString("extra.id");
        handlerId = extras.getString("extra.handler.id");
        Class fragmentClass = (Class) extras.getSerializable("extra.fragment");

        Class controllerClass = null;
        controllerClass = (Class) extras.getSerializable("extra.controller");

        try {
            // Only a fresh start creates a fragment; on recreation the fragment manager has
            // already restored the previous one, and adding another would stack a second copy in
            // the container.
            if (savedInstanceState == null) {
                fragment = onCreateFragment(fragmentClass, controllerClass, extras);
                if (fragment != null) {
                    fragment.setArguments(extras);
                    replaceFragment(fragment);
                } else {
                    // If onCreateFragment returns null, which an override can do, the
                    // not-supported screen is shown and the fragment field stays null, so back
                    // presses and cancel events have no effect.
                    replaceFragment(new NotSupportedFragment());
                }
            } else {
                // Fragment is recreated after being destroyed so retrieve it from the
                // support fragment manager.
                fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            }

            // The receiver is registered with the shared EventHandler here and unregistered in
            // onDestroy through the same field.
            eventReceiver = onCreateEventReceiver();
            EventHandler.getInstance(this).register(eventReceiver);
        } catch (Exception e) {
            // Errors from fragment creation or receiver registration are printed and not rethrown.
            // If the fragment already exists, the screen stays open so the fragment can still
            // finish it.
            e.printStackTrace();
            // Without a capture fragment nothing can end this screen, so close it.
            if (fragment == null) {
                if (GlobalSettings.getInstance().isFixDeviceOsCapture()) {
                    finishAndRemoveTask();
                } else {
                    finish();
                }
            }
        }

        // The callback is enabled from the start and tied to this activity's lifecycle, so the
        // system's default back action does not run. A back press only asks the fragment to
        // cancel, and closing is left to the capture callbacks.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Fragment fragment = CaptureActivity.this.fragment;
                if (fragment != null) {
                    ((EmbeddedView) fragment).cancel();
                }
            }
        });

    }

    /**
     * Subclasses can override this to react to more event types; the base receiver reacts only to
     * "CancelAuthUI".
     */
    protected EventReceiver onCreateEventReceiver() {
        return new EventReceiver() {
            @Override
            public void onEventReceived(String type, Bundle data) {
                // The cancelled-by-parent flag is set before cancel() so the fragment can tell
                // that the cancel came from outside, and the busy indicator is cleared so it does
                // not stay over the closing screen.
                if (type.equals("CancelAuthUI")) {
                    Fragment fragment = CaptureActivity.this.fragment;
                    if (fragment != null) {
                        ((EmbeddedView) fragment).setCancelledByParentActivity(true);
                        CaptureActivity.this.setBusy(false);
                        ((EmbeddedView) CaptureActivity.this.fragment).cancel();
                    }
                }
            }
        };
    }

    /**
     * Instantiates fragmentClass through its public no-argument constructor and requires it to
     * implement EmbeddedView, failing with code 2007 otherwise. If the fragment is
     * ControllerAware, it receives the active controller that AuthenticationBroker holds for the
     * handler id; with no active controller it is returned without one.
     */
    protected Fragment onCreateFragment(Class fragmentClass, Class controllerClass, Bundle extras) throws Exception {

        Fragment fragment = null;

        if (fragmentClass != null) {
            // Create the fragment if possible
            fragment = (Fragment) fragmentClass.newInstance();
        }

        // If the fragment does not implement callback support, throw an exception.
        if (!(fragment instanceof EmbeddedView)) {
            throw new FragmentInitializationException(2007,
             "Fragment class "+fragmentClass.getName()+" must implement EmbeddedView.");
        }

        if (fragment != null && fragment instanceof ControllerAware) {
            CaptureControllerProtocol controller = AuthenticationBroker.getInstance().getActiveController(extras.getString("extra.handler.id"));
            if (controller != null){
                ((ControllerAware) fragment).setController(controller);
            }
        }

        return fragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        c.h(this);
        // Unregistering balances the registration in onCreate; without it the shared EventHandler
        // would keep a receiver that refers back to this destroyed activity.
        EventHandler.getInstance(this).unregister(eventReceiver);
        fragment = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle action bar item clicks here.
        int id = item.getItemId();

        // A menu item id of 0 is consumed without any action; all other ids get the default
        // handling.
        if (id == 0) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        c.j(this);
        super.onPause();
    }

    @Override
    protected void onRestart() {
        c.l(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        c.m(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        c.o(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        c.r(this);
        super.onStop();
    }

    /**
     * ArrayList allows duplicates, so a listener registered twice gets each event twice, and each
     * unregister call removes only one copy.
     */
    public void registerMyOnTouchListener(MyOnTouchListener onTouchListener){
        this.touchListeners.add(onTouchListener);
    }

    /**
     * Replaces whatever occupies the fragment container and tags the new fragment so onCreate can
     * find it after recreation; commit() is scheduled, so the fragment is not yet attached when
     * this returns.
     */
    public void replaceFragment(Fragment fragment){

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(ResourceIds.id.fragment, fragment, FRAGMENT_TAG);
        fragmentTransaction.commit();
    }

    /**
     * Called by the CancelAuthUI handler with false to hide the indicator before cancelling.
     */
    protected void setBusy(boolean busy) {
        if (busy) {
            BusyIndicator.setBusy(this, null);
        } else {
            BusyIndicator.setNotBusy(this);
        }
    }

    public void unregisterMyOnTouchListener(MyOnTouchListener onTouchListener) {
        this.touchListeners.remove(onTouchListener);
    }

    /**
     * Initialized with the declaration, so the list exists before onCreate and before any listener
     * registers.
     */
    private ArrayList<MyOnTouchListener> touchListeners = new ArrayList<MyOnTouchListener>();

}
