/*
 * Gives typed access to a placeholder layout rooted in a LinearLayout with two PlaceholderText
 * children. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by ID and throws if either is absent, so a returned binding always holds non-null views.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class LayoutAppStatusParentPlaceholderBinding implements ViewBinding {
    public final PlaceholderText applicationDataPlaceholder;
    public final PlaceholderText applicationInfoPlaceholder;
    private final LinearLayout rootView;

    public static LayoutAppStatusParentPlaceholderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false, so parent only supplies layout parameters. addView
     * attaches the root afterwards when asked, and passing true with a null parent throws a
     * NullPointerException there.
     */
    public static LayoutAppStatusParentPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.layout_app_status_parent_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private LayoutAppStatusParentPlaceholderBinding(LinearLayout rootView, PlaceholderText applicationDataPlaceholder, PlaceholderText applicationInfoPlaceholder) {
        this.rootView = rootView;
        this.applicationDataPlaceholder = applicationDataPlaceholder;
        this.applicationInfoPlaceholder = applicationInfoPlaceholder;
    }

    /**
     * id tracks the lookup in progress. If applicationDataPlaceholder is found but
     * applicationInfoPlaceholder is not, id becomes id2 and the message names the second view.
     * getResourceName supplies the full resource name.
     */
    public static LayoutAppStatusParentPlaceholderBinding bind(View rootView) {
        int id = AppResources.id.applicationDataPlaceholder;
        PlaceholderText applicationDataPlaceholder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
        if (applicationDataPlaceholder != null) {
            int id2 = AppResources.id.applicationInfoPlaceholder;
            PlaceholderText applicationInfoPlaceholder = (PlaceholderText) ViewBindings.findChildViewById(rootView, id2);
            if (applicationInfoPlaceholder != null) {
                // The LinearLayout cast runs only after both lookups pass, so a root of another
                // type throws ClassCastException instead of the missing-view message.
                return new LayoutAppStatusParentPlaceholderBinding((LinearLayout) rootView, applicationDataPlaceholder, applicationInfoPlaceholder);
            }
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
