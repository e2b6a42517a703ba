/*
 * Binds the fragment_postal_address_view_card_settings layout to typed references under a
 * RelativeLayout root. It uses the same eight child IDs, types and lookup order as the plain
 * postal address binding. Both inflate overloads feed bind, which checks each ID in turn and wraps
 * the address_error view in an AddressNoResultsBinding. bind then either builds the binding with
 * every reference or throws naming the first missing ID.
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
 * View binding for the {@code fragment_postal_address_view_card_settings} layout.
 *
 * @see ViewBinding
 */
public final class FragmentPostalAddressViewCardSettingsBinding implements ViewBinding {

    /**
     * The inflated root returned by getRoot; bind fills it by casting the supplied view to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding, not a view; it is produced by AddressNoResultsBinding.bind on the view
     * found under address_error.
     */
    @NonNull
    public final AddressNoResultsBinding addressError;

    @NonNull
    public final RecyclerView addressResultsList;

    @NonNull
    public final ImageView pageImage;

    /**
     * Filled from the constructor parameter postalAddressBarView, which is looked up under the ID
     * postal_address_bar.
     */
    @NonNull
    public final AddressValidationView postalAddressBar;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Space space;

    @NonNull
    public final TextInputLayout textInputLayoutName;

    @NonNull
    public final Text24Left title;

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static FragmentPostalAddressViewCardSettingsBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPostalAddressViewCardSettingsBinding inflate(@NonNull final LayoutInflater inflater,
                                                                       @Nullable final ViewGroup parent,
                                                                       final boolean attachToParent) {

        // The third argument is always false, so inflation never attaches; attachment, if
        // requested, happens through addView and requires parent to be non-null.
        final View root = inflater.inflate(R.layout.fragment_postal_address_view_card_settings, parent, false);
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

    /**
     * Private, so instances come only from bind, which ensures every argument was found and cast.
     */
    private FragmentPostalAddressViewCardSettingsBinding(@NonNull final RelativeLayout rootView,
                                                         @NonNull final AddressNoResultsBinding addressError,
                                                         @NonNull final RecyclerView addressResultsList,
                                                         @NonNull final ImageView pageImage,
                                                         @NonNull final AddressValidationView postalAddressBarView,
                                                         @NonNull final LinearLayout rootLayout,
                                                         @NonNull final Space space,
                                                         @NonNull final TextInputLayout textInputLayoutName,
                                                         @NonNull final Text24Left title) {

        this.rootView = rootView;
        this.addressError = addressError;
        this.addressResultsList = addressResultsList;
        this.pageImage = pageImage;
        this.postalAddressBar = postalAddressBarView;
        this.rootLayout = rootLayout;
        this.space = space;
        this.textInputLayoutName = textInputLayoutName;
        this.title = title;
    }

    @NonNull
    public static FragmentPostalAddressViewCardSettingsBinding bind(@NonNull final View rootView) {
        // Tracks the ID of the lookup in progress; this is the ID the failure message reports.
        int viewId;

        viewId = R.id.address_error;
        final View addressError = ViewBindings.findChildViewById(rootView, viewId);

        if (addressError != null) {
            // Wrapping happens right after the address_error view is found, before any later
            // lookup, so a view missing further down discards this nested binding.
            final AddressNoResultsBinding _addressError = AddressNoResultsBinding.bind(addressError);
            viewId = R.id.address_results_list;
            final RecyclerView addressResultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);

            if (addressResultsList != null) {
                viewId = R.id.page_image;
                final ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, viewId);

                if (pageImage != null) {
                    viewId = R.id.postal_address_bar;
                    final AddressValidationView postalAddressBarView = (AddressValidationView)
                        ViewBindings.findChildViewById(rootView, viewId);

                    if (postalAddressBarView != null) {
                        viewId = R.id.rootLayout;
                        // rootLayout here is an inner LinearLayout found by ID, separate from the
                        // RelativeLayout root.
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

                                        // All eight required views were found; a root that is not
                                        // a RelativeLayout would make this cast throw instead of
                                        // returning.
                                        return new FragmentPostalAddressViewCardSettingsBinding(
                                            (RelativeLayout) rootView, _addressError, addressResultsList, pageImage,
                                            postalAddressBarView, rootLayout, space, textInputLayoutName, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: with address_error and address_results_list present but page_image absent,
        // viewId is R.id.page_image and the thrown NullPointerException names it.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
