/*
 * Binds the PayID hub details row layout to typed views for the account name, account number, a
 * divider, the PayID text, a status icon and a status title. Inflate creates the view tree and
 * hands its root to bind. Bind resolves all six children before calling the private constructor,
 * so any binding it returns has every field set. getRoot hands back the same ConstraintLayout that
 * bind received, giving the caller the row to attach or measure.
 */
package com.fenletra.netbank.ui.payidregistration.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.netbank.ui.payidregistration.PayIdRegistrationResources;

public final class ViewholderPayidHubDetailsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, typed as ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;

    public final Text14SecondaryLeft accountName;

    public final Text14SecondaryLeft accountNumber;

    public final View divider;

    public final Text20Left payId;

    public final ImageView statusIcon;

    public final Text14Left statusTitle;

    /**
     * Shorthand for a detached inflate: no parent supplies layout params and nothing is attached.
     */
    public static ViewholderPayidHubDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewholderPayidHubDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; attaching is done separately below, so the
        // returned root is always the row layout. attachToParent true needs a non-null parent, or
        // addView throws.
        View root = inflater.inflate(PayIdRegistrationResources.layout.viewholder_payid_hub_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewholderPayidHubDetailsBinding(ConstraintLayout rootView, Text14SecondaryLeft accountName,
            Text14SecondaryLeft accountNumber, View divider, Text20Left payId, ImageView statusIcon,
            Text14Left statusTitle) {
        this.rootView = rootView;
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.divider = divider;
        this.payId = payId;
        this.statusIcon = statusIcon;
        this.statusTitle = statusTitle;
    }

    /**
     * Lookups are nested, so a missing view stops the remaining ones. For example, if accountName
     * and accountNumber resolve but divider does not, id still holds divider's resource when the
     * loop falls through. The exception then names divider, and payId, statusIcon and statusTitle
     * are never searched.
     */
    public static ViewholderPayidHubDetailsBinding bind(View rootView) {
        int id = PayIdRegistrationResources.ViewIds.accountName;
        Text14SecondaryLeft accountName = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
        if (accountName != null) {
            id = PayIdRegistrationResources.ViewIds.accountNumber;
            Text14SecondaryLeft accountNumber = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (accountNumber != null) {
                id = PayIdRegistrationResources.ViewIds.divider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = PayIdRegistrationResources.ViewIds.payId;
                    Text20Left payId = (Text20Left) ViewBindings.findChildViewById(rootView, id);
                    if (payId != null) {
                        id = PayIdRegistrationResources.ViewIds.statusIcon;
                        ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (statusIcon != null) {
                            id = PayIdRegistrationResources.ViewIds.statusTitle;
                            Text14Left statusTitle = (Text14Left) ViewBindings.findChildViewById(rootView, id);
                            if (statusTitle != null) {
                                // Casting the root assumes the layout's top element is a
                                // ConstraintLayout; any other root type throws ClassCastException
                                // here.
                                return new ViewholderPayidHubDetailsBinding((ConstraintLayout) rootView, accountName,
                                        accountNumber, divider, payId, statusIcon, statusTitle);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
