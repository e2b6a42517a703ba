/*
 * Binds the error layout, rooted in a ScrollView, to typed fields: two card images, an error
 * image, the error message text and an update-address button. inflate creates the layout
 * unattached, can add it to a parent, and then passes the root to bind. bind looks up the five
 * required children by id in a fixed order. It builds the instance only when all are present;
 * otherwise it throws an exception naming the first missing id.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

@SuppressWarnings ("all")
public final class FragmentTmcErrorBinding implements ViewBinding {
    @NonNull private final ScrollView rootView;

    @NonNull public final ImageView additionalCardImageView;

    @NonNull public final ImageView cardImageView;

    // The three ImageView fields share one type, so mixing up their constructor arguments would
    // compile but bind the wrong images.
    @NonNull public final ImageView tmcErrorImage;

    @NonNull public final Text24Center tmcErrorMessage;

    @NonNull public final ButtonActionEmphasisCenter tmcUpdateAddress;

    private FragmentTmcErrorBinding(
            @NonNull final ScrollView rootView, @NonNull final ImageView additionalCardImageView,
            @NonNull final ImageView cardImageView, @NonNull final ImageView tmcErrorImage,
            @NonNull final Text24Center tmcErrorMessage,
            @NonNull final ButtonActionEmphasisCenter tmcUpdateAddress) {
        this.rootView = rootView;
        this.additionalCardImageView = additionalCardImageView;
        this.cardImageView = cardImageView;
        this.tmcErrorImage = tmcErrorImage;
        this.tmcErrorMessage = tmcErrorMessage;
        this.tmcUpdateAddress = tmcUpdateAddress;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTmcErrorBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Null parent and false, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTmcErrorBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, and then adds the root by hand. If
        // attachToParent is true, parent must not be null or addView throws.
        final View root = inflater.inflate(
                LegacyCardSettingsResources.layout.fragment_tmc_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTmcErrorBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block exits to the throw below on the first null lookup. id is set before
        // each lookup, so it names exactly the view that failed. For example, if
        // additional_card_image_view is found but card_image_view is not, the search stops at the
        // second step and id holds the card_image_view id.
        missingId: {
            id = LegacyCardSettingsResources.ViewIds.additional_card_image_view;
            final ImageView additionalCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (additionalCardImageView == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.card_image_view;
            final ImageView cardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImageView == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_error_image;
            final ImageView tmcErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tmcErrorImage == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_error_message;
            final Text24Center tmcErrorMessage = (Text24Center) ViewBindings.findChildViewById(rootView, id);
            if (tmcErrorMessage == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_update_address;
            final ButtonActionEmphasisCenter tmcUpdateAddress = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (tmcUpdateAddress == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ScrollView. Any other root type throws
            // ClassCastException even when every child was found.
            return new FragmentTmcErrorBinding((ScrollView) rootView, additionalCardImageView,
                    cardImageView, tmcErrorImage, tmcErrorMessage, tmcUpdateAddress);
        }
        // Turns the failing id into its package:type/entry name so the exception says which view
        // is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
