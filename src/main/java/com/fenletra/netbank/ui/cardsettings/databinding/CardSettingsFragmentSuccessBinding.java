/*
 * Binds the card_settings_fragment_success layout, a NestedScrollView root holding a
 * SuccessPageView, to typed fields. inflate builds the tree and hands the root to bind, which
 * checks the one child and casts the root.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;
import com.fenletra.netbank.ui.cardsettings.setpin.view.SuccessPageView;

public final class CardSettingsFragmentSuccessBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SuccessPageView successLayout;

    @NonNull
    public static CardSettingsFragmentSuccessBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSettingsFragmentSuccessBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is false so the scroll root is returned rather than the parent; a true flag then
        // adds it by hand and needs a non-null parent.
        View root = inflater.inflate(CardSettingsResources.layout.card_settings_fragment_success, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    private CardSettingsFragmentSuccessBinding(
            @NonNull NestedScrollView rootView,
            @NonNull SuccessPageView successLayout
    ) {
        this.rootView = rootView;
        this.successLayout = successLayout;
    }

    @NonNull
    public static CardSettingsFragmentSuccessBinding bind(@NonNull View rootView) {
        // With one child, a failed lookup throws at once with the resource name of successLayout
        // instead of breaking out of a labeled block.
        int id = CardSettingsResources.ViewIds.successLayout;
        SuccessPageView successLayout = ViewBindings.findChildViewById(rootView, id);
        if (successLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the child check; a root that is not a NestedScrollView throws
        // ClassCastException here.
        return new CardSettingsFragmentSuccessBinding((NestedScrollView) rootView, successLayout);
    }
}
