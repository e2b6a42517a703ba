/*
 * Binds the fragment_postal_address_view layout. Its RelativeLayout root holds an address error
 * section, a RecyclerView of results, an image, an AddressValidationView, an inner LinearLayout, a
 * Space, a TextInputLayout and a Text24Left title. bind walks eight IDs in a fixed nested order
 * and returns a binding only if every lookup succeeds; otherwise it throws with the name of the
 * first missing ID. The address error section is kept as its own AddressNoResultsBinding rather
 * than as a raw view.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.origination.digitalactivation.view.address.AddressValidationView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the {@code fragment_postal_address_view} layout.
 *
 * @see ViewBinding
 */
public final class FragmentPostalAddressViewBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding made from the view found under address_error, not that view itself.
     */
    @NonNull
    public final AddressNoResultsBinding addressError;

    @NonNull
    public final RecyclerView addressResultsList;

    @NonNull
    public final ImageView pageImage;

    @NonNull
    public final AddressValidationView postalAddressBar;

    /**
     * An inner LinearLayout looked up by the ID rootLayout; it is a different object from
     * rootView, which getRoot returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Space space;

    @NonNull
    public final TextInputLayout textInputLayoutName;

    @NonNull
    public final Text24Left title;

    @NonNull
    public static FragmentPostalAddressViewBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is attached with
     * addView after an unattached inflation.
     */
    @NonNull
    public static FragmentPostalAddressViewBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {

        final View root = inflater.inflate(R.layout.fragment_postal_address_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    private FragmentPostalAddressViewBinding(@NonNull final RelativeLayout rootView,
                                             @NonNull final AddressNoResultsBinding addressError,
                                             @NonNull final RecyclerView addressResultsList,
                                             @NonNull final ImageView pageImage,
                                             @NonNull final AddressValidationView postalAddressBar,
                                             @NonNull final LinearLayout rootLayout,
                                             @NonNull final Space space,
                                             @NonNull final TextInputLayout textInputLayoutName,
                                             @NonNull final Text24Left title) {

        this.rootView = rootView;
        this.addressError = addressError;
        this.addressResultsList = addressResultsList;
        this.pageImage = pageImage;
        this.postalAddressBar = postalAddressBar;
        this.rootLayout = rootLayout;
        this.space = space;
        this.textInputLayoutName = textInputLayoutName;
        this.title = title;
    }

    @NonNull
    public static FragmentPostalAddressViewBinding bind(@NonNull final View rootView) {
        // Each step stores the ID it is about to look up before checking the result, so the final
        // throw always names the lookup that returned null.
        int viewId;

        viewId = R.id.address_error;
        final View addressError = ViewBindings.findChildViewById(rootView, viewId);

        if (addressError != null) {
            // The nested binding is created as soon as the address_error view is found, before the
            // remaining lookups; if a later one fails, it is discarded along with the exception.
            final AddressNoResultsBinding _addressError = AddressNoResultsBinding.bind(addressError);
            viewId = R.id.address_results_list;
            final RecyclerView addressResultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);

            if (addressResultsList != null) {
                viewId = R.id.page_image;
                final ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);

                if (pageImage != null) {
                    viewId = R.id.postal_address_bar;
                    // Each cast assumes the view under that ID is of the declared class; a
                    // different widget type would fail here rather than return null.
                    final AddressValidationView postalAddressBar = (AddressValidationView)
                        ViewBindings.findChildViewById(rootView, viewId);

                    if (postalAddressBar != null) {
                        viewId = R.id.rootLayout;
                        final LinearLayout rootLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);

                        if (rootLayout != null) {
                            viewId = R.id.space;
                            final Space space = (Space) ViewBindings.findChildViewById(rootView, viewId);

                            if (space != null) {
                                viewId = R.id.text_input_layout_name;
                                final TextInputLayout textInputLayoutName = (TextInputLayout)
                                    ViewBindings.findChildViewById(rootView, viewId);

                                if (textInputLayoutName != null) {
                                    viewId = R.id.title;
                                    final Text24Left title = (Text24Left)
                                        ViewBindings.findChildViewById(rootView, viewId);

                                    if (title != null) {

                                        // Reached only after all eight lookups succeed; the root
                                        // cast needs the inflated root to be a RelativeLayout.
                                        return new FragmentPostalAddressViewBinding((RelativeLayout) rootView,
                                            _addressError, addressResultsList, pageImage, postalAddressBar, rootLayout,
                                            space, textInputLayoutName, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if title is the only absent view, seven lookups pass, viewId is left at
        // R.id.title, and the exception reports the resource name of title.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
