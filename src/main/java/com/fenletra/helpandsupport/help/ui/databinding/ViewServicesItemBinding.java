/*
 * Binds one service list item: a divider, a title, a body and a link inside a ConstraintLayout
 * root. The services tile builds three of these by calling bind on each item view it finds.
 * Standalone use goes through inflate on R.layout.view_services_item. bind resolves the four
 * children in order and throws a NullPointerException naming the first one absent.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

/**
 * This layout is a standard set of fields that make up the list items on the Services Tile.
 */
public final class ViewServicesItemBinding implements ViewBinding {

    /**
     * Divider inside the item; the binding exposes it so callers can show or hide it per item.
     */
    public final Divider itemDivider;

    public final Text14SecondaryLeft servicesItemBody;

    /**
     * The link line, also a Text14Left like servicesItemTitle; the two are told apart only by
     * field name.
     */
    public final Text14Left servicesItemLink;

    public final Text14Left servicesItemTitle;

    /**
     * The item root passed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    private ViewServicesItemBinding(final ConstraintLayout rootView,
                                    final Divider itemDivider,
                                    final Text14SecondaryLeft servicesItemBody,
                                    final Text14Left servicesItemLink,
                                    final Text14Left servicesItemTitle) {
        this.rootView = rootView;
        this.itemDivider = itemDivider;
        this.servicesItemBody = servicesItemBody;
        this.servicesItemLink = servicesItemLink;
        this.servicesItemTitle = servicesItemTitle;
    }

    @NonNull
    public static ViewServicesItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewServicesItemBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflated unattached so bind gets the item root rather than the parent.
        final View view = inflater.inflate(R.layout.view_services_item, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ViewServicesItemBinding bind(@NonNull final View rootView) {
        int id;
        // Any break leads past the return to the error path. There, id still holds the view that
        // failed, because each lookup assigns id just before it runs.
        missingId:
        {
            // itemDivider is checked first, so an item with neither a divider nor a title reports
            // itemDivider.
            id = R.id.itemDivider;
            final Divider itemDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDivider == null) {
                break missingId;
            }

            id = R.id.servicesItemBody;
            final Text14SecondaryLeft servicesItemBody = ViewBindings.findChildViewById(rootView, id);
            if (servicesItemBody == null) {
                break missingId;
            }

            id = R.id.servicesItemLink;
            final Text14Left servicesItemLink = ViewBindings.findChildViewById(rootView, id);
            if (servicesItemLink == null) {
                break missingId;
            }

            id = R.id.servicesItemTitle;
            final Text14Left servicesItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (servicesItemTitle == null) {
                break missingId;
            }

            // Reached only with all four children present. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ViewServicesItemBinding((ConstraintLayout) rootView, itemDivider, servicesItemBody,
                    servicesItemLink, servicesItemTitle);
        }
        // When this item is nested in the services tile, this error comes from the item's lookups,
        // not from the tile's own.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
