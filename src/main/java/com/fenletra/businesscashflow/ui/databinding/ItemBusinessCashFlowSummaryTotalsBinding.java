/*
 * Binds a summary item with one heading over two parallel rows, money in and money out, inside a
 * ScrollView root. Each row is made of a ConstraintLayout container with a name, an amount, a
 * chevron image, a details icon, a left guideline and a divider. inflate creates the item, and
 * bind resolves fifteen child views in a fixed order before storing them, with the root, in final
 * fields. The root is exposed twice, as rootView through getRoot and as scrollSection, because the
 * scroll section is the layout's top element itself.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16Right;

public final class ItemBusinessCashFlowSummaryTotalsBinding implements ViewBinding {
    /**
     * The same object as scrollSection; it is kept private and returned through getRoot.
     */
    private final ScrollView rootView;

    /**
     * The In and Out fields come in pairs of the same type, so only the ID decides which row a
     * view is bound to.
     */
    public final ImageView cheveronMoneyIn;

    public final ImageView cheveronMoneyOut;

    public final ImageView detailsIconMoneyIn;

    public final ImageView detailsIconMoneyOut;

    public final Guideline guidelineLeftMoneyIn;

    public final Guideline guidelineLeftMoneyOut;

    public final Text16EmphasisLeft heading;

    /**
     * Taken from the root instead of being looked up by ID. findChildViewById searches only
     * beneath the root and would never match the root's own ID.
     */
    public final ScrollView scrollSection;

    public final Text16Right summaryAmountMoneyIn;

    public final Text16Right summaryAmountMoneyOut;

    /**
     * The container for the money-in row. Its name, amount, chevron, icon and divider are found by
     * searching from the root, not from inside this container.
     */
    public final ConstraintLayout summaryMoneyIn;

    public final Divider summaryMoneyInFlexDivider;

    public final ConstraintLayout summaryMoneyOut;

    public final Divider summaryMoneyOutFlexDivider;

    public final Text16Left summaryNameMoneyIn;

    public final Text16Left summaryNameMoneyOut;

    public static ItemBusinessCashFlowSummaryTotalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false, so the root is returned. With attachToParent true, parent must
     * be non-null, since addView is called on it.
     */
    public static ItemBusinessCashFlowSummaryTotalsBinding inflate(LayoutInflater inflater,
                                                                   ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.item_business_cash_flow_summary_totals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same ScrollView instance as scrollSection.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The parameters are in alphabetical order by name, and several share a type, such as the four
     * ImageViews and the two Dividers. A swapped argument would still compile but put a view in
     * the wrong field.
     */
    private ItemBusinessCashFlowSummaryTotalsBinding(ScrollView rootView,
                                                     ImageView cheveronMoneyIn,
                                                     ImageView cheveronMoneyOut,
                                                     ImageView detailsIconMoneyIn,
                                                     ImageView detailsIconMoneyOut,
                                                     Guideline guidelineLeftMoneyIn,
                                                     Guideline guidelineLeftMoneyOut,
                                                     Text16EmphasisLeft heading,
                                                     ScrollView scrollSection,
                                                     Text16Right summaryAmountMoneyIn,
                                                     Text16Right summaryAmountMoneyOut,
                                                     ConstraintLayout summaryMoneyIn,
                                                     Divider summaryMoneyInFlexDivider,
                                                     ConstraintLayout summaryMoneyOut,
                                                     Divider summaryMoneyOutFlexDivider,
                                                     Text16Left summaryNameMoneyIn,
                                                     Text16Left summaryNameMoneyOut) {
        this.rootView = rootView;
        this.cheveronMoneyIn = cheveronMoneyIn;
        this.cheveronMoneyOut = cheveronMoneyOut;
        this.detailsIconMoneyIn = detailsIconMoneyIn;
        this.detailsIconMoneyOut = detailsIconMoneyOut;
        this.guidelineLeftMoneyIn = guidelineLeftMoneyIn;
        this.guidelineLeftMoneyOut = guidelineLeftMoneyOut;
        this.heading = heading;
        this.scrollSection = scrollSection;
        this.summaryAmountMoneyIn = summaryAmountMoneyIn;
        this.summaryAmountMoneyOut = summaryAmountMoneyOut;
        this.summaryMoneyIn = summaryMoneyIn;
        this.summaryMoneyInFlexDivider = summaryMoneyInFlexDivider;
        this.summaryMoneyOut = summaryMoneyOut;
        this.summaryMoneyOutFlexDivider = summaryMoneyOutFlexDivider;
        this.summaryNameMoneyIn = summaryNameMoneyIn;
        this.summaryNameMoneyOut = summaryNameMoneyOut;
    }

    public static ItemBusinessCashFlowSummaryTotalsBinding bind(View rootView) {
        int id;
        // All fifteen lookups share one exit. Each assigns id before searching, so on a break id
        // still names the view that returned null. For example, if only detailsIconMoneyOut is
        // absent, both chevrons and detailsIconMoneyIn pass, and the message names
        // detailsIconMoneyOut.
        missingId:{
            id = AppResources.ViewIds.cheveronMoneyIn;
            // Each cast trusts the element type in the layout. A mismatch fails with
            // ClassCastException, not with the missing-view message.
            ImageView cheveronMoneyIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cheveronMoneyIn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.cheveronMoneyOut;
            ImageView cheveronMoneyOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cheveronMoneyOut == null) {
                break missingId;
            }

            id = AppResources.ViewIds.detailsIconMoneyIn;
            ImageView detailsIconMoneyIn = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (detailsIconMoneyIn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.detailsIconMoneyOut;
            ImageView detailsIconMoneyOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (detailsIconMoneyOut == null) {
                break missingId;
            }

            id = AppResources.ViewIds.guidelineLeftMoneyIn;
            // The guidelines are required like the visible views; a layout lacking either one
            // cannot be bound.
            Guideline guidelineLeftMoneyIn = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeftMoneyIn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.guidelineLeftMoneyOut;
            Guideline guidelineLeftMoneyOut = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeftMoneyOut == null) {
                break missingId;
            }

            id = AppResources.ViewIds.heading;
            // heading is the last lookup before the root cast.
            Text16EmphasisLeft heading = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            // This cast sits in the middle of the sequence. If the root is not a ScrollView, it
            // throws ClassCastException before the remaining eight lookups run.
            ScrollView scrollSection = (ScrollView) rootView;

            id = AppResources.ViewIds.summaryAmountMoneyIn;
            Text16Right summaryAmountMoneyIn = (Text16Right) ViewBindings.findChildViewById(rootView, id);
            if (summaryAmountMoneyIn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.summaryAmountMoneyOut;
            Text16Right summaryAmountMoneyOut = (Text16Right) ViewBindings.findChildViewById(rootView, id);
            if (summaryAmountMoneyOut == null) {
                break missingId;
            }

            id = AppResources.ViewIds.summaryMoneyIn;
            // The row containers are looked up separately from the views they hold, and both are
            // required.
            ConstraintLayout summaryMoneyIn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryMoneyIn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.summaryMoneyInFlexDivider;
            Divider summaryMoneyInFlexDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (summaryMoneyInFlexDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.summaryMoneyOut;
            ConstraintLayout summaryMoneyOut = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (summaryMoneyOut == null) {
                break missingId;
            }

            id = AppResources.ViewIds.summaryMoneyOutFlexDivider;
            Divider summaryMoneyOutFlexDivider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (summaryMoneyOutFlexDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.summaryNameMoneyIn;
            Text16Left summaryNameMoneyIn = (Text16Left) ViewBindings.findChildViewById(rootView, id);
            if (summaryNameMoneyIn == null) {
                break missingId;
            }

            id = AppResources.ViewIds.summaryNameMoneyOut;
            Text16Left summaryNameMoneyOut = (Text16Left) ViewBindings.findChildViewById(rootView, id);
            if (summaryNameMoneyOut == null) {
                break missingId;
            }

            // rootView and scrollSection are passed as the same ScrollView. Arguments must follow
            // the constructor's parameter order exactly.
            return new ItemBusinessCashFlowSummaryTotalsBinding((ScrollView) rootView, cheveronMoneyIn,
                    cheveronMoneyOut, detailsIconMoneyIn, detailsIconMoneyOut, guidelineLeftMoneyIn,
                    guidelineLeftMoneyOut, heading, scrollSection, summaryAmountMoneyIn, summaryAmountMoneyOut,
                    summaryMoneyIn, summaryMoneyInFlexDivider, summaryMoneyOut, summaryMoneyOutFlexDivider,
                    summaryNameMoneyIn, summaryNameMoneyOut);
        }
        // Reached only through a break, so id is always one of the fifteen looked-up IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
