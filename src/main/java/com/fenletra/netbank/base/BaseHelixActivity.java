/*
 * Ties a screen to a Helix app instance and relays its lifecycle to HelixApp. onCreate registers
 * this activity as the HelixApp listener and resolves the instance id from the launching intent.
 * It then attaches itself as that instance's listener and, depending on launch parameters,
 * finishes the parent screen and posts launch data. Registration is renewed in onResume and
 * dropped in onPause, and the id survives recreation through saved state. onDestroy detaches the
 * listener and reports closing with returnValue for native instances, or with an empty object
 * otherwise.
 */
package com.fenletra.netbank.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.lifecycle.Lifecycle;

import com.fenletra.helix.app.AppInstance;
import com.fenletra.helix.app.AppInstanceListener;
import com.fenletra.helix.app.ContainerMessage;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.helix.app.HelixAppListener;
import com.fenletra.netbank.events.SignOutEvent;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.utils.LooperProvider;

import org.json.JSONObject;

import timber.log.Timber;

public abstract class BaseHelixActivity extends BaseActivity implements HelixAppListener, AppInstanceListener {

  /**
   * When the instance's launchMode parameter has this value, onCreate asks the parent instance's
   * listener to finish, so the new screen takes the parent's place.
   */
  public static final String LAUNCH_MODE_CLOSE_AND_REPLACE = "closeAndReplace";

  private static final String EXTRA_HELIX_APP_INSTANCE_ID = "helix_appInstanceId";

  protected AppInstance appInstance;
  protected JSONObject returnValue = new JSONObject();
  private HelixApp helixApp;
  private LoginNav loginNav;

  @Override
  public void appReady(String appInstanceId) {}

  @Override
  public void appStepUp(String appInstanceId) {}

  @Override
  public void appSessionTerminated(String appInstanceId) {}

  @Override
  public void challengeUser() {
    // The login intent is built without flags and then given only FLAG_ACTIVITY_NEW_TASK. setFlags
    // replaces any existing flags rather than adding to them.
    Intent intent = loginNav.createLoginIntentNoFlags(this);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }

  protected void clearWebViewCookies() {
    android.webkit.CookieManager.getInstance().removeAllCookies(null);
  }

  @Override
  public void closeApp(String appInstanceId) {
    // Only clears the reference when the id matches the attached instance. Close requests for
    // other instances are ignored.
    if (appInstance != null && appInstance.getAppInstanceId().equals(appInstanceId)) {
      appInstance = null;
    }
  }

  @Override
  public void closingApp(JSONObject returnValue) {
    // Reports closing to HelixApp and then clears the reference. A later call, such as from
    // onDestroy after an earlier close, does nothing.
    if (appInstance != null) {
      helixApp.appClosing(appInstance.getAppInstanceId(), returnValue);
      appInstance = null;
    }
  }

  @Override
  public void hideWaitIndicator(String appInstanceId, boolean hideAll) {}

  @Override
  public boolean isActivityDestroyed() {
    return getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
  }

  @Override
  public void keepAlive() {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentViewWithToolbar();

    helixApp = getUiAppComponent().getHelixApp();
    helixApp.registerHelixAppListener(this);

    loginNav = getUiAppComponent().getLoginNav();

    // A missing or empty id leaves appInstance null, and the rest of onCreate is skipped.
    String appInstanceId = getIntent().getStringExtra("appInstanceId");
    if (appInstanceId != null && appInstanceId.length() > 0) {
      appInstance = helixApp.getAppInstance(appInstanceId);
      if (appInstance != null) {
        appInstance.setAppInstanceListener(this);
      }

      if (appInstance != null && appInstance.getParams() != null) {
        // JSONObject.optString returns an empty string, not null, when the key is absent. So the
        // block below runs for every instance that has params, and only the exact value
        // closeAndReplace finishes the parent.
        String launchMode = appInstance.getParams()
            .optString("launchMode");
        if (launchMode != null) {
          if (launchMode.equals(LAUNCH_MODE_CLOSE_AND_REPLACE)) {
            AppInstance parentAppInstance = appInstance.getParent();
            if (parentAppInstance != null && parentAppInstance.getAppInstanceListener() != null) {
              parentAppInstance.getAppInstanceListener().finish();
            }
          }

          // Launch data is published on a later turn of the message loop, after onCreate returns.
          // The lambda rechecks appInstance because it may have been cleared by then.
          new Handler(LooperProvider.getCurrentOrMainLooper()).post(
              () -> {
                if (appInstance != null && appInstance.isNative()) {
                  try {
                    helixApp.publishLaunchData(appInstance.getAppInstanceId());
                  } catch (Exception e) {
                    Timber.e(e);
                  }
                }
              }
          );
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    if (appInstance != null) {
      appInstance.setAppInstanceListener(null);
      // Native instances return the accumulated returnValue; all others report an empty result.
      if (appInstance.isNative()) {
        closingApp(returnValue);
      } else {
        closingApp(new JSONObject());
      }
    }

    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Paired with onResume, so HelixApp callbacks stop while the activity is paused.
    helixApp.unregisterHelixAppListener();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    String appInstanceId = savedInstanceState.getString(EXTRA_HELIX_APP_INSTANCE_ID);
    if (appInstanceId != null && appInstanceId.length() > 0) {
      appInstance = helixApp.getAppInstance(appInstanceId);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    helixApp.registerHelixAppListener(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (appInstance != null) {
      outState.putString(EXTRA_HELIX_APP_INSTANCE_ID, appInstance.getAppInstanceId());
    }
  }

  @Override
  public void securitySignOut() {
    getEventBus().post(new SignOutEvent());
  }

  @Override
  public void showContainerMessage(String appInstanceId, ContainerMessage containerMessageParams) {}

  @Override
  public void updatePageInfo(String appInstanceId, String pageName) {}
}
