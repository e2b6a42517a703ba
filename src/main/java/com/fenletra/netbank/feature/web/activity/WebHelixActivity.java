/*
 * Hosts one web app instance in a full-screen WebView and registers itself as that instance's
 * listener, so callbacks such as appReady, showContainerMessage and hideWaitIndicator drive the
 * native UI. onCreate either starts a netcode or biometric step-up activity or goes straight to
 * setupWebView. A successful step-up result re-enters setupWebView, which builds the WebView,
 * attaches the clients and loads the instance URL with tracking query parameters appended. Page
 * callbacks show and hide a modal progress dialog and arm a five-second watchdog that finishes the
 * activity unless appReady arrived for this instance. Closing through closeWithError sets a flag,
 * so onDestroy reports appClosing before clearing cookies.
 */
package com.fenletra.netbank.feature.web.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.helix.HelixCookieJar;
import com.fenletra.helix.app.ContainerMessage;
import com.fenletra.helix.app.DeviceIntegrationLayer;
import com.fenletra.helix.app.HelixApp;
import com.fenletra.netbank.FenleTraAppWebViewClient;
import com.fenletra.netbank.R;
import com.fenletra.netbank.application.BuildFlavor;
import com.fenletra.netbank.base.BaseHelixActivity;
import com.fenletra.netbank.events.SessionTimeoutEvent;
import com.fenletra.netbank.events.factory.FenleTraApiEventFactory;
import com.fenletra.netbank.feature.login.view.LoginBiometricStepUpActivity;
import com.fenletra.netbank.feature.stepup.NetcodeStepUpActivity;
import com.fenletra.netbank.feature.stepup.event.UnsafeActionEvent;
import com.fenletra.netbank.utils.IOUtils;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dagger.android.AndroidInjection;
import javax.inject.Inject;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WebHelixActivity extends BaseHelixActivity {

  /**
   * Request codes passed to startActivityForResult by showStepUp and matched in onActivityResult;
   * both kinds of step-up share the same success and failure handling.
   */
  private static final int REQUEST_NET_CODE_STEP_UP = 100;

  private static final int REQUEST_BIOMETRIC_STEP_UP = 101;

  public static final String SESSION_TIMEOUT = "SessionTimeout";

  /**
   * Compiled only for develop builds and null otherwise, so every use must stay behind a
   * BuildFlavor.isDevelop() check. Group 1 lazily takes the file base, optional group 2 takes any
   * one character plus 32 non-dot characters, and group 3 takes a 1–4 character extension at the
   * end. For example, "/js/app.<32-char hash>.js" gives group 1 "app" and group 3 ".js", which
   * drops the hash.
   */
  private static final Pattern pattern = (BuildFlavor.isDevelop()) ? Pattern.compile("([^/]+?)(.[^.]{32})?(\\..{1,4})$") : null;

  /**
   * Only logs page console output with its line number and source; returning true marks each
   * message as handled.
   */
  private class MyWebChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage cm) {
      Timber.d("Line %d %s %s", cm.lineNumber(), cm.message(), cm.sourceId());
      return true;
    }
  }

  /**
   * Drives the loading indicator, the readiness watchdog and in-page URL routing for the single
   * WebView that setupWebView creates.
   */
  private class UniversalAppWebViewClient extends FenleTraAppWebViewClient {

    /**
     * Milliseconds a finished page has to report appReady before the watchdog closes the activity.
     */
    private static final int DELAY = 5000;

    @Override
    public void onPageFinished(WebView view, String url) {
      c.i(this, view, url);
      super.onPageFinished(view, url);
      // appInstance can be null because onCreate returns early in that case; the tracker cookie
      // itself is only set for specific interface ids.
      if (appInstance != null) {
        injectWebTrackerId(url, appInstance.getActiveInterfaceId());
      }
      hideModalWaitIndicator();
      // Arms the readiness check; onPageStarted, onReceivedError and onDestroy remove it again, so
      // a new navigation restarts the five-second window.
      handler.postDelayed(checkAppReadyMessageRunnable, DELAY);
      Timber.d("Page Finished: %s", url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Each new navigation must report appReady again, and until it does, back presses go to the
      // default handler.
      isAppReady = false;
      handler.removeCallbacks(checkAppReadyMessageRunnable);
      // Posted to the main-looper handler rather than called inline, so the dialog is shown from
      // the UI thread's queue.
      handler.post(new Runnable() {
        @Override
        public void run() {
          showModalWaitIndicator();
        }
      });
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      super.onReceivedError(view, errorCode, description, failingUrl);
      hideModalWaitIndicator();
      closeWithError();
      handler.removeCallbacks(checkAppReadyMessageRunnable);
      // Detaching the client stops later callbacks from this WebView from re-showing the indicator
      // or rescheduling the watchdog while the activity finishes.
      appWebView.setWebViewClient(null);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      // Local-file replacement exists only in develop builds; other flavours go straight to the
      // superclass.
      if (BuildFlavor.isDevelop()) {
        try {
          final URI uri = new URI(url);
          final String path = uri.getPath();
          final Matcher matcher = pattern.matcher(path);

          if (matcher.find() && matcher.groupCount() == 3) {
            final String file = matcher.group(1);
            final String ext = matcher.group(3);
            final String fileName = file + ((ext == null) ? "" : ext);

            Timber.d("INJ - Loading resource: %s (%s)", fileName, path);
            final Context context = view.getContext();

            // A resource is replaced only when a private app file with the stripped name exists.
            // For example, a request for /js/app.<32-char hash>.js is served from the app file
            // "app.js" as text/plain in UTF-8.
            if (context.getFileStreamPath(fileName).exists()) {
              Timber.d("INJ - Injected: %s", fileName);
              final byte[] bytes = IOUtils.readTxt(context.openFileInput(fileName)).getBytes();
              final ByteArrayInputStream input = new ByteArrayInputStream(bytes, 0, bytes.length);
              return new WebResourceResponse("text/plain", "utf-8", input);
            }
          }
        } catch (URISyntaxException | FileNotFoundException ex) {
          // A malformed URL, or a file that cannot be opened after the exists check, is rethrown
          // as an unchecked exception instead of falling back to the network.
          Timber.d(ex, ex.getMessage());
          throw new RuntimeException(ex);
        }
      }

      // When there is no pattern match or no local file, the base client decides how to load the
      // request.
      return super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Every in-page navigation is reloaded in this same WebView with the tracking parameters
      // appended; returning true stops the WebView from loading the original URL itself.
      String fullUrl = appendOmnitureParametersToWebViewUrl(url);

      c.d(view);
      view.loadUrl(fullUrl);
      return true;
    }
  }

  @Inject
  ServiceConfigHelix helixConfiguration;

  @Inject
  HelixCookieJar mHelixCookieJar;

  /**
   * Bound to the main looper so the watchdog and indicator work run on the UI thread, whichever
   * thread posts them.
   */
  private Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Watchdog run DELAY ms after a page finishes: if appReady has not matched this instance by
   * then, the activity closes with an error and the client is detached.
   */
  private Runnable checkAppReadyMessageRunnable = new Runnable() {
    @Override
    public void run() {
      if (!isAppReady) {
        closeWithError();
        appWebView.setWebViewClient(null);
      }
    }
  };

  @Inject
  HelixApp helixApp;

  /**
   * Queue of pending container messages; each showContainerMessage call and each dialog button
   * press removes and shows the front entry.
   */
  private List<ContainerMessage.Message> containerMessages = new ArrayList<>();

  private WebView appWebView;
  private boolean isModalWaitIndicatorShown;
  private boolean isAppReady;
  /**
   * Set only by closeWithError; tells onDestroy to report appClosing with returnValue to helixApp.
   */
  private boolean sendAppCloseResponse = false;

  @Override
  public void appReady(String appInstanceId) {
    // Callbacks for other app instances are ignored; the same id guard opens each listener
    // callback below.
    if (!appInstanceId.equals(appInstance.getAppInstanceId())) {
      return;
    }
    isAppReady = true;
  }

  @Override
  public void appSessionTerminated(String appInstanceId) {
    if (!appInstanceId.equals(appInstance.getAppInstanceId())) {
      return;
    }
    // Turns the instance's session termination into an app-wide SessionTimeoutEvent carrying the
    // multiple-sessions message.
    SessionTimeoutEvent event =
        new SessionTimeoutEvent(getString(R.string.multiple_sessions_error), "SessionTerminated");
    de.greenrobot.event.EventBus.getDefault().post(event);
  }

  @Override
  public void appStepUp(String appInstanceId) {
    if (!appInstanceId.equals(appInstance.getAppInstanceId())) {
      return;
    }
    // A step-up request from the web app is posted as an UnsafeActionEvent on the default event
    // bus instead of being handled here.
    UnsafeActionEvent event = new UnsafeActionEvent();
    de.greenrobot.event.EventBus.getDefault().post(event);
  }

  @Override
  protected boolean activityRequiresAuthentication() {
    return true;
  }

  /**
   * Appends cacid (the configured container id) and cacvn (a fixed version string) unless both
   * strings already appear anywhere in the URL, using & when a "?" is present. For example,
   * "/p?x=1" becomes "/p?x=1&cacid=<id>&cacvn=<version>". A null URL is returned unchanged.
   */
  private String appendOmnitureParametersToWebViewUrl(String url) {
    if (url != null && (!url.contains("cacid") || !url.contains("cacvn"))) {
      if (url.contains("?")) {
        url = String.format("%s&cacid=%s&cacvn=%s", url, helixConfiguration.containerId(), "5.32.0.2471");
      } else {
        url = String.format("%s?cacid=%s&cacvn=%s", url, helixConfiguration.containerId(), "5.32.0.2471");
      }
    }

    return url;
  }

  private void closeWithError() {
    // The flag must be set before finish so that onDestroy sends the close response.
    sendAppCloseResponse = true;
    finish();
  }

  /**
   * Lets the base class handle the session timeout, then closes this activity with an error.
   *
   * @param event - the session timeout event
   */
  @Override
  public void handleSessionTimeoutEvent(SessionTimeoutEvent event) {
    super.handleSessionTimeoutEvent(event);
    closeWithError();
  }

  @Override
  public void hideWaitIndicator(String appInstanceId, boolean includeMasker) {
    if (!appInstanceId.equals(appInstance.getAppInstanceId())) {
      return;
    }

    // Only a request that includes the masker dismisses the modal indicator; other hide requests
    // need no native action here.
    if (includeMasker) {
      hideModalWaitIndicator();
    }
  }

  private void hideModalWaitIndicator() {
    // Only dismiss the progress dialog while the activity is at least started
    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      hideProgressDialog();
    }
    // The flag is cleared even when the dialog was left up because the activity was below STARTED,
    // so the next showModalWaitIndicator will call showProgressDialog again.
    isModalWaitIndicatorShown = false;
  }

  /**
   * Inject web tracker Id to web view cookie (if required)
   *
   * @param url {@link String} url.
   */
  private void injectWebTrackerId(String url, String interfaceId) {
    // Only these three interface ids get the tracker cookie; any other id, including null, leaves
    // the cookies untouched.
    boolean cookieRequired = "FenleTra.Online.PersonalLoans.Web.PLPreApply.ApplyForPersonalLoan".equals(interfaceId) ||
        "FenleTra.Online.PersonalLoans.Web.PLSharedNav.ApplicationSummary".equals(interfaceId) ||
        "FenleTra.Online.IMT.Web.SendMoneyOverseas".equals(interfaceId);

    if (cookieRequired) {
      // The cookie is scoped to the page URL that just finished loading and carries the
      // repository's tracker id.
      String cookie = String.format("_CBATracker=ignoreAAM=false&trackerId=%s&campaignV1=684",
              getWebTrackerRepository().getWebTrackerId());
      CookieManager.getInstance().setCookie(url, cookie);
    }
  }

  private boolean isStepUpNeeded() {
    // Step-up is needed when the user is not stepped up or logged in by fingerprint; showStepUp
    // picks netcode for the first case and biometric for the second.
    return (!uiAuthTools.userIsSteppedUp() || uiAuthTools.isFingerprintLogin());
  }

  private void loadUrl() {
    String url = appendOmnitureParametersToWebViewUrl(appInstance.getUrlString());

    // A "post" verb in any letter case sends a POST with a one-byte zero body; anything else,
    // including a null verb, loads by GET.
    if (appInstance.getHttpVerb() != null && appInstance.getHttpVerb().equalsIgnoreCase("post")) {
      c.u(appWebView);
      appWebView.postUrl(url, new byte[1]);
    } else {
      c.d(appWebView);
      appWebView.loadUrl(url);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Both step-up codes share their handling: RESULT_OK builds the WebView, and any other result
    // finishes. Any unknown request code also finishes the activity.
    switch (requestCode) {
      case REQUEST_BIOMETRIC_STEP_UP:
      case REQUEST_NET_CODE_STEP_UP:
        if (resultCode == RESULT_OK) {
          setupWebView();
        } else {
          finish();
        }
        break;
      default:
        finish();
    }
  }

  @Override
  public void onBackPressed() {
    // Once the web app is ready it owns back navigation through publishDeviceBack; before that,
    // the activity closes normally.
    if (isAppReady) {
      helixApp.publishDeviceBack(appInstance.getAppInstanceId());
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The injected fields (ActivityBuilder's injector) are set before the base class's onCreate.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);

    // Without an app instance there is nothing to load, so the step-up and WebView setup are
    // skipped.
    if (appInstance == null) {
      return;
    }

    Lc.a_2.b(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }

    // The WebView is only created after step-up succeeds; onActivityResult continues the flow from
    // there.
    if (isStepUpNeeded()) {
      showStepUp();
    } else {
      setupWebView();
    }
  }

  @Override
  protected void onDestroy() {
    // appInstance is null when onCreate returned early, so the close report is guarded.
    if (sendAppCloseResponse) {
      if (appInstance != null) {
        helixApp.appClosing(appInstance.getAppInstanceId(), returnValue);
      }
    }
    // Removing the watchdog keeps it from running against a destroyed activity.
    handler.removeCallbacks(checkAppReadyMessageRunnable);
    clearWebViewCookies();
    super.onDestroy();
  }

  @SuppressWarnings("unused")
  public void onEventMainThread(FenleTraApiEventFactory.GetUpdatePaymentsLimitsEvent event) {
    hideProgressDialog();
    loadUrl();
  }

  @Override
  public void showContainerMessage(String appInstanceId, ContainerMessage containerMessage) {
    if (!appInstanceId.equals(appInstance.getAppInstanceId())) {
      return;
    }
    // Queues all of the incoming messages, then shows the one at the front of the queue.
    containerMessages.addAll(containerMessage.getMessages());
    showNextContainerMessage();
  }

  @SuppressWarnings("PMD.AccessorMethodGeneration")
  private void showNextContainerMessage() {
    // With an empty queue nothing is shown, which ends the chain of dialogs.
    if (containerMessages.size() > 0) {
      ContainerMessage.Message message = containerMessages.remove(0);
      HelixMessageDialog helixMessageDialog = new HelixMessageDialog(message);
      helixMessageDialog.show(getSupportFragmentManager(), "helixMessageDialog");
    }
  }

  @SuppressLint("ValidFragment")
  @SuppressWarnings("PMD.AccessorMethodGeneration")
  private class HelixMessageDialog extends DialogFragment {

    private ContainerMessage.Message message;

    /**
     * The message is kept only in this field, not in the fragment arguments.
     */
    HelixMessageDialog(ContainerMessage.Message message) {
      this.message = message;
    }

    /**
     * Builds {"messageId": ..., "response": ...}; a JSONException is only logged and the partly
     * filled object is still returned.
     */
    private JSONObject buildContainerMessageResponse(String messageId, String response) {
      JSONObject responseObject = new JSONObject();
      try {
        responseObject.put("messageId", messageId);
        responseObject.put("response", response);
      } catch (JSONException ex) {
        Timber.e(ex);
      }
      return responseObject;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      LayoutInflater inflater = getActivity().getLayoutInflater();

      View dialogLayout = null;

      // One button selects the one-button layout, and two or more select the two-button layout,
      // where only the first two buttons get views.
      if (message.getButtons().size() == 1) {
        dialogLayout = inflater.inflate(com.fenletra.netbank.ui.base.R.layout.dialog_one_button, null);
      } else if (message.getButtons().size() >= 2) {
        dialogLayout = inflater.inflate(R.layout.dialog_two_button, null);
      }

      TextView title = (TextView) dialogLayout.findViewById(R.id.dialog_title);
      title.setText(message.getSubject());
      TextView content = (TextView) dialogLayout.findViewById(R.id.dialog_message);
      content.setText(message.getMessage());
      builder.setView(dialogLayout);

      Button button1 = (Button) dialogLayout.findViewById(R.id.dialog_button1);
      c.C(button1, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Button 1 always answers with the first button's value, whichever layout is used.
          JSONObject messageResponse = buildContainerMessageResponse(message.getMessageId(), message.getButtons().get(0).getValue());
          helixApp.publishContainerMessageResponse(appInstance.getAppInstanceId(), messageResponse);
          dismiss();
          showNextContainerMessage();
        }
      });
      button1.setText(message.getButtons().get(0).getLabel());

      Button button2 = (Button) dialogLayout.findViewById(R.id.dialog_button2);
      // A second button view exists only in the two-button layout.
      if (button2 != null) {
        c.C(button2, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            JSONObject messageResponse = buildContainerMessageResponse(message.getMessageId(), message.getButtons().get(1).getValue());
            helixApp.publishContainerMessageResponse(appInstance.getAppInstanceId(), messageResponse);
            dismiss();
            showNextContainerMessage();
          }
        });
        button2.setText(message.getButtons().get(1).getLabel());
      }

      // Create the object and return it
      Dialog dialog = builder.create();
      // Back presses and outside touches cannot dismiss the dialog, so the user must answer with a
      // button.
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      return dialog;
    }

    @Override
    public void onPause() {
      c.k(this);
      super.onPause();
    }

    @Override
    public void onResume() {
      c.n(this);
      super.onResume();
    }

    @Override
    public void onStart() {
      c.q(this);
      super.onStart();
    }

    @Override
    public void onStop() {
      c.t(this);
      super.onStop();
    }
  }

  @Override
  public void updatePageInfo(String appInstanceId, String pageTitle) {
    if (!appInstanceId.equals(appInstance.getAppInstanceId())) {
      return;
    }

    // The title is applied only when a support action bar exists; onCreate hides that bar.
    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(pageTitle);
    }
  }

  private void setupWebView() {
    // Cookies are synced before the WebView exists so that its first request carries them.
    mHelixCookieJar.syncCstCookieToWebView();

    appWebView = new WebView(this);

    DeviceIntegrationLayer deviceLayer = new DeviceIntegrationLayer(appWebView, helixApp);

    ((FrameLayout) findViewById(R.id.master_fragment_placeholder)).addView(appWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
        .LayoutParams.MATCH_PARENT));

    appWebView.setWebViewClient(new UniversalAppWebViewClient());
    appWebView.setWebChromeClient(new MyWebChromeClient());
    // The instance gets the bridge and this activity as its listener before loadUrl, so callbacks
    // from the first page reach this activity.
    appInstance.setDeviceIntegrationLayer(deviceLayer);
    appInstance.setAppInstanceListener(this);

    loadUrl();

    // UseNativeBackground defaults to true; when it is false, the content view is painted with the
    // secondary background colour.
    boolean useNativeBackground = appInstance.getParams().optBoolean("UseNativeBackground", true);
    if (!useNativeBackground) {
      int backgroundColor = getResources().getColor(com.fenletra.honeycomb.R.color.backgroundSecondary);
      findViewById(android.R.id.content).setBackgroundColor(backgroundColor);
    }
  }

  private void showModalWaitIndicator() {
    // The guard flag stops repeated page starts from stacking progress dialogs.
    if (!isModalWaitIndicatorShown) {
      isModalWaitIndicatorShown = true;
      showProgressDialog();
    }
  }

  private void showStepUp() {
    // Netcode step-up takes precedence; biometric step-up is used only when the user is already
    // stepped up but logged in by fingerprint.
    if (!uiAuthTools.userIsSteppedUp()) {
      startActivityForResult(new Intent(this, NetcodeStepUpActivity.class), REQUEST_NET_CODE_STEP_UP);
    } else if (uiAuthTools.isFingerprintLogin()) {
      startActivityForResult(LoginBiometricStepUpActivity.createBiometricStepUpIntent(this), REQUEST_BIOMETRIC_STEP_UP);
    }
  }
}
