/*
 * Binds the card_settings_fragment_error_page layout, whose only required child is errorLayout, to
 * typed fields. inflate builds the tree and hands the root to bind, which checks that single child
 * and casts the root to ConstraintLayout.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.template.TemplateErrorLeft;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class CardSettingsFragmentErrorPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TemplateErrorLeft errorLayout;

    @NonNull
    public static CardSettingsFragmentErrorPageBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSettingsFragmentErrorPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attach false and adds the root afterwards if asked, so the returned
        // binding always wraps the layout root; a true flag with a null parent throws at addView.
        View root = inflater.inflate(CardSettingsResources.layout.card_settings_fragment_error_page, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private CardSettingsFragmentErrorPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TemplateErrorLeft errorLayout
    ) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
    }

    @NonNull
    public static CardSettingsFragmentErrorPageBinding bind(@NonNull View rootView) {
        // With only one child there is no labeled block: a failed lookup throws directly and names
        // the id through its resource name.
        int id = CardSettingsResources.ViewIds.errorLayout;
        TemplateErrorLeft errorLayout = ViewBindings.findChildViewById(rootView, id);
        if (errorLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes last, after the child check, so a root of the wrong type throws
        // ClassCastException only once errorLayout was found.
        return new CardSettingsFragmentErrorPageBinding((ConstraintLayout) rootView, errorLayout);
    }
}
