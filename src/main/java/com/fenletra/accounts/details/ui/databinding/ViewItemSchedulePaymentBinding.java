/*
 * Binds the view_item_schedule_payment layout. inflate creates the ConstraintLayout root and
 * passes it to bind. bind looks up four required children, an amount text, a date text, a
 * description text and a Divider, and stores them with the root in a new instance's final fields.
 * If any child is missing, bind throws a NullPointerException naming the first missing ID in
 * lookup order.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * DataBinding class for interacting with view_item_schedule_payment.xml
 */
public final class ViewItemSchedulePaymentBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so another
     * root type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text14Right amountText;

    @NonNull
    public final Text14Left dateText;

    @NonNull
    public final Text14SecondaryLeft descriptionText;

    @NonNull
    public final Divider divider;

    @NonNull
    public static ViewItemSchedulePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemSchedulePaymentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached so that the new root, not the parent, is returned; the parent still
        // shapes layout params. addView then attaches the root and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(com.fenletra.accounts.details.ui.R.layout.view_item_schedule_payment, parent, false);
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

    private ViewItemSchedulePaymentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Text14Right amountText,
            @NonNull Text14Left dateText,
            @NonNull Text14SecondaryLeft descriptionText,
            @NonNull Divider divider
    ) {
        this.rootView = rootView;
        this.amountText = amountText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    @NonNull
    public static ViewItemSchedulePaymentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that the error path reports the right view. For example,
        // if amountText and dateText are found but descriptionText is not, the break leaves id at
        // R.id.descriptionText, and its resource name ends the message.
        missingId: {
            id = R.id.amountText;
            Text14Right amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.dateText;
            Text14Left dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            Text14SecondaryLeft descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view.
            return new ViewItemSchedulePaymentBinding((ConstraintLayout) rootView, amountText, dateText,
                    descriptionText, divider);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
