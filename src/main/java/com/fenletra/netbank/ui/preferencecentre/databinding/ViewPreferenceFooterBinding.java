package com.fenletra.netbank.ui.preferencecentre.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.preferencecentre.AppResources;

/**
 * The type View preference footer binding.
 */
public final class ViewPreferenceFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The Disclaimer title.
     */
    @NonNull
    public final Text14EmphasisLeft disclaimerTitle;
    /**
     * The Preference disclaimer.
     */
    @NonNull
    public final Text14SecondaryLeft preferenceDisclaimer;

    /**
     * Only bind calls this, and only after both child views have been found, so every field is
     * non-null.
     */
    private ViewPreferenceFooterBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Text14EmphasisLeft disclaimerTitle,
                                        @NonNull Text14SecondaryLeft preferenceDisclaimer) {
        this.rootView = rootView;
        this.disclaimerTitle = disclaimerTitle;
        this.preferenceDisclaimer = preferenceDisclaimer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate view preference footer binding.
     *
     * @param inflater the inflater
     *
     * @return the view preference footer binding
     */
    @NonNull
    public static ViewPreferenceFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view preference footer binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     *
     * @return the view preference footer binding
     */
    @NonNull
    public static ViewPreferenceFooterBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so bind always gets the layout root. parent must be
        // non-null when attachToParent is true.
        View view = inflater.inflate(AppResources.layout.view_preference_footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Bind view preference footer binding.
     *
     * @param rootView the root view
     *
     * @return the view preference footer binding
     */
    @NonNull
    public static ViewPreferenceFooterBinding bind(@NonNull View rootView) {
        // Lookups run in field order, and id is set before each one. The exception below therefore
        // names the first view found missing, which is disclaimerTitle when both are absent.
        int id = AppResources.Id.disclaimerTitle;
        Text14EmphasisLeft disclaimerTitle = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
        if (disclaimerTitle != null) {
            id = AppResources.Id.preferenceDisclaimer;
            Text14SecondaryLeft preferenceDisclaimer = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (preferenceDisclaimer != null) {
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                return new ViewPreferenceFooterBinding((ConstraintLayout) rootView, disclaimerTitle, preferenceDisclaimer);
            }
        }
        // Reached only when a lookup returned null. id then holds that view's ID, and its resource
        // name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
