/*
 * Binds the card settings layout, rooted in a FrameLayout, to typed fields: two card images, an
 * expiry text, a lost/stolen/damaged text, a TmcExpiringLayer, a reissue option layout and a
 * choose-PIN text. One more field is not a view but a nested CardSettingsCardLockBinding built
 * from an included child view. inflate creates the layout unattached, can add it to a parent, and
 * then passes the root to bind. bind looks up each child by id in order and builds the instance
 * only when all are present. Otherwise it throws an exception naming the first absent id.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;
import com.fenletra.netbank.ui.legacycardsettings.view.TmcExpiringLayer;

/**
 * Immutable holder whose fields are set once by the private constructor, which only bind calls.
 */
@SuppressWarnings ("all")
public final class FragmentTmcSettingsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView additionalCardImageView;

    @NonNull
    public final Text14SecondaryLeft cardExpiryDateInfo;

    @NonNull
    public final ImageView cardImageView;

    // Holds a binding object, not a view, so the lock-card views are reached through this nested
    // binding's own fields.
    @NonNull
    public final CardSettingsCardLockBinding tmcCardSettingsLockCard;

    @NonNull
    public final Text16Left tmcLostStolenDamaged;

    // A TmcExpiringLayer instance is required, and the cast in bind fails if the layout puts
    // another view class under this id.
    @NonNull
    public final TmcExpiringLayer tmcReissueOnboarding;

    @NonNull
    public final LinearLayout tmcReissueOptionLayout;

    @NonNull
    public final Text16EmphasisLightStaticCenter tmcSettingsButtonChoosePin;

    private FragmentTmcSettingsBinding(
            @NonNull final FrameLayout rootView,
            @NonNull final ImageView additionalCardImageView,
            @NonNull final Text14SecondaryLeft cardExpiryDateInfo,
            @NonNull final ImageView cardImageView,
            @NonNull final CardSettingsCardLockBinding tmcCardSettingsLockCard,
            @NonNull final Text16Left tmcLostStolenDamaged,
            @NonNull final TmcExpiringLayer tmcReissueOnboarding,
            @NonNull final LinearLayout tmcReissueOptionLayout,
            @NonNull final Text16EmphasisLightStaticCenter tmcSettingsButtonChoosePin) {
        this.rootView = rootView;
        this.additionalCardImageView = additionalCardImageView;
        this.cardExpiryDateInfo = cardExpiryDateInfo;
        this.cardImageView = cardImageView;
        this.tmcCardSettingsLockCard = tmcCardSettingsLockCard;
        this.tmcLostStolenDamaged = tmcLostStolenDamaged;
        this.tmcReissueOnboarding = tmcReissueOnboarding;
        this.tmcReissueOptionLayout = tmcReissueOptionLayout;
        this.tmcSettingsButtonChoosePin = tmcSettingsButtonChoosePin;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTmcSettingsBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Null parent and false, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTmcSettingsBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand below, so parent only supplies
        // layout params unless attachToParent is true. In that case parent must be non-null or
        // addView throws a NullPointerException.
        final View root = inflater.inflate(
                LegacyCardSettingsResources.layout.fragment_tmc_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTmcSettingsBinding bind(@NonNull final View rootView) {
        int id;
        // Before each lookup, id is set to the view being searched for, so breaking out leaves id
        // on the first view that returned null, and later lookups are skipped.
        missingId: {
            id = LegacyCardSettingsResources.ViewIds.additional_card_image_view;
            final ImageView additionalCardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (additionalCardImageView == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.card_expiry_date_info;
            final Text14SecondaryLeft cardExpiryDateInfo = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (cardExpiryDateInfo == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.card_image_view;
            final ImageView cardImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardImageView == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_card_settings_lock_card;
            // Looked up as a plain View because it is not stored directly; it is passed on to the
            // nested binding below.
            final View tmcCardSettingsLockCard = ViewBindings.findChildViewById(rootView, id);
            if (tmcCardSettingsLockCard == null) {
                break missingId;
            }
            // The nested binding is built from the found view before tmc_lost_stolen_damaged is
            // looked up. This fixes where that call falls in the lookup sequence, and any
            // exception it raises stops this method at this point.
            final CardSettingsCardLockBinding binding_tmcCardSettingsLockCard = CardSettingsCardLockBinding.bind(tmcCardSettingsLockCard);

            id = LegacyCardSettingsResources.ViewIds.tmc_lost_stolen_damaged;
            final Text16Left tmcLostStolenDamaged = (Text16Left) ViewBindings.findChildViewById(rootView, id);
            if (tmcLostStolenDamaged == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_reissue_onboarding;
            final TmcExpiringLayer tmcReissueOnboarding = (TmcExpiringLayer) ViewBindings.findChildViewById(rootView, id);
            if (tmcReissueOnboarding == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_reissue_option_layout;
            final LinearLayout tmcReissueOptionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tmcReissueOptionLayout == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.tmc_settings_button_choose_pin;
            final Text16EmphasisLightStaticCenter tmcSettingsButtonChoosePin = (Text16EmphasisLightStaticCenter) ViewBindings.
                    findChildViewById(rootView, id);
            if (tmcSettingsButtonChoosePin == null) {
                break missingId;
            }

            // rootView must be a FrameLayout. This cast is the only check of the root type and
            // throws ClassCastException if the layout root differs.
            return new FragmentTmcSettingsBinding((FrameLayout) rootView, additionalCardImageView,
                    cardExpiryDateInfo, cardImageView, binding_tmcCardSettingsLockCard,
                    tmcLostStolenDamaged, tmcReissueOnboarding, tmcReissueOptionLayout,
                    tmcSettingsButtonChoosePin);
        }
        // Turns the failing id into its package:type/entry resource name so the exception
        // identifies the missing view. If only tmc_reissue_option_layout is absent, that is the
        // name reported.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
