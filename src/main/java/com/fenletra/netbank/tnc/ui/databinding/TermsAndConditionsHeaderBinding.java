/*
 * Wraps the terms and conditions header layout: a LinearLayout holding an HTML legal content body,
 * a divider, a subheading, a header title and a view-all button. inflate builds the view tree from
 * the layout resource and hands it to bind. bind looks up the five children in a fixed order and
 * stores them in public final fields. Binding fails with a NullPointerException when any child is
 * absent, so a returned binding never has a null field.
 */
package com.fenletra.netbank.tnc.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.htmlcontent.HtmlLegalContentView;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.tnc.ui.AppResources;

/**
 * Used to inflate and access the views of the terms and conditions header layout.
 */
public final class TermsAndConditionsHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static TermsAndConditionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Inflating with attach false and
     * calling addView afterwards lets the parent's layout parameters apply while this method
     * controls attachment.
     */
    @NonNull
    public static TermsAndConditionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {

        View root = inflater.inflate(AppResources.layout.terms_and_conditions_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TermsAndConditionsHeaderBinding(@NonNull LinearLayout rootView,
                                            @NonNull HtmlLegalContentView body,
                                            @NonNull View divider,
                                            @NonNull Text20EmphasisLeft subheading,
                                            @NonNull Text24Left termsAndConditionsHeader,
                                            @NonNull ButtonActionSubtleLeft viewAll) {

        this.rootView = rootView;
        this.body = body;
        this.divider = divider;
        this.subheading = subheading;
        this.termsAndConditionsHeader = termsAndConditionsHeader;
        this.viewAll = viewAll;
    }

    @NonNull
    public static TermsAndConditionsHeaderBinding bind(@NonNull View rootView) {
        int id = AppResources.ViewIds.body;
        HtmlLegalContentView body = ViewBindings.findChildViewById(rootView, id);
        if (body != null) {
            id = AppResources.ViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = AppResources.ViewIds.subheading;
                Text20EmphasisLeft subheading = ViewBindings.findChildViewById(rootView, id);
                if (subheading != null) {
                    id = AppResources.ViewIds.terms_and_conditions_header;
                    Text24Left termsAndConditionsHeader = ViewBindings.findChildViewById(rootView, id);
                    if (termsAndConditionsHeader != null) {
                        id = AppResources.ViewIds.viewAll;
                        ButtonActionSubtleLeft viewAll = ViewBindings.findChildViewById(rootView, id);
                        if (viewAll != null) {
                            // The root must also be a LinearLayout; a root of any other type
                            // throws ClassCastException here, after all five lookups have
                            // succeeded.
                            return new TermsAndConditionsHeaderBinding((LinearLayout) rootView,
                                    body,
                                    divider,
                                    subheading,
                                    termsAndConditionsHeader,
                                    viewAll);
                        }
                    }
                }
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Unlike the root field, these fields carry no NonNull annotation, yet bind constructs the
     * binding only after every lookup has returned a non-null view.
     */
    public final HtmlLegalContentView body;
    public final View divider;
    public final Text20EmphasisLeft subheading;
    public final Text24Left termsAndConditionsHeader;
    public final ButtonActionSubtleLeft viewAll;
}
