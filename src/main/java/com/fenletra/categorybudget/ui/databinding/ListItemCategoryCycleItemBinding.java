/*
 * Builds and holds the views of the category cycle list item layout. These are four text views, an
 * icon, a divider, a spacer and four guidelines. Both inflate overloads create the view tree from
 * the layout resource and pass its root to bind. Bind looks up the eleven children by id in the
 * order the fields are declared and passes them, with the root, to the private constructor. Any
 * lookup that returns null stops bind before construction and throws a NullPointerException naming
 * that id, so each public field of a built instance is non-null.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.categorybudget.ui.AppResources;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

/**
 * ViewBinding for {@code layout/list_item_category_cycle_item.xml}
 */
public final class ListItemCategoryCycleItemBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot with its ConstraintLayout type rather than plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are final, so callers read and change the views directly but cannot swap
     * which view a field refers to after construction.
     */
    @NonNull
    public final Text20EmphasisLeft amountLeft;

    @NonNull
    public final Text16SecondaryLeft amountSpent;

    @NonNull
    public final Divider divider;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final Text14SecondaryLeft negativeSummary;

    @NonNull
    public final Text16Left period;

    @NonNull
    public final Space spacer;

    /**
     * Inflates with no parent, so the root is left detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ListItemCategoryCycleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemCategoryCycleItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout parameters for
        // parent, yet still returns this layout's root; with attach true it would return parent,
        // which bind cannot use.
        View root = inflater.inflate(AppResources.layout.list_item_category_cycle_item, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes its arguments in the same order as bind's lookups; only bind calls it, and only after
     * all eleven were found.
     */
    private ListItemCategoryCycleItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text20EmphasisLeft amountLeft, @NonNull Text16SecondaryLeft amountSpent,
            @NonNull Divider divider, @NonNull Guideline guidelineBottom,
            @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineTop, @NonNull AppCompatImageView icon,
            @NonNull Text14SecondaryLeft negativeSummary, @NonNull Text16Left period,
            @NonNull Space spacer) {
        this.rootView = rootView;
        this.amountLeft = amountLeft;
        this.amountSpent = amountSpent;
        this.divider = divider;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.icon = icon;
        this.negativeSummary = negativeSummary;
        this.period = period;
        this.spacer = spacer;
    }

    @NonNull
    public static ListItemCategoryCycleItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing view can be reported by name.
        int id;
        // Every null check breaks out of this labelled block with id left on the view that failed,
        // so the constructor call at its end runs only when all eleven lookups succeed.
        missingId: {
            id = AppResources.Id.amountLeft;
            // The lookup's generic return is cast to the declared type here, so a view with this
            // id but a different class throws ClassCastException instead of reaching the null
            // check.
            Text20EmphasisLeft amountLeft = ViewBindings.findChildViewById(rootView, id);
            if (amountLeft == null) {
                break missingId;
            }

            id = AppResources.Id.amountSpent;
            Text16SecondaryLeft amountSpent = ViewBindings.findChildViewById(rootView, id);
            if (amountSpent == null) {
                break missingId;
            }

            id = AppResources.Id.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.Id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = AppResources.Id.guidelineEnd;
            Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = AppResources.Id.guidelineStart;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = AppResources.Id.guidelineTop;
            Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = AppResources.Id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = AppResources.Id.negativeSummary;
            Text14SecondaryLeft negativeSummary = ViewBindings.findChildViewById(rootView, id);
            if (negativeSummary == null) {
                break missingId;
            }

            id = AppResources.Id.period;
            Text16Left period = ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }

            id = AppResources.Id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ListItemCategoryCycleItemBinding((ConstraintLayout) rootView, amountLeft,
                    amountSpent, divider, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop,
                    icon, negativeSummary, period, spacer);
        }
        // getResourceName turns the numeric id into its resource name for the message; this line
        // is reached only through a break, so id is the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
