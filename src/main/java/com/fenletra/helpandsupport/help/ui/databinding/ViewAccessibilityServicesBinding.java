/*
 * Binds the accessibility services tile: a header, an icon and three service items, each wrapped
 * in its own ViewServicesItemBinding. Inflation from R.layout.view_accessibility_services leads
 * into bind. bind looks up the children in a fixed order and runs ViewServicesItemBinding.bind on
 * each item as soon as it is found, so a child missing in an item fails before later items are
 * checked. Callers then fill each item's title, body, link and divider through one field per item.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

/**
 * Custom layout for the services tile.
 */
public final class ViewAccessibilityServicesBinding implements ViewBinding {

    public final Text14EmphasisLeft servicesHeader;

    public final ImageView servicesIcon;

    /**
     * Nested binding for the view with id servicesItemOne; its own children were resolved when
     * this binding was built.
     */
    public final ViewServicesItemBinding servicesItemOne;

    public final ViewServicesItemBinding servicesItemThree;

    public final ViewServicesItemBinding servicesItemTwo;

    /**
     * The root passed to bind, cast to ConstraintLayout; returned by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Items are taken in the order one, three, two, which is alphabetical by id name rather than
     * numeric. Callers must pass the item bindings in that order or the fields will point at the
     * wrong items.
     */
    private ViewAccessibilityServicesBinding(final ConstraintLayout rootView,
                                             final Text14EmphasisLeft servicesHeader,
                                             final ImageView servicesIcon,
                                             final ViewServicesItemBinding servicesItemOne,
                                             final ViewServicesItemBinding servicesItemThree,
                                             final ViewServicesItemBinding servicesItemTwo) {
        this.rootView = rootView;
        this.servicesHeader = servicesHeader;
        this.servicesIcon = servicesIcon;
        this.servicesItemOne = servicesItemOne;
        this.servicesItemThree = servicesItemThree;
        this.servicesItemTwo = servicesItemTwo;
    }

    @NonNull
    public static ViewAccessibilityServicesBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAccessibilityServicesBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // Inflated unattached so bind receives the tile root; the parent only supplies layout
        // params.
        final View view = inflater.inflate(R.layout.view_accessibility_services, parent, false);
        // Needs a non-null parent when attachToParent is true; the one-argument overload never
        // takes this branch.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @NonNull
    public static ViewAccessibilityServicesBinding bind(@NonNull final View rootView) {
        int id;
        // Any break lands after the return, where id still holds the view whose lookup failed, and
        // the error is thrown from there.
        missingId:
        {
            id = R.id.servicesHeader;
            final Text14EmphasisLeft servicesHeader = ViewBindings.findChildViewById(rootView, id);
            if (servicesHeader == null) {
                break missingId;
            }

            id = R.id.servicesIcon;
            final ImageView servicesIcon = ViewBindings.findChildViewById(rootView, id);
            if (servicesIcon == null) {
                break missingId;
            }

            id = R.id.servicesItemOne;
            // Found as a plain View because its typed children are reached through the nested
            // binding built next.
            final View servicesItemOne = ViewBindings.findChildViewById(rootView, id);
            if (servicesItemOne == null) {
                break missingId;
            }
            // Runs the item's own lookups at once. If a child is missing inside this item,
            // ViewServicesItemBinding.bind throws with that child's id, and servicesItemThree is
            // never looked up.
            final ViewServicesItemBinding binding1 = ViewServicesItemBinding.bind(servicesItemOne);

            id = R.id.servicesItemThree;
            final View servicesItemThree = ViewBindings.findChildViewById(rootView, id);
            if (servicesItemThree == null) {
                break missingId;
            }
            // binding2 is the binding for servicesItemThree; the local names follow lookup order,
            // not item numbers.
            final ViewServicesItemBinding binding2 = ViewServicesItemBinding.bind(servicesItemThree);

            id = R.id.servicesItemTwo;
            final View servicesItemTwo = ViewBindings.findChildViewById(rootView, id);
            if (servicesItemTwo == null) {
                break missingId;
            }
            // binding3 is the binding for servicesItemTwo, the last item looked up.
            final ViewServicesItemBinding binding3 = ViewServicesItemBinding.bind(servicesItemTwo);

            // Matches the constructor's one, three, two order: binding1 goes to servicesItemOne,
            // binding2 to servicesItemThree and binding3 to servicesItemTwo, so each field holds
            // its own item.
            return new ViewAccessibilityServicesBinding((ConstraintLayout) rootView, servicesHeader, servicesIcon,
                    binding1, binding2, binding3);
        }
        // Reached only by a break. The readable resource name makes it clear which of the five
        // required views was absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the tile root given to bind.
        return rootView;
    }

}
