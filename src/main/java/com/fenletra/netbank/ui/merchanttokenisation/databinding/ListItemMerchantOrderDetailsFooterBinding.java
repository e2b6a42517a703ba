/*
 * Binds a vertical or horizontal LinearLayout holding a heading text and a description text to
 * typed fields. inflate builds the view and passes it to bind, which requires both children and
 * throws, naming the first absent one, if either is missing.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

/**
 * ViewBinding for the list_item_merchant_order_details_footer layout.
 */
public final class ListItemMerchantOrderDetailsFooterBinding implements ViewBinding {

    /**
     * Set from a LinearLayout cast in bind; any other root type throws a ClassCastException.
     */
    private final LinearLayout rootView;

    public final Text14SecondaryLeft footerDescription;

    public final Text14Left footerHeading;

    public static ListItemMerchantOrderDetailsFooterBinding inflate(final LayoutInflater inflater) {
        // Inflates detached, with no parent LayoutParams, and never calls addView.
        return inflate(inflater, null, false);
    }

    public static ListItemMerchantOrderDetailsFooterBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent
    ) {
        // A given parent only shapes LayoutParams here; attaching happens afterwards, and only
        // when the flag is true.
        final View view = inflater.inflate(Resources2.layout.list_item_merchant_order_details_footer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ListItemMerchantOrderDetailsFooterBinding(
            final LinearLayout rootView,
            final Text14SecondaryLeft footerDescription,
            final Text14Left footerHeading
    ) {
        this.rootView = rootView;
        this.footerDescription = footerDescription;
        this.footerHeading = footerHeading;
    }

    /**
     * Searches beneath the given view for the description first and then the heading.
     */
    public static ListItemMerchantOrderDetailsFooterBinding bind(final View view) {
        int id;
        // The id variable follows each lookup, so if the heading is absent it holds the heading's
        // id at the throw.
        id = Resources2.Ids.footerDescription;
        final Text14SecondaryLeft footerDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(view, id);
        if (footerDescription != null) {
            id = Resources2.Ids.footerHeading;
            final Text14Left footerHeading = (Text14Left) ViewBindings.findChildViewById(view, id);
            if (footerHeading != null) {
                // Both views were found, so the holder never has a null field.
                return new ListItemMerchantOrderDetailsFooterBinding(
                        (LinearLayout) view,
                        footerDescription,
                        footerHeading
                );
            }
        }
        // The message ends with the resource name of whichever id was being looked up when a null
        // was returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(id)));
    }
}
