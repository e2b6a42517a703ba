/*
 * A WebView that can hide the soft keyboard for its window and that answers input-method requests
 * with a SendDeleteEventInputConnection instead of the connection WebView would return.
 */
package com.fenletra.netbank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public class CustomInputConnectionWebView extends WebView {

    public CustomInputConnectionWebView(Context context) {
        super(context);
    }

    public CustomInputConnectionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hideSoftKeyboard() {
        InputMethodManager manager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses this view's window token, so only a keyboard shown for the window this view is
        // attached to is hidden; flags 0 sets no extra hide conditions.
        manager.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return super.onCheckIsTextEditor();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // super still runs so WebView fills in outAttrs, but the connection it returns is
        // discarded.
        super.onCreateInputConnection(outAttrs);
        return new SendDeleteEventInputConnection(this, false);
    }
}
