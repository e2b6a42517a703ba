/*
 * Binds a next-step item view made of a description text, an image, a title and a ConstraintLayout
 * named secondCardLayout. inflate inflates the item layout into the caller's parent and then binds
 * that parent. bind looks up the four ids in turn. It either returns a binding with every field
 * set or throws a NullPointerException naming the first id that was not found.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class NextStepItemViewBinding implements ViewBinding {
    /**
     * Whatever view bind was given; after inflate this is the caller's parent, not the item's own
     * root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Text14SecondaryLeft nextStepItemDescription;

    @NonNull
    public final ImageView nextStepItemImage;

    @NonNull
    public final Text16EmphasisLeft nextStepItemTitle;

    @NonNull
    public final ConstraintLayout secondCardLayout;

    private NextStepItemViewBinding(@NonNull View rootView,
            @NonNull Text14SecondaryLeft nextStepItemDescription,
            @NonNull ImageView nextStepItemImage, @NonNull Text16EmphasisLeft nextStepItemTitle,
            @NonNull ConstraintLayout secondCardLayout) {
        this.rootView = rootView;
        this.nextStepItemDescription = nextStepItemDescription;
        this.nextStepItemImage = nextStepItemImage;
        this.nextStepItemTitle = nextStepItemTitle;
        this.secondCardLayout = secondCardLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NextStepItemViewBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so the error after the labeled block can name the
        // view that failed.
        int id;
        missingId: {
            // Lookup order is description, image, title, then secondCardLayout, and this order
            // decides which id is reported when several are missing.
            id = AppResources.id.nextStepItemDescription;
            Text14SecondaryLeft nextStepItemDescription = ViewBindings.findChildViewById(rootView, id);
            if (nextStepItemDescription == null) {
                break missingId;
            }

            id = AppResources.id.nextStepItemImage;
            ImageView nextStepItemImage = ViewBindings.findChildViewById(rootView, id);
            if (nextStepItemImage == null) {
                break missingId;
            }

            id = AppResources.id.nextStepItemTitle;
            Text16EmphasisLeft nextStepItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (nextStepItemTitle == null) {
                break missingId;
            }

            id = AppResources.id.secondCardLayout;
            ConstraintLayout secondCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondCardLayout == null) {
                break missingId;
            }

            // Only reached once all four views were found, so no field of the binding is null.
            return new NextStepItemViewBinding(rootView, nextStepItemDescription, nextStepItemImage, nextStepItemTitle,
                    secondCardLayout);
        }
        // For example, with both the image and the title absent, the break happens at the image,
        // so only nextStepItemImage's resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static NextStepItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly because @NonNull on the parameter is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the item's views to parent, which bind then
        // searches.
        inflater.inflate(AppResources.layout.next_step_item_view, parent);
        return bind(parent);
    }
}
