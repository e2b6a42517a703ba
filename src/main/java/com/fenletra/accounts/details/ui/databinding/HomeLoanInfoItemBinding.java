/*
 * Binds the home_loan_info_item layout, a LinearLayout root holding a nested LinearLayout, a dot,
 * a title, body text and link text. Either inflate overload ends in bind, which looks up the five
 * children by id in a fixed order and casts each to its declared class. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14ActionLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class HomeLoanInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bodyLayout is exposed alongside bodyText, and both are looked up from the root, so bodyText
     * is found whether or not it sits inside bodyLayout.
     */
    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final Text14Left bodyText;

    @NonNull
    public final Text14EmphasisLeft dot;

    @NonNull
    public final Text14ActionLeft linkText;

    @NonNull
    public final Text14Left titleText;

    private HomeLoanInfoItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bodyLayout, @NonNull Text14Left bodyText,
            @NonNull Text14EmphasisLeft dot, @NonNull Text14ActionLeft linkText,
            @NonNull Text14Left titleText) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.bodyText = bodyText;
        this.dot = dot;
        this.linkText = linkText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeLoanInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches. The root is added to parent by addView only when attachToParent
     * is true, so that case requires a non-null parent.
     */
    @NonNull
    public static HomeLoanInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_loan_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLoanInfoItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // Lookups run bodyLayout, bodyText, dot, linkText, titleText, and id is set before each,
        // so when one returns null the break leaves id on that view. Example: if linkText is
        // absent, three lookups succeed and the message names linkText's resource.
        missingId: {
            id = R.id.bodyLayout;
            LinearLayout bodyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.bodyText;
            Text14Left bodyText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.dot;
            Text14EmphasisLeft dot = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.linkText;
            Text14ActionLeft linkText = (Text14ActionLeft) ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.titleText;
            Text14Left titleText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root passed to bind is a
            // LinearLayout.
            return new HomeLoanInfoItemBinding((LinearLayout) rootView, bodyLayout, bodyText, dot,
                    linkText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
