/*
 * Gives typed access to the views of the info screen layout: a LinearLayout root holding a details
 * content view, an error view and a toolbar. Both inflate methods pass the freshly inflated root
 * to bind, and bind can also be called directly with a root that was inflated elsewhere. bind
 * looks up each child by ID and builds the binding only when all three are found, so every public
 * field is set once and is never null.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.savings.smartsavings.ui.AppResources;

/**
 * The Binding class of the view fragment_info_view
 */
public final class FragmentInfoViewBinding implements ViewBinding {
    /**
     * Private, so callers reach it only through getRoot; it is the same view that was passed to
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HtmlNativeContentView details;

    @NonNull
    public final TemplateResultViewAbstractView errorView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflate static method
     *
     * @return instance of FragmentInfoViewBinding
     */
    @NonNull
    public static FragmentInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflated root is not attached to anything and gets no layout
        // parameters from a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate static method
     *
     * @return instance of FragmentInfoViewBinding
     */
    @NonNull
    public static FragmentInfoViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout
        // parameters that fit it, while the next line decides whether to attach. Attaching calls
        // addView on parent, so parent must be non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(AppResources.layout.fragment_info_view, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentInfoViewBinding(@NonNull LinearLayout rootView,
            @NonNull HtmlNativeContentView details,
            @NonNull TemplateResultViewAbstractView errorView, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.details = details;
        this.errorView = errorView;
        this.toolbar = toolbar;
    }

    /**
     * Bind static method
     *
     * @return instance of FragmentInfoViewBinding
     */
    @NonNull
    public static FragmentInfoViewBinding bind(@NonNull View root) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id naming the first
        // view that was not found. For example, if details exists but errorView does not, the
        // toolbar is never searched and the error names errorView.
        missing: {
            id = AppResources.ViewIds.details;
            HtmlNativeContentView details = ViewBindings.findChildViewById(root, id);
            if (details == null) break missing;
            id = AppResources.ViewIds.errorView;
            TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(root, id);
            if (errorView == null) break missing;
            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missing;
            // The cast needs root to be a LinearLayout; any other root type throws
            // ClassCastException here even when all three children exist.
            return new FragmentInfoViewBinding((LinearLayout) root, details, errorView, toolbar);
        }
        // The full resource name of the failed ID, in package:type/entry form, becomes the message
        // of the NullPointerException.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
