/*
 * Wraps an inflated placeholder layout whose root is a FrameLayout and exposes its two
 * PlaceholderText children as typed fields. Both inflate overloads inflate the layout resource and
 * pass the inflated view to bind. bind looks each child up by id and builds the binding only when
 * both are present. Otherwise it throws a NullPointerException naming the id it could not find.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class LayoutTabsPlaceholderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PlaceholderText tab1;

    @NonNull
    public final PlaceholderText tab2;

    @NonNull
    public static LayoutTabsPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the inflated root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabsPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater use the parent's layout params without
        // attaching, so the call returns the inflated view itself rather than the parent.
        View root = inflater.inflate(AppResources.layout.layout_tabs_placeholder, parent, false);
        if (attachToParent) {
            // Attachment is done by hand after inflation, so a true attachToParent needs a
            // non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private LayoutTabsPlaceholderBinding(@NonNull FrameLayout rootView,
            @NonNull PlaceholderText tab1, @NonNull PlaceholderText tab2) {
        this.rootView = rootView;
        this.tab1 = tab1;
        this.tab2 = tab2;
    }

    @NonNull
    public static LayoutTabsPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out past the return, leaving id set to the id it
        // was looking for, which the code after the block reports.
        missingId: {
            id = AppResources.id.tab1;
            PlaceholderText tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = AppResources.id.tab2;
            PlaceholderText tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
            return new LayoutTabsPlaceholderBinding((FrameLayout) rootView, tab1, tab2);
        }
        // For example, if tab1 is found and tab2 is not, id still holds AppResources.id.tab2, so
        // the message carries that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
