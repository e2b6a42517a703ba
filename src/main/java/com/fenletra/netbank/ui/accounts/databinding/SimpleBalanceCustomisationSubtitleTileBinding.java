/*
 * Binds the subtitle tile layout, a FrameLayout root containing a single description text. The
 * inflate overloads inflate the layout without attaching and hand the root to bind. bind finds the
 * description by id and builds the binding through the private constructor.
 */
package com.fenletra.netbank.ui.accounts.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.accounts.AccountsResources;

public final class SimpleBalanceCustomisationSubtitleTileBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final Text14Left description;

    public static SimpleBalanceCustomisationSubtitleTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SimpleBalanceCustomisationSubtitleTileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The tile is added to parent here only when attachToParent is true, so the one-argument
        // overload returns a detached view.
        View root = inflater.inflate(AccountsResources.layout.simple_balance_customisation_subtitle_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private SimpleBalanceCustomisationSubtitleTileBinding(FrameLayout rootView,
            Text14Left description) {
        this.rootView = rootView;
        this.description = description;
    }

    public static SimpleBalanceCustomisationSubtitleTileBinding bind(View rootView) {
        int id = AccountsResources.Ids.description;
        Text14Left description = (Text14Left) ViewBindings.findChildViewById(rootView, id);
        // A missing description is reported as a NullPointerException carrying the resource name
        // of the id, not as a null field.
        if (description == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast comes last, so a non-FrameLayout root that has a description child still
        // throws ClassCastException.
        return new SimpleBalanceCustomisationSubtitleTileBinding((FrameLayout) rootView, description);
    }
}
