/*
 * Acts as a pass-through activity that opens another app when it is installed, or otherwise sends
 * the user to a store page to get it. Callers build the start intent with one of the createIntent
 * overloads, which carry the target package name and, optionally, a store URL. onCreate first
 * injects deviceUtils, marks itself finished, and then chooses between the app's launch intent and
 * an ACTION_VIEW store link. For three known package names it also queues an analytics interaction
 * that records whether the app was launched or offered for download.
 */
package com.fenletra.netbank.feature.navigation.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenletra.netbank.R;
import com.fenletra.netbank.base.BaseActivity;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.findus.utils.MapUtils;
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils;
import com.fenletra.netbank.utils.StringUtils;
import javax.inject.Inject;

public class LaunchOrDownloadActivity extends BaseActivity {

    /**
     * Filled by getAppComponent().inject in onCreate, so it stays null until that call has run.
     */
    @Inject
    DeviceUtils deviceUtils;

    /**
     * The supplied URL is opened only when it is not blank and MapUtils.isGooglePlayStoreEnabled
     * returns true; otherwise a URL built from string resources is used.
     */
    public static Intent createIntent(Context context, String packageName, String playStoreUrl) {
        Intent intent = new Intent(context, LaunchOrDownloadActivity.class);
        intent.putExtra("packageName", packageName);
        intent.putExtra("downloadUrl", playStoreUrl);
        return intent;
    }

    /**
     * With no downloadUrl extra, onCreate always builds the store link from the package name and
     * string resources.
     */
    public static Intent createIntent(Context context, String packageName) {
        Intent intent = new Intent(context, LaunchOrDownloadActivity.class);
        intent.putExtra("packageName", packageName);
        return intent;
    }

    /**
     * Returning false lets this activity open without the user being signed in.
     */
    @Override
    protected boolean activityRequiresAuthentication() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);

        // finish() only schedules the close, so the rest of onCreate still runs and starts the
        // next activity before this one goes away.
        finish();

        String packageName = getIntent().getStringExtra("packageName");

        if (deviceUtils.isPackageInstalled(this, packageName)) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            startActivity(intent);

            // Only these three package names are tracked; any other package launches with no
            // analytics call.
            if ("au.com.fenletra.propertyguide".equals(packageName)) {
                OmnitureAnalyticsUtils.queueTrackInteraction("unregistered dashboard", "launch-prop-guide");
            } else if ("au.com.commsec.android.CommSec".equals(packageName)) {
                OmnitureAnalyticsUtils.queueTrackInteraction("unregistered dashboard", "launch-commsec");
            } else if ("au.com.fenletra.commbiz.prod".equals(packageName)) {
                OmnitureAnalyticsUtils.queueTrackInteraction("unregistered dashboard", "launch-commbiz");
            }
        } else {
            String playStoreUrl = getIntent().getStringExtra("downloadUrl");
            Intent intent;
            // Example: for a non-blank URL with the store enabled, that URL is opened. For a blank
            // URL with the store enabled, market_intent_url is formatted with the package name. In
            // every other case, including a non-blank URL with the store disabled, playstore_url
            // is used.
            if (StringUtils.isNotBlank(playStoreUrl) && MapUtils.isGooglePlayStoreEnabled(this)) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl));
                startActivity(intent);
            } else if (StringUtils.isBlank(playStoreUrl) && MapUtils.isGooglePlayStoreEnabled(this)) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_intent_url, packageName)));
                startActivity(intent);
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.playstore_url, packageName)));
                startActivity(intent);
            }

            // Uses the same three package names as the launch branch, but with download tags.
            if ("au.com.fenletra.propertyguide".equals(packageName)) {
                OmnitureAnalyticsUtils.queueTrackInteraction("unregistered dashboard", "download-prop-guide");
            } else if ("au.com.commsec.android.CommSec".equals(packageName)) {
                OmnitureAnalyticsUtils.queueTrackInteraction("unregistered dashboard", "download-commsec");
            } else if ("au.com.fenletra.commbiz.prod".equals(packageName)) {
                OmnitureAnalyticsUtils.queueTrackInteraction("unregistered dashboard", "download-commbiz");
            }
        }
    }
}
