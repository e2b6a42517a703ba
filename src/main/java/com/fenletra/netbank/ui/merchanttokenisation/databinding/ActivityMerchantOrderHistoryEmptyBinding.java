/*
 * Gives typed access to the views of the empty order history layout, whose root is a ScrollView.
 * Either inflate overload turns the layout resource into a view tree and hands its root to bind.
 * bind looks up five child views by id in a fixed order. It builds the binding only when all five
 * are present; the first missing one ends the search with a NullPointerException naming its
 * resource. The fields are final and set once, so a binding that exists holds only non-null views.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

public final class ActivityMerchantOrderHistoryEmptyBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; unlike the other fields it is not looked up
     * but taken from the view passed to bind.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Text16SecondaryLeft description;

    @NonNull
    public final Text14SecondaryLeft finePrintDescription;

    @NonNull
    public final Text14Left finePrintHeading;

    @NonNull
    public final Text20EmphasisLeft heading;

    @NonNull
    public final ImageView logoView;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ActivityMerchantOrderHistoryEmptyBinding(@NonNull ScrollView rootView,
            @NonNull Text16SecondaryLeft description,
            @NonNull Text14SecondaryLeft finePrintDescription,
            @NonNull Text14Left finePrintHeading, @NonNull Text20EmphasisLeft heading,
            @NonNull ImageView logoView) {
        this.rootView = rootView;
        this.description = description;
        this.finePrintDescription = finePrintDescription;
        this.finePrintHeading = finePrintHeading;
        this.heading = heading;
        this.logoView = logoView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantOrderHistoryEmptyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantOrderHistoryEmptyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout parameters; attaching is done separately below,
        // so the ScrollView root is returned even when attachToParent is true.
        View root = inflater.inflate(Resources2.layout.activity_merchant_order_history_empty, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantOrderHistoryEmptyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // id always holds the last id tried; if heading and logoView are both absent, the block
        // breaks at heading and only heading is reported.
        missingId: {
            id = Resources2.Ids.description;
            // findChildViewById searches the root's descendants; a found view of another type
            // fails this cast with ClassCastException.
            Text16SecondaryLeft description = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = Resources2.Ids.finePrintDescription;
            Text14SecondaryLeft finePrintDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (finePrintDescription == null) {
                break missingId;
            }

            id = Resources2.Ids.finePrintHeading;
            Text14Left finePrintHeading = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (finePrintHeading == null) {
                break missingId;
            }

            id = Resources2.Ids.heading;
            Text20EmphasisLeft heading = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = Resources2.Ids.logoView;
            ImageView logoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root is cast only here, so a
            // non-ScrollView root fails with ClassCastException only after every child was found.
            return new ActivityMerchantOrderHistoryEmptyBinding((ScrollView) rootView, description,
                    finePrintDescription, finePrintHeading, heading, logoView);
        }
        // getResourceName gives the full package:type/entry name for the message and throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
