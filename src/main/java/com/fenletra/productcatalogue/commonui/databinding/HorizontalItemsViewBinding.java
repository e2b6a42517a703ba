package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * Binding class for the {@code horizontal_items_view.xml} layout resource.
 */
public final class HorizontalItemsViewBinding implements ViewBinding {

    /**
     * Root view of the {@code horizontal_items_view.xml} layout.
     */
    private final HorizontalScrollView rootView;

    /**
     * This is the Linear layout wrapper.
     */
    public final LinearLayout itemsContainer;

    /**
     * This is the horizontal scrollview layout.
     */
    public final HorizontalScrollView itemsScrollview;

    /**
     * Inflate a new instance of {@link HorizontalItemsViewBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @return A new instance of {@link HorizontalItemsViewBinding}.
     */
    public static HorizontalItemsViewBinding inflate(final LayoutInflater inflater) {
        // Passes no parent, leaving the scroll view root detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of {@link HorizontalItemsViewBinding}.
     *
     * @param inflater The LayoutInflater instance that should inflate the layout.
     * @param parent The ViewGroup to which the new View should be attached.
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent.
     * @return A new instance of {@link HorizontalItemsViewBinding}.
     */
    public static HorizontalItemsViewBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {

        // Inflated unattached, then added only if asked, so bind always sees the scroll view root.
        final View inflatedView = inflater.inflate(
                CommonUiResourceIds.layout.horizontal_items_view, parent, false);

        if (attachToParent) {
            parent.addView(inflatedView);
        }

        return bind(inflatedView);
    }

    /** {@inheritDoc} */
    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    /**
     * Create a new {@link HorizontalItemsViewBinding} instance.
     *
     * @param root the root view of the layout.
     * @param itemsContainer This is the Linear layout wrapper.
     * @param itemsScrollview This is the horizontal scrollview layout.
     */
    private HorizontalItemsViewBinding(final HorizontalScrollView root,
            final LinearLayout itemsContainer,
            final HorizontalScrollView itemsScrollview) {

        this.rootView = root;
        this.itemsContainer = itemsContainer;
        this.itemsScrollview = itemsScrollview;
    }

    /**
     * Bind the {@link HorizontalItemsViewBinding} to the supplied root view.
     *
     * @param rootView The root view of the {@code horizontal_items_view.xml} layout.
     * @return A new instance of {@link HorizontalItemsViewBinding} for the supplied
     * root view.
     */
    public static HorizontalItemsViewBinding bind(final View rootView) {

        // Only items_container is looked up; the scroll view field is the root itself, so id can
        // be final.
        final int id = CommonUiResourceIds.ViewIds.items_container;
        final LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

        if (itemsContainer != null) {
            // rootView fills both the root and the itemsScrollview field, so the two always refer
            // to the same view. Binding a root that is not a HorizontalScrollView throws
            // ClassCastException.
            return new HorizontalItemsViewBinding((HorizontalScrollView) rootView, itemsContainer,
                    (HorizontalScrollView) rootView);
        }

        final String resourceName = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
