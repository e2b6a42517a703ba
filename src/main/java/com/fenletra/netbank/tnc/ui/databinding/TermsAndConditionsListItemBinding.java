/*
 * Binds one terms and conditions list row: a RelativeLayout with a divider, a link icon and a link
 * title. inflate creates the row from its layout resource and passes it to bind, which finds the
 * three children by ID. bind returns a binding holding them and the root. If any child is missing,
 * bind throws a NullPointerException naming it, so callers never get a partly filled binding.
 */
package com.fenletra.netbank.tnc.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.tnc.ui.AppResources;

public final class TermsAndConditionsListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static TermsAndConditionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * When attachToParent is true, the row is added to parent after inflation, so parent must then
     * be non-null. When it is false, the caller is left to attach the returned root.
     */
    @NonNull
    public static TermsAndConditionsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {

        View root = inflater.inflate(AppResources.layout.terms_and_conditions_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private TermsAndConditionsListItemBinding(@NonNull RelativeLayout rootView,
                                              @NonNull View sectionDivider,
                                              @NonNull ImageView sectionLinkIcon,
                                              @NonNull Text16Left sectionLinkTitle) {

        this.rootView = rootView;
        this.sectionDivider = sectionDivider;
        this.sectionLinkIcon = sectionLinkIcon;
        this.sectionLinkTitle = sectionLinkTitle;
    }

    @NonNull
    public static TermsAndConditionsListItemBinding bind(@NonNull View rootView) {
        int id = AppResources.ViewIds.sectionDivider;
        View sectionDivider = ViewBindings.findChildViewById(rootView, id);
        if (sectionDivider != null) {
            id = AppResources.ViewIds.sectionLinkIcon;
            ImageView sectionLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (sectionLinkIcon != null) {
                id = AppResources.ViewIds.sectionLinkTitle;
                Text16Left sectionLinkTitle = ViewBindings.findChildViewById(rootView, id);
                if (sectionLinkTitle != null) {
                    // The root must be a RelativeLayout; any other root type fails this cast with
                    // a ClassCastException.
                    return new TermsAndConditionsListItemBinding((RelativeLayout) rootView,
                            sectionDivider,
                            sectionLinkIcon,
                            sectionLinkTitle);
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final View sectionDivider;

    @NonNull
    public final ImageView sectionLinkIcon;

    @NonNull
    public final Text16Left sectionLinkTitle;
}
