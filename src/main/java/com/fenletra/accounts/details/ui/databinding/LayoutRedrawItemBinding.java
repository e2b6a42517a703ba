/*
 * Binds the layout_redraw_item layout, a LinearLayout root with a title, a subtitle and value
 * text. It is used on its own through inflate and, by FragmentLearnRedrawBinding, on three
 * included section subtrees. bind looks up the three texts by id and throws a NullPointerException
 * naming the first one absent. That exception also surfaces from the outer binding when a section
 * lacks one of them.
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
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;

public final class LayoutRedrawItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Text14SecondaryLeft subTitleText;

    @NonNull
    public final Text16EmphasisLeft titleText;

    @NonNull
    public final Text24Left valueText;

    /**
     * Private, so instances come only from bind, one per bound subtree. Several instances can
     * therefore exist for one screen.
     */
    private LayoutRedrawItemBinding(@NonNull LinearLayout rootView,
            @NonNull Text14SecondaryLeft subTitleText, @NonNull Text16EmphasisLeft titleText,
            @NonNull Text24Left valueText) {
        this.rootView = rootView;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRedrawItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches. When attachToParent is true the root is added by addView
     * afterwards, so parent must then be non-null.
     */
    @NonNull
    public static LayoutRedrawItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_redraw_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRedrawItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // id tracks the current lookup so a break reports the right view. For example, with
        // valueText absent, subTitleText and titleText are found and the message names valueText's
        // resource.
        missingId: {
            id = R.id.subTitleText;
            Text14SecondaryLeft subTitleText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            Text16EmphasisLeft titleText = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.valueText;
            Text24Left valueText = (Text24Left) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Requires the bound root to be a LinearLayout, or it throws ClassCastException.
            return new LayoutRedrawItemBinding((LinearLayout) rootView, subTitleText, titleText, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
