/*
 * Opens a URL in a Custom Tab and queues an analytics interaction for it. The constructor keeps
 * the activity and pulls the analytics helper from the application's Hilt entry point. Every
 * launchBrowser overload ends in launchBrowserUrl, which tracks first, launches second, then calls
 * onOk on the listener if one was passed. Static overloads create a new BrowserUtils per call, and
 * the resource-id overload resolves its string before delegating.
 */
package com.fenletra.core.browserutils;

import dagger.hilt.android.EntryPointAccessors;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;

import com.fenletra.netbank.utils.UiOmnitureAnalyticsUtils;

/**
 * Opens links in a Custom Tab and tracks each opened link.
 */
public class BrowserUtils {

  private final FragmentActivity fragmentActivity;
  private final UiOmnitureAnalyticsUtils uiOmnitureAnalyticsUtils;

  public BrowserUtils(FragmentActivity activity) {
    this.fragmentActivity = activity;

    // The lookup goes through the application context, so the helper comes from the app-level
    // component rather than the activity.
    EntryPoint entryPoint = EntryPointAccessors.fromApplication(activity.getApplicationContext(), EntryPoint.class);
    uiOmnitureAnalyticsUtils = entryPoint.getUiOmnitureAnalyticsUtils();
  }

  interface EntryPoint {
    UiOmnitureAnalyticsUtils getUiOmnitureAnalyticsUtils();
  }

  public interface DialogListener {

    void onOk();

    void onCancel();

  }

  public void launchBrowser(String url) {
    launchBrowserUrl(url, null);
  }

  public static void launchBrowser(FragmentActivity activity, String url) {
    launchBrowser(activity, url, null);
  }

  public static void launchBrowser(FragmentActivity activity, String url, DialogListener dialogListener) {
    BrowserUtils browserUtils = new BrowserUtils(activity);
    browserUtils.launchBrowserUrl(url, dialogListener);
  }

  public static void launchBrowser(FragmentActivity activity, int resId) {
    launchBrowser(activity, activity.getResources().getString(resId));
  }

  private void launchBrowserUrl(String url, DialogListener dialogListener) {
    // Tracking is queued before launching, so the event is recorded even if launchUrl throws; the
    // label is "opened link " followed by the raw url.
    uiOmnitureAnalyticsUtils.queueTrackInteractionOnInstance("link dialog", "opened link " + url);
    startActivityInBrowser(fragmentActivity, url);

    // A null listener is allowed; only onOk is invoked here, and only after the tab has been
    // launched.
    if (dialogListener != null) {
      dialogListener.onOk();
    }
  }

  private void startActivityInBrowser(FragmentActivity activity, String url) {
    new CustomTabsIntent.Builder()
      .build()
      .launchUrl(activity, Uri.parse(url));
  }
}
