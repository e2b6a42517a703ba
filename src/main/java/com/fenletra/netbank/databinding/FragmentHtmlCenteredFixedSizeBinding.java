/*
 * Binds the fragment_html_centered_fixed_size layout, a RelativeLayout root holding one
 * CustomInputConnectionWebView with id webview. Both inflate overloads build the tree and defer to
 * bind. bind must find that child before it creates a binding. If the child is missing, bind
 * throws a NullPointerException that names the missing resource.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.CustomInputConnectionWebView;

/**
 * A {@link ViewBinding} implementation for the {@code fragment_html_centered_fixed_size} layout
 * file.
 */
public final class FragmentHtmlCenteredFixedSizeBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final CustomInputConnectionWebView webview;

    @NonNull
    public static FragmentHtmlCenteredFixedSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHtmlCenteredFixedSizeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_html_centered_fixed_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHtmlCenteredFixedSizeBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break straight to the error path, with id still
        // holding the id that was not found.
        missingId:
        {
            id = R.id.webview;
            // findChildViewById searches only below rootView, so the root never matches its own
            // id. A view with this id that is not a CustomInputConnectionWebView throws
            // ClassCastException on assignment.
            CustomInputConnectionWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a non-RelativeLayout root fails
            // here instead.
            return new FragmentHtmlCenteredFixedSizeBinding(
                    (RelativeLayout) rootView, webview);
        }
        // getResourceName gives the full form, for example com.fenletra.netbank:id/webview, which
        // becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private FragmentHtmlCenteredFixedSizeBinding(
            @NonNull RelativeLayout rootView, @NonNull CustomInputConnectionWebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
