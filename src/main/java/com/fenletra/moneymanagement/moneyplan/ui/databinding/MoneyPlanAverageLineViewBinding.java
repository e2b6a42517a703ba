/*
 * View binding for the average-line layout. inflate first builds the tree from
 * layout.money_plan_average_line_view. bind finds the label text view and the line view under a
 * LinearLayout root and returns them together with the root, which is stored twice, as rootView
 * and as moneyPlanLinearLay.
 */
package com.fenletra.moneymanagement.moneyplan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text12Center;
import com.fenletra.moneymanagement.moneyplan.ui.MoneyPlanResources;

public final class MoneyPlanAverageLineViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Text12Center moneyPlanAverageLabel;

    public final View moneyPlanAverageLine;

    public final LinearLayout moneyPlanLinearLay;

    public static MoneyPlanAverageLineViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MoneyPlanAverageLineViewBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, parent only shapes the layout params; attachToParent true with
        // a null parent throws from addView.
        View root = layoutInflater.inflate(MoneyPlanResources.layout.money_plan_average_line_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private MoneyPlanAverageLineViewBinding(LinearLayout rootView, Text12Center moneyPlanAverageLabel,
            View moneyPlanAverageLine, LinearLayout moneyPlanLinearLay) {
        this.rootView = rootView;
        this.moneyPlanAverageLabel = moneyPlanAverageLabel;
        this.moneyPlanAverageLine = moneyPlanAverageLine;
        this.moneyPlanLinearLay = moneyPlanLinearLay;
    }

    public static MoneyPlanAverageLineViewBinding bind(View rootView) {
        // The label is looked up first, so when both children are missing the exception names
        // moneyPlanAverageLabel.
        Text12Center moneyPlanAverageLabel = (Text12Center) ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.moneyPlanAverageLabel);
        if (moneyPlanAverageLabel == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.moneyPlanAverageLabel);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The line is kept as a plain View, so a view of any class with this ID is accepted
        // without a cast.
        View moneyPlanAverageLine = ViewBindings.findChildViewById(rootView, MoneyPlanResources.Id.moneyPlanAverageLine);
        if (moneyPlanAverageLine == null) {
            String missingId = rootView.getResources().getResourceName(MoneyPlanResources.Id.moneyPlanAverageLine);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast only here, after both lookups. A root that is not a LinearLayout
        // therefore fails with a ClassCastException only after both children have been found.
        return new MoneyPlanAverageLineViewBinding(
                (LinearLayout) rootView,
                moneyPlanAverageLabel,
                moneyPlanAverageLine,
                (LinearLayout) rootView
        );
    }
}
