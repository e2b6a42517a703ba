/*
 * Routes a link either to an ACTION_VIEW intent, when it starts with the deep-link prefix, or to
 * the browser. The activity given at construction is used for both routes.
 */
package com.fenletra.netbank.utils;

import android.content.Intent;
import android.net.Uri;

import com.fenletra.core.browserutils.BrowserUtils;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.utils.deeplink.DeepLinkConfig;

public class LinkHandler {


    private static final String DEEPLINK_PREFIX = "cba";
    private BaseMvpActivity baseActivity;

    public void handleLink(DeepLinkConfig deepLinkConfig) {
        handleLink(deepLinkConfig.fullUri());
    }

    public void handleLink(String link){
        // This is a case-sensitive prefix match on the raw string, so "CBA..." or a link with
        // leading spaces opens in the browser.
        if(link.startsWith(DEEPLINK_PREFIX)){
            openDeepLink(link);
        } else {
            openBrowserLink(link);
        }
    }

    public LinkHandler(BaseMvpActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    private void openBrowserLink(String link){
        BrowserUtils.launchBrowser(baseActivity, link);
    }

    private void openDeepLink(String link){
        Uri uri = Uri.parse(link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        baseActivity.startActivity(intent);
    }
}
