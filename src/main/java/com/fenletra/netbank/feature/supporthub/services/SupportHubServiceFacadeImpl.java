/*
 * Loads Support Hub content, preferring cached JSON and asking the app service only when nothing
 * is cached and the network is up. A server response is parsed, cached when it holds a help page,
 * and any of its icons not yet on the device are downloaded before the callback fires. A new inner
 * listener is made for each request and holds the parsed tree between the response and the
 * download-complete notice. Results, including null, are reported through onSuccess.
 */
package com.fenletra.netbank.feature.supporthub.services;

import android.content.Context;

import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.data.model.supporthub.SupportHub;
import com.fenletra.netbank.feature.supporthub.utils.SupportHubCacheUtils;
import com.fenletra.netbank.feature.supporthub.utils.SupportHubIconsUtil;
import com.fenletra.netbank.services.AppServiceListener;

import java.util.Stack;

import org.json.JSONObject;

public class SupportHubServiceFacadeImpl implements SupportHubServiceFacade {

    private final Context mContext;
    private DeviceUtils deviceUtils;

    public SupportHubServiceFacadeImpl(final Context context, final DeviceUtils deviceUtils) {
        this.mContext = context;
        this.deviceUtils = deviceUtils;
    }

    @Override
    public void getSupportHubContent(final SupportHubServiceFacadeCallback supportHubServiceFacadeCallback) {
        // New JSON retrieved from the server will be cached in the Support Hub
        // cache utilities.
        String cachedJSON = SupportHubCacheUtils.getCachedJSON();
        // While a cache exists the server is not contacted even when online; with no cache and no
        // network the else branch reports null.
        if (cachedJSON == null && deviceUtils.isNetworkConnectedOrConnecting(mContext)) {
            SupportHubFacade.getMobileHelpContent(new SupportHubAppServiceResponseListener(supportHubServiceFacadeCallback));
        } else {
            // cached data present or offline, parse the cached data instead
            final SupportHub supportHub = cachedJSON != null ? SupportHubFacade.parseJsonResponse(cachedJSON) : null;
            // Receives null when offline with no cache, or when the cached JSON fails to parse.
            supportHubServiceFacadeCallback.onSuccess(supportHub);
        }
    }

    private SupportHub parseResponseJson(final String jsonResponse) {
        SupportHub supportHub = null;
        if (jsonResponse != null) {
            supportHub = SupportHubFacade.parseJsonResponse(jsonResponse);
            // Only a response with a help page is cached, so after one without a help page the
            // next call asks the server again.
            if (supportHub != null && supportHub.mSupportHubHelpPage != null) {
                SupportHubCacheUtils.setCachedJSON(jsonResponse.toString());
            }
            // The fallback version is stored whenever the response has one, even if the JSON
            // itself was not cached.
            if (supportHub != null && supportHub.mAppVersion != null && supportHub.mAppVersion.mVersion != null) {
                SupportHubCacheUtils.setFallbackVersion(supportHub.mAppVersion.mVersion);
            }
        }
        return supportHub;
    }

    /**
     * Inner class used to manage the methods that will be invoked in response to
     * a request to the app service to retrieve the Support Hub content.
     */
    private class SupportHubAppServiceResponseListener implements AppServiceListener, SupportHubIconsUtil.DownloadCompleteListener {

        private final SupportHubServiceFacadeCallback mCallback;

        private SupportHub mSupportHub;


        public SupportHubAppServiceResponseListener(final SupportHubServiceFacadeCallback supportHubServiceFacadeCallback) {
            mCallback = supportHubServiceFacadeCallback;
        }

        @Override
        public void onAppServiceResponse(final int responseCode, final JSONObject responseJSON, final String responseString) {
            // Parses the response and downloads any missing icons before
            // notifying the callback.
            String response = responseJSON != null ? responseJSON.toString() : null;
            // A null response JSON gives a null SupportHub, an empty icon stack and so
            // onSuccess(null).
            SupportHub supportHub = parseResponseJson(response);
            Stack<String> iconUrlList = getIconUrls(supportHub);

            if (!iconUrlList.isEmpty()) {
                // Kept so notifyDownloadComplete can report the same tree later; since each
                // request has its own listener, the field is not shared between requests.
                mSupportHub = supportHub;
                SupportHubIconsUtil.downloadIcons(mContext, this, iconUrlList);
            } else {
                mCallback.onSuccess(supportHub);
            }
        }

        private Stack<String> getIconUrls(final SupportHub supportHub) {
            Stack<String> iconUrlStack = new Stack<>();

            if (supportHub != null && supportHub.mIconUrls != null) {
                for (final String iconUrl : supportHub.mIconUrls) {
                    // Only icons not already present on the device are queued for download.
                    if (!SupportHubIconsUtil.isIconExists(mContext, iconUrl)) {
                        // Each relative icon path is turned into a full URL by prefixing the fixed
                        // asset base.
                        iconUrlStack.push("https://www.assets.example/Static/cmxAssets" + iconUrl);
                    }
                }
            }

            return iconUrlStack;
        }

        @Override
        public void notifyDownloadComplete() {
            // Reports the tree saved when the download was started.
            mCallback.onSuccess(mSupportHub);
        }

    }
}
