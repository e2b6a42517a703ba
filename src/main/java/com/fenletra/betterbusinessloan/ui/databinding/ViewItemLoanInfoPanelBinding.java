package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.betterbusinessloan.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * View binder for {@code view_item_loan_info_panel.xml}.
 */
public final class ViewItemLoanInfoPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The loan information label text.
     */
    @NonNull
    public final Text14Left loanInfoLabel;

    /**
     * The loan information value text.
     */
    @NonNull
    public final Text14SecondaryLeft loanInfoValue;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemLoanInfoPanelBinding inflate(@NonNull final LayoutInflater inflater) {
        return ViewItemLoanInfoPanelBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     * @param parent The parent that the view will be attached to.
     * @param attachToParent Option to attach the inflated view to the given parent view.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemLoanInfoPanelBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated without attaching. The manual addView below requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(AppResources.layout.view_item_loan_info_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewItemLoanInfoPanelBinding.bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewItemLoanInfoPanelBinding(@NonNull final LinearLayout rootView,
        @NonNull final Text14Left loanInfoLabel,
        @NonNull final Text14SecondaryLeft loanInfoValue) {
        this.rootView = rootView;
        this.loanInfoLabel = loanInfoLabel;
        this.loanInfoValue = loanInfoValue;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemLoanInfoPanelBinding bind(@NonNull final View view) {
        // The label is checked before the value. Only the first missing one is reported.
        int idLoanInfoLabel = AppResources.ViewIds.loanInfoLabel;
        Text14Left loanInfoLabel = (Text14Left) ViewBindings.findChildViewById(view, idLoanInfoLabel);
        if (loanInfoLabel != null) {
            int idLoanInfoValue = AppResources.ViewIds.loanInfoValue;
            Text14SecondaryLeft loanInfoValue = (Text14SecondaryLeft) ViewBindings.findChildViewById(view, idLoanInfoValue);
            if (loanInfoValue != null) {
                // The root must be a LinearLayout, or this cast throws.
                return new ViewItemLoanInfoPanelBinding((LinearLayout) view, loanInfoLabel,
                    loanInfoValue);
            }
            // The label was found, so the value view is the missing one and its id is reported.
            idLoanInfoLabel = idLoanInfoValue;
        }
        String missingId = view.getResources().getResourceName(idLoanInfoLabel);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
