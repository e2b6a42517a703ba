/*
 * Binds the fragment_tmc_ordered layout, rooted in a RelativeLayout, to typed fields. The fields
 * are a button container and done button, three step rows with their container and two dividers,
 * an animation image and its layout, a Space and a heading text. inflate creates the layout
 * unattached, can add it to a parent, and then passes the root to bind. bind resolves all twelve
 * children by id and builds the instance only if none is missing. Otherwise it throws an exception
 * that names the first absent id.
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
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

/**
 * Immutable holder: every field is final and set only by the private constructor, which is reached
 * only through bind.
 */
@SuppressWarnings ("all")
public final class FragmentTmcOrderedBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout buttonLayout;

    @NonNull
    public final LinearLayout nextStepOne;

    // The three step rows share the LinearLayout type with nextStepsLayout and
    // orderedAnimationLayout. With five same-typed values, a misplaced constructor argument
    // compiles without error and binds the wrong row.
    @NonNull
    public final LinearLayout nextStepThree;

    @NonNull
    public final LinearLayout nextStepTwo;

    @NonNull
    public final LinearLayout nextStepsLayout;

    @NonNull
    public final ImageView orderedAnimationImage;

    @NonNull
    public final LinearLayout orderedAnimationLayout;

    // Typed as Space, so the cast in bind fails if the layout uses another view class for this id.
    @NonNull
    public final Space orderedBottomLine;

    @NonNull
    public final ButtonActionEmphasisCenter orderedInfoDone;

    @NonNull
    public final Text24Center orderedWhatNext;

    // Both dividers are held as plain View and bind does not cast them, so any view class with
    // these ids is accepted.
    @NonNull
    public final View stepOneDivider;

    @NonNull
    public final View stepTwoDivider;

    // Parameters follow the field names in character order, not step number: nextStepThree comes
    // before nextStepTwo, and nextStepTwo before nextStepsLayout. bind passes them in this same
    // order.
    private FragmentTmcOrderedBinding(
            @NonNull final RelativeLayout rootView, @NonNull final FrameLayout buttonLayout,
            @NonNull final LinearLayout nextStepOne, @NonNull final LinearLayout nextStepThree,
            @NonNull final LinearLayout nextStepTwo, @NonNull final LinearLayout nextStepsLayout,
            @NonNull final ImageView orderedAnimationImage,
            @NonNull final LinearLayout orderedAnimationLayout,
            @NonNull final Space orderedBottomLine,
            @NonNull final ButtonActionEmphasisCenter orderedInfoDone,
            @NonNull final Text24Center orderedWhatNext, @NonNull final View stepOneDivider,
            @NonNull final View stepTwoDivider) {
        this.rootView = rootView;
        this.buttonLayout = buttonLayout;
        this.nextStepOne = nextStepOne;
        this.nextStepThree = nextStepThree;
        this.nextStepTwo = nextStepTwo;
        this.nextStepsLayout = nextStepsLayout;
        this.orderedAnimationImage = orderedAnimationImage;
        this.orderedAnimationLayout = orderedAnimationLayout;
        this.orderedBottomLine = orderedBottomLine;
        this.orderedInfoDone = orderedInfoDone;
        this.orderedWhatNext = orderedWhatNext;
        this.stepOneDivider = stepOneDivider;
        this.stepTwoDivider = stepTwoDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTmcOrderedBinding inflate(
            @NonNull final LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTmcOrderedBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflates unattached in every case and attaches manually below, while still passing
        // parent so the root gets layout params that match it. parent must be non-null whenever
        // attachToParent is true, or addView throws a NullPointerException.
        final View root = inflater.inflate(LegacyCardSettingsResources.layout.fragment_tmc_ordered,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTmcOrderedBinding bind(@NonNull final View rootView) {
        int id;
        // id is reassigned before each of the twelve lookups, so a break leaves it pointing at the
        // first view that returned null, and no later id is checked. If every view except
        // next_step_two is present, lookup stops at the fourth step and the message names
        // next_step_two, even if later views are also absent.
        missingId: {
            id = LegacyCardSettingsResources.ViewIds.button_layout;
            final FrameLayout buttonLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.next_step_one;
            final LinearLayout nextStepOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextStepOne == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.next_step_three;
            final LinearLayout nextStepThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextStepThree == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.next_step_two;
            final LinearLayout nextStepTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextStepTwo == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.next_steps_layout;
            final LinearLayout nextStepsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (nextStepsLayout == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.ordered_animation_image;
            final ImageView orderedAnimationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (orderedAnimationImage == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.ordered_animation_layout;
            final LinearLayout orderedAnimationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (orderedAnimationLayout == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.ordered_bottom_line;
            final Space orderedBottomLine = (Space) ViewBindings.findChildViewById(rootView, id);
            if (orderedBottomLine == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.ordered_info_done;
            final ButtonActionEmphasisCenter orderedInfoDone = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (orderedInfoDone == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.ordered_what_next;
            final Text24Center orderedWhatNext = (Text24Center) ViewBindings.findChildViewById(rootView, id);
            if (orderedWhatNext == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.step_one_divider;
            // No cast here: the divider only needs to exist, whatever its class.
            final View stepOneDivider = ViewBindings.findChildViewById(rootView, id);
            if (stepOneDivider == null) {
                break missingId;
            }

            id = LegacyCardSettingsResources.ViewIds.step_two_divider;
            final View stepTwoDivider = ViewBindings.findChildViewById(rootView, id);
            if (stepTwoDivider == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout. This cast is the only check of the root type, and
            // it fails with a ClassCastException, not the missing-view message.
            return new FragmentTmcOrderedBinding((RelativeLayout) rootView, buttonLayout, nextStepOne,
                    nextStepThree, nextStepTwo, nextStepsLayout, orderedAnimationImage,
                    orderedAnimationLayout, orderedBottomLine, orderedInfoDone, orderedWhatNext,
                    stepOneDivider, stepTwoDivider);
        }
        // Uses getResourceName to put the full package:type/entry name of the failing id into the
        // exception text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
