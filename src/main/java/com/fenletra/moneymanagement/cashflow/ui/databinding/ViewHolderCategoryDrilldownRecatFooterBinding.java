/*
 * Binds the category drilldown recat footer layout, whose root is a ConstraintLayout, to its hint
 * text, icon and guideline. inflate inflates R.layout.view_holder_category_drilldown_recat_footer
 * and passes the root to bind. bind finds the three children in order and throws an error naming
 * the first missing id.
 */
package com.fenletra.moneymanagement.cashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.moneymanagement.cashflow.ui.R;

public final class ViewHolderCategoryDrilldownRecatFooterBinding
    implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final Text12SecondaryLeft hint;
    public final ImageView icon;
    /**
     * A Guideline is an invisible ConstraintLayout helper that other views are positioned against.
     * Exposing it lets code change that position at runtime.
     */
    public final Guideline iconGuideLine;

    private ViewHolderCategoryDrilldownRecatFooterBinding(
            ConstraintLayout rootView,
            Text12SecondaryLeft hint,
            ImageView icon,
            Guideline iconGuideLine
    ) {
        this.rootView = rootView;
        this.hint = hint;
        this.icon = icon;
        this.iconGuideLine = iconGuideLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderCategoryDrilldownRecatFooterBinding inflate(
            LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ViewHolderCategoryDrilldownRecatFooterBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating without attaching returns the footer's own root for bind. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_holder_category_drilldown_recat_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewHolderCategoryDrilldownRecatFooterBinding bind(
            View rootView
    ) {
        // id holds the last looked-up view id, so the error below names the missing one
        int id;
        {
            id = R.id.hint;
            Text12SecondaryLeft hint = ViewBindings.findChildViewById(rootView, id);
            if (hint != null) {
                id = R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = R.id.iconGuideLine;
                    Guideline iconGuideLine = ViewBindings.findChildViewById(rootView, id);
                    if (iconGuideLine != null) {
                        // The cast requires the root to be a ConstraintLayout. It runs only after
                        // hint, icon and iconGuideLine were all found.
                        return new ViewHolderCategoryDrilldownRecatFooterBinding((ConstraintLayout) rootView, hint, icon, iconGuideLine);
                    }
                }
            }
        }
        // id names the first lookup that failed. If icon is missing, it is R.id.icon, and
        // iconGuideLine is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
