/*
 * Binds the purchase property placeholder layout, whose root is a ConstraintLayout, and nests a
 * PurchasePropertyTilePlaceholderBinding for the details view inside it. Both inflate overloads
 * inflate the layout and pass the inflated view to bind. bind finds the details view, a header
 * PlaceholderText and a PlaceholderContainer by id and wraps the details view in its own binding.
 * If any of these is missing, bind throws a NullPointerException naming that id.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class PurchasePropertyPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding created by calling PurchasePropertyTilePlaceholderBinding.bind on the child
     * found under the purchasePropertyDetails id, so its root is that child view.
     */
    @NonNull
    public final PurchasePropertyTilePlaceholderBinding purchasePropertyDetails;

    @NonNull
    public final PlaceholderText purchasePropertyHeader;

    @NonNull
    public final PlaceholderContainer purchasePropertyPlaceholder;

    @NonNull
    public static PurchasePropertyPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the inflated root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PurchasePropertyPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the inflated ConstraintLayout itself; attaching, if
        // requested, happens separately below.
        View root = inflater.inflate(AppResources.layout.purchase_property_placeholder, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which then requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private PurchasePropertyPlaceholderBinding(@NonNull ConstraintLayout rootView,
            @NonNull PurchasePropertyTilePlaceholderBinding purchasePropertyDetails,
            @NonNull PlaceholderText purchasePropertyHeader,
            @NonNull PlaceholderContainer purchasePropertyPlaceholder) {
        this.rootView = rootView;
        this.purchasePropertyDetails = purchasePropertyDetails;
        this.purchasePropertyHeader = purchasePropertyHeader;
        this.purchasePropertyPlaceholder = purchasePropertyPlaceholder;
    }

    @NonNull
    public static PurchasePropertyPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = AppResources.id.purchasePropertyDetails;
            // Looked up as a plain View because it is handed to the nested binding's bind rather
            // than stored directly.
            View viewpurchasePropertyDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewpurchasePropertyDetails == null) {
                break missingId;
            }
            // The nested bind runs before the header and container lookups, and any exception it
            // throws propagates from here unchanged, without the message built below.
            PurchasePropertyTilePlaceholderBinding purchasePropertyDetails = PurchasePropertyTilePlaceholderBinding.bind(viewpurchasePropertyDetails);

            id = AppResources.id.purchasePropertyHeader;
            PlaceholderText purchasePropertyHeader = ViewBindings.findChildViewById(rootView, id);
            if (purchasePropertyHeader == null) {
                break missingId;
            }

            id = AppResources.id.purchasePropertyPlaceholder;
            PlaceholderContainer purchasePropertyPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (purchasePropertyPlaceholder == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new PurchasePropertyPlaceholderBinding((ConstraintLayout) rootView, purchasePropertyDetails,
                    purchasePropertyHeader, purchasePropertyPlaceholder);
        }
        // Example: if the details view and header are found but purchasePropertyPlaceholder is
        // not, id equals AppResources.id.purchasePropertyPlaceholder and the message carries its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
