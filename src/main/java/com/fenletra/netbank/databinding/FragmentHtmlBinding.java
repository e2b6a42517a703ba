/*
 * Binds the fragment_html layout, whose root view is itself the web view, so one
 * CustomInputConnectionWebView is held under two names: the private rootView returned by getRoot
 * and the public webview field. Both inflate overloads build the view tree and pass it to bind.
 * bind does no child lookup and only casts the root, so a root of any other type fails with a
 * ClassCastException.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.CustomInputConnectionWebView;

/** A {@link ViewBinding} implementation for the {@code fragment_html} layout file. */
public final class FragmentHtmlBinding implements ViewBinding {
    @NonNull private final CustomInputConnectionWebView rootView;

    @NonNull public final CustomInputConnectionWebView webview;

    @NonNull
    public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtmlBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here because attachToRoot is false. Attaching happens
        // in the next step, so attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmlBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast is what checks the root's type.
        CustomInputConnectionWebView webview = (CustomInputConnectionWebView) rootView;

        return new FragmentHtmlBinding((CustomInputConnectionWebView) rootView, webview);
    }

    private FragmentHtmlBinding(
            @NonNull CustomInputConnectionWebView rootView,
            @NonNull CustomInputConnectionWebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public CustomInputConnectionWebView getRoot() {
        return rootView;
    }
}
