/*
 * Binds the views of the view_tile_cash_flow layout to typed final fields, so callers reach them
 * without doing their own id lookups. Both inflate overloads end in bind. bind looks up every
 * required child by id in a fixed order and builds the binding only when all of them are present.
 * The first absent id stops it with a NullPointerException naming that id. The root must be a
 * ConstraintLayout, and that same root object is exposed both through getRoot and through the
 * public rootView field.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.moneymanagement.cashflow.ui.R;

/**
 * Implements ViewBinding so generic code can get the tile's root through getRoot without knowing
 * the fields. Instances come only from bind, because the constructor is private.
 */
public final class ViewTileCashFlowBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind passes the same cast root here and to
     * the public rootView field, so the two always refer to one view.
     */
    private final ConstraintLayout rootView_;

    /**
     * Assigned from a generic lookup, so if a view with this id has another type, bind fails with
     * a ClassCastException rather than the missing-view error.
     */
    public final ViewSwitcher barChartSwitcher;

    public final Text14SecondaryLeft cycleSummary;

    public final ConstraintLayout graphHolder;

    public final ConstraintLayout graphHolderLegacy;

    public final Text14SecondaryCenter incomeAmountTextView;

    public final Text14SecondaryCenter incomeAmountTextViewLegacy;

    /**
     * In the current set this bar is a plain View, while its Legacy counterpart is an ImageView,
     * so only the Legacy bars offer ImageView methods.
     */
    public final View incomeBar;

    public final ImageView incomeBarLegacy;

    public final ConstraintLayout incomeGroup;

    public final ConstraintLayout incomeGroupLegacy;

    public final Text14SecondaryCenter incomeLabel;

    public final Text14SecondaryCenter incomeLabelLegacy;

    /**
     * The investment views exist only in the non-Legacy set and have no Legacy counterpart field.
     */
    public final Text14SecondaryCenter investmentAmountTextView;

    public final View investmentBar;

    public final ConstraintLayout investmentGroup;

    public final Text14SecondaryCenter investmentLabel;

    /**
     * Not a separate lookup: bind fills it by casting the root itself, so it is the same object
     * getRoot returns.
     */
    public final ConstraintLayout rootView;

    /**
     * The savings views exist only in the Legacy set, and there is no non-Legacy savings field.
     */
    public final Text14SecondaryCenter savingsAmountTextViewLegacy;

    public final ImageView savingsBarLegacy;

    public final ConstraintLayout savingsGroupLegacy;

    public final Text14SecondaryCenter savingsLabelLegacy;

    public final Text14SecondaryCenter spendAmountTextView;

    public final Text14SecondaryCenter spendAmountTextViewLegacy;

    public final View spendBar;

    public final ImageView spendBarLegacy;

    public final ConstraintLayout spendGroup;

    public final ConstraintLayout spendGroupLegacy;

    public final Text14SecondaryCenter spendLabel;

    public final Text14SecondaryCenter spendLabelLegacy;

    /**
     * Parameters follow the field order, and the root arrives twice, as rootView_ and as rootView.
     * Many neighbouring parameters share a type, so a swapped argument in bind would still
     * compile; keep both lists in step when adding or removing a view.
     */
    private ViewTileCashFlowBinding(ConstraintLayout rootView_,
            ViewSwitcher barChartSwitcher, Text14SecondaryLeft cycleSummary,
            ConstraintLayout graphHolder, ConstraintLayout graphHolderLegacy,
            Text14SecondaryCenter incomeAmountTextView,
            Text14SecondaryCenter incomeAmountTextViewLegacy, View incomeBar,
            ImageView incomeBarLegacy, ConstraintLayout incomeGroup,
            ConstraintLayout incomeGroupLegacy,
            Text14SecondaryCenter incomeLabel,
            Text14SecondaryCenter incomeLabelLegacy,
            Text14SecondaryCenter investmentAmountTextView, View investmentBar,
            ConstraintLayout investmentGroup,
            Text14SecondaryCenter investmentLabel, ConstraintLayout rootView,
            Text14SecondaryCenter savingsAmountTextViewLegacy,
            ImageView savingsBarLegacy, ConstraintLayout savingsGroupLegacy,
            Text14SecondaryCenter savingsLabelLegacy,
            Text14SecondaryCenter spendAmountTextView,
            Text14SecondaryCenter spendAmountTextViewLegacy, View spendBar,
            ImageView spendBarLegacy, ConstraintLayout spendGroup,
            ConstraintLayout spendGroupLegacy,
            Text14SecondaryCenter spendLabel,
            Text14SecondaryCenter spendLabelLegacy) {
        this.rootView_ = rootView_;
        this.barChartSwitcher = barChartSwitcher;
        this.cycleSummary = cycleSummary;
        this.graphHolder = graphHolder;
        this.graphHolderLegacy = graphHolderLegacy;
        this.incomeAmountTextView = incomeAmountTextView;
        this.incomeAmountTextViewLegacy = incomeAmountTextViewLegacy;
        this.incomeBar = incomeBar;
        this.incomeBarLegacy = incomeBarLegacy;
        this.incomeGroup = incomeGroup;
        this.incomeGroupLegacy = incomeGroupLegacy;
        this.incomeLabel = incomeLabel;
        this.incomeLabelLegacy = incomeLabelLegacy;
        this.investmentAmountTextView = investmentAmountTextView;
        this.investmentBar = investmentBar;
        this.investmentGroup = investmentGroup;
        this.investmentLabel = investmentLabel;
        this.rootView = rootView;
        this.savingsAmountTextViewLegacy = savingsAmountTextViewLegacy;
        this.savingsBarLegacy = savingsBarLegacy;
        this.savingsGroupLegacy = savingsGroupLegacy;
        this.savingsLabelLegacy = savingsLabelLegacy;
        this.spendAmountTextView = spendAmountTextView;
        this.spendAmountTextViewLegacy = spendAmountTextViewLegacy;
        this.spendBar = spendBar;
        this.spendBarLegacy = spendBarLegacy;
        this.spendGroup = spendGroup;
        this.spendGroupLegacy = spendGroupLegacy;
        this.spendLabel = spendLabel;
        this.spendLabelLegacy = spendLabelLegacy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and does not attach. With no parent, the root's layout attributes
     * from the XML are not turned into LayoutParams.
     */
    public static ViewTileCashFlowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it
     * directly.
     */
    public static ViewTileCashFlowBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always passes false, even when attaching, so the inflater returns the layout root and
        // not the parent, which bind needs for its cast. The parent is still used to build the
        // root's layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.view_tile_cash_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout holding every required id.
     * ViewBindings.findChildViewById searches the root's children and their subtrees, not the root
     * itself.
     */
    public static ViewTileCashFlowBinding bind(View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Example: if spendBar is absent, every earlier lookup succeeds, id is left equal to
        // R.id.spendBar, and the error below names that view.
        missingId: {
            // The order only decides which missing id is reported: with both incomeBar and
            // spendBar absent, the error names incomeBar because it is checked first.
            id = R.id.barChartSwitcher;
            ViewSwitcher barChartSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (barChartSwitcher == null) {
                break missingId;
            }

            id = R.id.cycleSummary;
            Text14SecondaryLeft cycleSummary = ViewBindings.findChildViewById(rootView, id);
            if (cycleSummary == null) {
                break missingId;
            }

            id = R.id.graphHolder;
            ConstraintLayout graphHolder = ViewBindings.findChildViewById(rootView, id);
            if (graphHolder == null) {
                break missingId;
            }

            id = R.id.graphHolderLegacy;
            ConstraintLayout graphHolderLegacy = ViewBindings.findChildViewById(rootView, id);
            if (graphHolderLegacy == null) {
                break missingId;
            }

            id = R.id.incomeAmountTextView;
            Text14SecondaryCenter incomeAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (incomeAmountTextView == null) {
                break missingId;
            }

            id = R.id.incomeAmountTextViewLegacy;
            Text14SecondaryCenter incomeAmountTextViewLegacy = ViewBindings.findChildViewById(rootView, id);
            if (incomeAmountTextViewLegacy == null) {
                break missingId;
            }

            id = R.id.incomeBar;
            View incomeBar = ViewBindings.findChildViewById(rootView, id);
            if (incomeBar == null) {
                break missingId;
            }

            id = R.id.incomeBarLegacy;
            ImageView incomeBarLegacy = ViewBindings.findChildViewById(rootView, id);
            if (incomeBarLegacy == null) {
                break missingId;
            }

            id = R.id.incomeGroup;
            ConstraintLayout incomeGroup = ViewBindings.findChildViewById(rootView, id);
            if (incomeGroup == null) {
                break missingId;
            }

            id = R.id.incomeGroupLegacy;
            ConstraintLayout incomeGroupLegacy = ViewBindings.findChildViewById(rootView, id);
            if (incomeGroupLegacy == null) {
                break missingId;
            }

            id = R.id.incomeLabel;
            Text14SecondaryCenter incomeLabel = ViewBindings.findChildViewById(rootView, id);
            if (incomeLabel == null) {
                break missingId;
            }

            id = R.id.incomeLabelLegacy;
            Text14SecondaryCenter incomeLabelLegacy = ViewBindings.findChildViewById(rootView, id);
            if (incomeLabelLegacy == null) {
                break missingId;
            }

            id = R.id.investmentAmountTextView;
            Text14SecondaryCenter investmentAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (investmentAmountTextView == null) {
                break missingId;
            }

            id = R.id.investmentBar;
            View investmentBar = ViewBindings.findChildViewById(rootView, id);
            if (investmentBar == null) {
                break missingId;
            }

            id = R.id.investmentGroup;
            ConstraintLayout investmentGroup = ViewBindings.findChildViewById(rootView, id);
            if (investmentGroup == null) {
                break missingId;
            }

            id = R.id.investmentLabel;
            Text14SecondaryCenter investmentLabel = ViewBindings.findChildViewById(rootView, id);
            if (investmentLabel == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
            // ClassCastException only if all fifteen lookups before this cast succeed; otherwise
            // the missing-view error comes first.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.savingsAmountTextViewLegacy;
            Text14SecondaryCenter savingsAmountTextViewLegacy = ViewBindings.findChildViewById(rootView, id);
            if (savingsAmountTextViewLegacy == null) {
                break missingId;
            }

            id = R.id.savingsBarLegacy;
            ImageView savingsBarLegacy = ViewBindings.findChildViewById(rootView, id);
            if (savingsBarLegacy == null) {
                break missingId;
            }

            id = R.id.savingsGroupLegacy;
            ConstraintLayout savingsGroupLegacy = ViewBindings.findChildViewById(rootView, id);
            if (savingsGroupLegacy == null) {
                break missingId;
            }

            id = R.id.savingsLabelLegacy;
            Text14SecondaryCenter savingsLabelLegacy = ViewBindings.findChildViewById(rootView, id);
            if (savingsLabelLegacy == null) {
                break missingId;
            }

            id = R.id.spendAmountTextView;
            Text14SecondaryCenter spendAmountTextView = ViewBindings.findChildViewById(rootView, id);
            if (spendAmountTextView == null) {
                break missingId;
            }

            id = R.id.spendAmountTextViewLegacy;
            Text14SecondaryCenter spendAmountTextViewLegacy = ViewBindings.findChildViewById(rootView, id);
            if (spendAmountTextViewLegacy == null) {
                break missingId;
            }

            id = R.id.spendBar;
            View spendBar = ViewBindings.findChildViewById(rootView, id);
            if (spendBar == null) {
                break missingId;
            }

            id = R.id.spendBarLegacy;
            ImageView spendBarLegacy = ViewBindings.findChildViewById(rootView, id);
            if (spendBarLegacy == null) {
                break missingId;
            }

            id = R.id.spendGroup;
            ConstraintLayout spendGroup = ViewBindings.findChildViewById(rootView, id);
            if (spendGroup == null) {
                break missingId;
            }

            id = R.id.spendGroupLegacy;
            ConstraintLayout spendGroupLegacy = ViewBindings.findChildViewById(rootView, id);
            if (spendGroupLegacy == null) {
                break missingId;
            }

            id = R.id.spendLabel;
            Text14SecondaryCenter spendLabel = ViewBindings.findChildViewById(rootView, id);
            if (spendLabel == null) {
                break missingId;
            }

            // Last required view: reaching the return below means every lookup above found its
            // view.
            id = R.id.spendLabelLegacy;
            Text14SecondaryCenter spendLabelLegacy = ViewBindings.findChildViewById(rootView, id);
            if (spendLabelLegacy == null) {
                break missingId;
            }

            // This is the only way out of the block that returns; every break instead reaches the
            // throw after it.
            return new ViewTileCashFlowBinding((ConstraintLayout) rootView, barChartSwitcher,
                    cycleSummary, graphHolder, graphHolderLegacy, incomeAmountTextView,
                    incomeAmountTextViewLegacy, incomeBar, incomeBarLegacy, incomeGroup,
                    incomeGroupLegacy, incomeLabel, incomeLabelLegacy, investmentAmountTextView,
                    investmentBar, investmentGroup, investmentLabel, rootView1,
                    savingsAmountTextViewLegacy, savingsBarLegacy, savingsGroupLegacy,
                    savingsLabelLegacy, spendAmountTextView, spendAmountTextViewLegacy, spendBar,
                    spendBarLegacy, spendGroup, spendGroupLegacy, spendLabel, spendLabelLegacy);
        }
        // getResourceName returns the full name as package:type/entry, so the message ends with a
        // name such as one ending in id/spendBar.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a built binding never holds a null required field, so a layout
        // mismatch fails at bind time, not later on use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
