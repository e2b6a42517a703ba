/*
 * Binds the purchase property card, which holds two address lines, a property image, the card's
 * LinearLayout, a title, a settlement date and its header. The text fields use three different
 * text-style classes, so each lookup must match the class used in the layout. inflate attaches the
 * layout to the caller's parent and binds that parent. bind resolves seven ids in a fixed order
 * and throws a NullPointerException naming the first one missing, so a returned binding always has
 * all seven views.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.textstyle.Text12EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class PurchasePropertyCardViewBinding implements ViewBinding {
    /**
     * Whatever view bind searched; when built by inflate this is the parent the caller passed, not
     * the card.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Text16EmphasisLeft addressLineOne;

    @NonNull
    public final Text16EmphasisLeft addressLineTwo;

    @NonNull
    public final ImageView propertyImage;

    /**
     * A child found by id under rootView, distinct from the root; the card's own container is
     * reached through this field, not through getRoot.
     */
    @NonNull
    public final LinearLayout purchasePropertyItemCard;

    @NonNull
    public final Text20EmphasisLeft purchasePropertyTitle;

    @NonNull
    public final Text16EmphasisLeft settlementDate;

    @NonNull
    public final Text12EmphasisLeft settlementHeader;

    private PurchasePropertyCardViewBinding(@NonNull View rootView,
            @NonNull Text16EmphasisLeft addressLineOne,
            @NonNull Text16EmphasisLeft addressLineTwo, @NonNull ImageView propertyImage,
            @NonNull LinearLayout purchasePropertyItemCard,
            @NonNull Text20EmphasisLeft purchasePropertyTitle,
            @NonNull Text16EmphasisLeft settlementDate,
            @NonNull Text12EmphasisLeft settlementHeader) {
        this.rootView = rootView;
        this.addressLineOne = addressLineOne;
        this.addressLineTwo = addressLineTwo;
        this.propertyImage = propertyImage;
        this.purchasePropertyItemCard = purchasePropertyItemCard;
        this.purchasePropertyTitle = purchasePropertyTitle;
        this.settlementDate = settlementDate;
        this.settlementHeader = settlementHeader;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PurchasePropertyCardViewBinding bind(@NonNull View rootView) {
        // Holds the id being resolved at each step; a break leaves it on the missing view for the
        // error message.
        int id;
        missingId: {
            // The two address lines are resolved first and share one text class, so a mix-up
            // between their ids would not be caught by a type check.
            id = AppResources.id.addressLineOne;
            Text16EmphasisLeft addressLineOne = ViewBindings.findChildViewById(rootView, id);
            if (addressLineOne == null) {
                break missingId;
            }

            id = AppResources.id.addressLineTwo;
            Text16EmphasisLeft addressLineTwo = ViewBindings.findChildViewById(rootView, id);
            if (addressLineTwo == null) {
                break missingId;
            }

            id = AppResources.id.propertyImage;
            ImageView propertyImage = ViewBindings.findChildViewById(rootView, id);
            if (propertyImage == null) {
                break missingId;
            }

            // A view under this id that is not a LinearLayout fails with ClassCastException at
            // this assignment rather than being reported as missing.
            id = AppResources.id.purchasePropertyItemCard;
            LinearLayout purchasePropertyItemCard = ViewBindings.findChildViewById(rootView, id);
            if (purchasePropertyItemCard == null) {
                break missingId;
            }

            id = AppResources.id.purchasePropertyTitle;
            Text20EmphasisLeft purchasePropertyTitle = ViewBindings.findChildViewById(rootView, id);
            if (purchasePropertyTitle == null) {
                break missingId;
            }

            id = AppResources.id.settlementDate;
            Text16EmphasisLeft settlementDate = ViewBindings.findChildViewById(rootView, id);
            if (settlementDate == null) {
                break missingId;
            }

            // Last lookup; reaching it means the six earlier views were all found.
            id = AppResources.id.settlementHeader;
            Text12EmphasisLeft settlementHeader = ViewBindings.findChildViewById(rootView, id);
            if (settlementHeader == null) {
                break missingId;
            }

            // Every lookup succeeded, so each of the seven public fields is non-null.
            return new PurchasePropertyCardViewBinding(rootView, addressLineOne, addressLineTwo, propertyImage,
                    purchasePropertyItemCard, purchasePropertyTitle, settlementDate, settlementHeader);
        }
        // Example: with addressLineTwo and settlementDate both absent, the break happens at
        // addressLineTwo, so id is AppResources.id.addressLineTwo and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PurchasePropertyCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Null is rejected here because the parameter annotation is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflater attaches the card's views to parent, and bind then searches parent's
        // descendants for them.
        inflater.inflate(AppResources.layout.purchase_property_card_view, parent);
        return bind(parent);
    }
}
