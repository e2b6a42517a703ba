/*
 * A WebView that, when inflated from XML, reads its url attribute and loads that page at once if
 * it is not blank. The constructor that takes only a Context skips this step, so a view made in
 * code loads nothing until a caller loads a page itself.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.utils.StringUtils;

public class StaticWebView extends WebView {

    private String mStaticUrl;

    public StaticWebView(Context context) {
        super(context);
    }

    public StaticWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StaticWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, NetbankResourceIds.styleable.StaticWebView);
        mStaticUrl = array.getString(NetbankResourceIds.styleable.StaticWebView_url);
        // The TypedArray is released as soon as the one value needed from it has been read.
        array.recycle();

        if (!StringUtils.isBlank(mStaticUrl)) {
            c.d(this);
            loadUrl(mStaticUrl);
        }
    }
}
