/*
 * Binds the reissue layout, rooted in a ScrollView, to typed fields: two card images, a
 * description text, a message text and a reissue-card TextView. inflate creates the layout
 * unattached, can add it to a parent, and then passes the root to bind. bind looks up the five
 * required children by id and builds the instance only when all are found. Otherwise it throws an
 * exception naming the first missing id.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

@SuppressWarnings ("all")
public final class FragmentTmcReissueBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ImageView additionalCardImageView;

    // additionalCardImageView and cardImageView share a type, so swapping their constructor
    // arguments would compile and show the images in the wrong places.
    @NonNull
    public final ImageView cardImageView;

    @NonNull
    public final Text16Center tmcIssueDescription;

    @NonNull
    public final Text24Center tmcIssueMessage;

    // Held as a plain TextView rather than one of the styled text types.
    @NonNull
    public final TextView tmcReissueCard;

    private FragmentTmcReissueBinding(
            @NonNull final ScrollView rootView, @NonNull final ImageView additionalCardImageView,
            @NonNull final ImageView cardImageView,
            @NonNull final Text16Center tmcIssueDescription,
            @NonNull final Text24Center tmcIssueMessage,
            @NonNull final TextView tmcReissueCard) {
        this.rootView = rootView;
        this.additionalCardImageView = additionalCardImageView;
        this.cardImageView = cardImageView;
        this.tmcIssueDescription = tmcIssueDescription;
        this.tmcIssueMessage = tmcIssueMessage;
        this.tmcReissueCard = tmcReissueCard;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTmcReissueBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Null parent and false, so the root comes back without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTmcReissueBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Always inflates unattached and adds the root by hand. Passing parent still lets the
        // inflater create layout params that suit it. attachToParent true with a null parent makes
        // addView throw.
        final View root = inflater.inflate(
                LegacyCardSettingsResources.layout.fragment_tmc_reissue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTmcReissueBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup first stores its id, so when a null result breaks out of the block, id still
        // holds the failing view's id. For example, a layout lacking tmc_issue_message stops at
        // the fourth lookup, and tmc_reissue_card is never checked.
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

            id = LegacyCardSettingsResources.ViewIds.tmc_issue_description;
            final Text16Center tmcIssueDescription = (Text16Center) ViewBindings.findChildViewById(rootView, id);
            if (tmcIssueDescription == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_issue_message;
            final Text24Center tmcIssueMessage = (Text24Center) ViewBindings.findChildViewById(rootView, id);
            if (tmcIssueMessage == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_reissue_card;
            final TextView tmcReissueCard = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tmcReissueCard == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ScrollView. Any other root type throws
            // ClassCastException after all children were found.
            return new FragmentTmcReissueBinding((ScrollView) rootView, additionalCardImageView,
                    cardImageView, tmcIssueDescription, tmcIssueMessage, tmcReissueCard);
        }
        // Resolves the failing id to its package:type/entry name for the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
