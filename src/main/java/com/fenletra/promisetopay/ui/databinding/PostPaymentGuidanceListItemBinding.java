/*
 * Binds the guidance list item layout to typed references for its separator, link icon and link
 * title, and the layout's root must be a ConstraintLayout. Either inflate overload loads the
 * layout and passes the resulting view to bind. bind looks up each child by id and fails at once
 * if any is absent, so a built binding always holds all three views. getRoot returns the same root
 * view that the lookups ran against.
 */
package com.fenletra.promisetopay.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.promisetopay.ui.R;

public final class PostPaymentGuidanceListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View guidanceBottomSeparator;

    public final ImageView guidanceLinkIcon;

    public final Text16Left guidanceLinkTitle;

    public static PostPaymentGuidanceListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the item view itself rather than
     * the parent. Attaching is then done by hand, which needs a non-null parent whenever
     * attachToParent is true.
     */
    public static PostPaymentGuidanceListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.post_payment_guidance_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PostPaymentGuidanceListItemBinding bind(View view) {
        // Tracks the id being looked up so the error names the missing view
        int id = R.id.guidanceBottomSeparator;
        View guidanceBottomSeparator = ViewBindings.findChildViewById(view, id);
        if (guidanceBottomSeparator != null) {
            id = R.id.guidanceLinkIcon;
            ImageView guidanceLinkIcon = ViewBindings.findChildViewById(view, id);
            if (guidanceLinkIcon != null) {
                id = R.id.guidanceLinkTitle;
                Text16Left guidanceLinkTitle = ViewBindings.findChildViewById(view, id);
                if (guidanceLinkTitle != null) {
                    // Reached only when all three lookups found a view; the cast throws
                    // ClassCastException if the given root is not a ConstraintLayout.
                    return new PostPaymentGuidanceListItemBinding((ConstraintLayout) view, guidanceBottomSeparator, guidanceLinkIcon, guidanceLinkTitle);
                }
            }
        }
        // id still holds the first lookup that failed, because later ids are assigned only after
        // the earlier views are found; a missing link icon reports guidanceLinkIcon even if the
        // title is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PostPaymentGuidanceListItemBinding(ConstraintLayout rootView, View guidanceBottomSeparator,
                                               ImageView guidanceLinkIcon, Text16Left guidanceLinkTitle) {
        this.rootView = rootView;
        this.guidanceBottomSeparator = guidanceBottomSeparator;
        this.guidanceLinkIcon = guidanceLinkIcon;
        this.guidanceLinkTitle = guidanceLinkTitle;
    }
}
