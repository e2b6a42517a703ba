/*
 * Binds the external_party_activity layout, whose FrameLayout root must contain a
 * FragmentContainerView with ID nav_host_fragment. inflate hands the inflated root to bind, which
 * looks up that one child. If the child is absent, bind throws a NullPointerException naming the
 * ID; otherwise it casts the root to FrameLayout, and getRoot returns that FrameLayout.
 */
package com.fenletra.partnerships.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.fenletra.partnerships.ui.UiResources;

public final class ExternalPartyActivityBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final FragmentContainerView navHostFragment;

    private ExternalPartyActivityBinding(@NonNull FrameLayout rootView,
                                        @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExternalPartyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExternalPartyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout root is returned, then adds it to parent, which must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(UiResources.layout.external_party_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExternalPartyActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = UiResources.ViewIds.nav_host_fragment;
            FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (navHostFragment == null) {
                break missingId;
            }

            // The FrameLayout cast happens only after the child is found, so a missing child is
            // reported before a wrong root type.
            return new ExternalPartyActivityBinding((FrameLayout) rootView, navHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
