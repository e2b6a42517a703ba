/*
 * Builds an Intent for HtmlActivity that shows disclaimer text rather than a URL: the list's
 * strings are joined with no separator into one html extra, and the intent also carries a resource
 * title, allowJavascript false and launchLinksExternally true.
 */
package com.fenletra.netbank.feature.mywealth.utils;

import android.content.Context;
import android.content.Intent;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.web.activity.HtmlActivity;

import java.util.List;

public class DisclaimerUtil {
    public static Intent prepareIntentToHtmlPage(Context context, List<String> disclaimer) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("url", "");
        StringBuilder sb = new StringBuilder();
        // An empty list gives an empty html string; a null list throws a NullPointerException at
        // size().
        for (int i = 0; i < disclaimer.size(); i++) {
            sb.append(disclaimer.get(i));
        }
        intent.putExtra("html", sb.toString());
        intent.putExtra("title", context.getResources().getString(NetbankResourceIds.string.action_bar_title_full_disclaimer));
        intent.putExtra("allowJavascript", false);
        intent.putExtra("launchLinksExternally", true);
        return intent;
    }
}
