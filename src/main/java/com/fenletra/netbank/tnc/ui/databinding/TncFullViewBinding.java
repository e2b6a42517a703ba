/*
 * Binds the full terms view, a LinearLayout holding a WebView and a Toolbar. inflate builds the
 * view from the layout resource. bind finds the two children and returns them with the root, or
 * throws a NullPointerException naming the first one that is missing.
 */
package com.fenletra.netbank.tnc.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.netbank.tnc.ui.AppResources;

public final class TncFullViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static TncFullViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent is used only when attachToParent is true, so a non-null parent must be passed in that
     * case; otherwise it may be null.
     */
    @NonNull
    public static TncFullViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {

        View root = inflater.inflate(AppResources.layout.tnc_full_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TncFullViewBinding(@NonNull LinearLayout rootView,
                               @NonNull WebView sectionView,
                               @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.sectionView = sectionView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static TncFullViewBinding bind(@NonNull View rootView) {
        int id = AppResources.ViewIds.sectionView;
        WebView sectionView = ViewBindings.findChildViewById(rootView, id);
        if (sectionView != null) {
            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The root must be a LinearLayout for this cast; both children are already known
                // to be non-null at this point.
                return new TncFullViewBinding((LinearLayout) rootView, sectionView, toolbar);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final WebView sectionView;

    @NonNull
    public final Toolbar toolbar;
}
