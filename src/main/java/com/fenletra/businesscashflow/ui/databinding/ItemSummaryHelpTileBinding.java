/*
 * Binds the item_summary_help_tile layout, a LinearLayout root holding a divider and a drill-down
 * title tile. The inflate overloads inflate without attaching, optionally add the root to the
 * parent, and delegate to bind. bind checks the two children in order and stops at the first one
 * missing. The section field is not looked up at all: it is the root view itself, so it and
 * getRoot return the same object.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.tile.TileDrillDown;

/**
 * Class ItemSummaryHelpTileBinding for item_summary_help_tile layout.
 */
public final class ItemSummaryHelpTileBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Divider summaryHelpDivider;

    /**
     * Same object as rootView; bind takes it from the root cast rather than from a child lookup.
     */
    public final LinearLayout summaryHelpSection;

    public final TileDrillDown summaryHelpTitle;

    public static ItemSummaryHelpTileBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSummaryHelpTileBinding inflate(final LayoutInflater inflater,
                                                     final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(AppResources.layout.item_summary_help_tile, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ItemSummaryHelpTileBinding(final LinearLayout rootView,
                                       final Divider summaryHelpDivider,
                                       final LinearLayout summaryHelpSection,
                                       final TileDrillDown summaryHelpTitle) {
        this.rootView = rootView;
        this.summaryHelpDivider = summaryHelpDivider;
        this.summaryHelpSection = summaryHelpSection;
        this.summaryHelpTitle = summaryHelpTitle;
    }

    public static ItemSummaryHelpTileBinding bind(final View rootView) {
        int id;
        missingId:
        {
            // The divider is checked first, so when both children are missing the exception names
            // the divider.
            id = AppResources.ViewIds.summary_help_divider;
            final Divider summaryHelpDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (summaryHelpDivider != null) {
                // Taking the section from the root means it cannot be missing; only a root that is
                // not a LinearLayout makes the cast fail.
                final LinearLayout summaryHelpSection = (LinearLayout) rootView;
                // id is overwritten only after the divider is found, so the failure path always
                // reports whichever lookup failed.
                id = AppResources.ViewIds.summary_help_title;
                final TileDrillDown summaryHelpTitle = (TileDrillDown) ViewBindings.findChildViewById(rootView, id);
                if (summaryHelpTitle != null) {
                    return new ItemSummaryHelpTileBinding((LinearLayout) rootView, summaryHelpDivider,
                        summaryHelpSection, summaryHelpTitle);
                }
                break missingId;
            }
            break missingId;
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
