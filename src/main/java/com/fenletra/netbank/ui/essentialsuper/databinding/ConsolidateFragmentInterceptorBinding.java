/*
 * Inflates the consolidate_fragment_interceptor layout and keeps typed references to its
 * ConstraintLayout root and its InterceptPage child. Both inflate overloads end in bind, which
 * finds the child by EssentialSuperResources.ViewIds.interceptPage, so callers get either a
 * complete binding or an exception.
 */
package com.fenletra.netbank.ui.essentialsuper.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.essentialsuper.EssentialSuperResources;
import com.fenletra.potentialhoneycomb.template.InterceptPage;

public final class ConsolidateFragmentInterceptorBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final InterceptPage interceptPage;

    public static ConsolidateFragmentInterceptorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConsolidateFragmentInterceptorBinding inflate(LayoutInflater layoutInflater,
                                                                ViewGroup viewGroup,
                                                                boolean attachToParent) {
        // Inflates with attaching forced off and adds the view afterwards, so the view handed to
        // bind is the layout root itself, not the parent that inflate returns when it attaches.
        View view = layoutInflater.inflate(
            EssentialSuperResources.layout.consolidate_fragment_interceptor,
            viewGroup,
            false
        );
        // When attachToParent is true, viewGroup must be non-null; the one-argument overload
        // passes null and false, so it never reaches addView.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ConsolidateFragmentInterceptorBinding(ConstraintLayout constraintLayout, InterceptPage interceptPage) {
        this.rootView = constraintLayout;
        this.interceptPage = interceptPage;
    }

    public static ConsolidateFragmentInterceptorBinding bind(View view) {
        int id = EssentialSuperResources.ViewIds.interceptPage;
        InterceptPage interceptPage = (InterceptPage) ViewBindings.findChildViewById(view, id);
        if (interceptPage != null) {
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ConsolidateFragmentInterceptorBinding((ConstraintLayout) view, interceptPage);
        }
        // getResourceName turns the int ID into its full resource name for the message, and itself
        // throws if the ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
