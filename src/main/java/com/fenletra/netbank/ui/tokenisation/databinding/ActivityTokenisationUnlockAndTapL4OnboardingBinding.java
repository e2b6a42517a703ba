/*
 * Binds the activity_tokenisation_unlock_and_tap_l4_onboarding layout, a RelativeLayout root, to
 * fourteen typed view fields. The inflate overloads create the view tree and hand its root to
 * bind. bind looks up each required id beneath that root in a fixed order, stops at the first one
 * that is absent, and reports it by resource name. Only a complete set of views reaches the
 * private constructor, so every public field is non-null for the life of the binding.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.widgets.PageIndicator;

/**
 * Holds no state apart from the final view references, so an instance is only as valid as the view
 * tree it was bound to.
 */
public final class ActivityTokenisationUnlockAndTapL4OnboardingBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, returned by getRoot with its RelativeLayout type.
     */
    private final @NonNull RelativeLayout rootView;

    /**
     * Declared as plain View, so bind accepts any view class under this id; only presence is
     * checked for it, together with centre, unlock1 and unlock2.
     */
    public final @NonNull View beepLine1;

    public final @NonNull View beepLine2;

    public final @NonNull View beepLine3;

    public final @NonNull View centre;

    public final @NonNull RelativeLayout green;

    public final @NonNull RelativeLayout mobile;

    public final @NonNull ImageView phoneImage;

    public final @NonNull ImageView pinLayout;

    public final @NonNull ImageView terminal;

    public final @NonNull ImageView tick;

    public final @NonNull View unlock1;

    public final @NonNull View unlock2;

    public final @NonNull ViewPager viewPager;

    public final @NonNull PageIndicator viewPagerIndicator;

    /**
     * Reachable only from bind, after every lookup has returned non-null, which is what backs the
     * NonNull field annotations.
     */
    private ActivityTokenisationUnlockAndTapL4OnboardingBinding(@NonNull RelativeLayout rootView,
            @NonNull View beepLine1, @NonNull View beepLine2, @NonNull View beepLine3,
            @NonNull View centre, @NonNull RelativeLayout green, @NonNull RelativeLayout mobile,
            @NonNull ImageView phoneImage, @NonNull ImageView pinLayout,
            @NonNull ImageView terminal, @NonNull ImageView tick, @NonNull View unlock1,
            @NonNull View unlock2, @NonNull ViewPager viewPager,
            @NonNull PageIndicator viewPagerIndicator) {
        this.rootView = rootView;
        this.beepLine1 = beepLine1;
        this.beepLine2 = beepLine2;
        this.beepLine3 = beepLine3;
        this.centre = centre;
        this.green = green;
        this.mobile = mobile;
        this.phoneImage = phoneImage;
        this.pinLayout = pinLayout;
        this.terminal = terminal;
        this.tick = tick;
        this.unlock1 = unlock1;
        this.unlock2 = unlock2;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityTokenisationUnlockAndTapL4OnboardingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where getRoot goes.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityTokenisationUnlockAndTapL4OnboardingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment even when attachToParent is true, so the call returns the
        // inflated root rather than the parent and bind receives the view it expects; parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_tokenisation_unlock_and_tap_l4_onboarding, 
                parent, false);
        // Manual attach after inflation; a true flag with a null parent cannot work here, so
        // callers must pair true with a real container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere from this layout; the root must be a RelativeLayout for
     * the final cast to succeed.
     */
    public static @NonNull ActivityTokenisationUnlockAndTapL4OnboardingBinding bind(
            @NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Fourteen lookups run in declaration order; the first null jumps past the return to the
        // throw, with id left on the view that failed.
        missingId: {
            id = R.id.beep_line1;
            // findChildViewById searches beneath rootView, and the inferred type of the local
            // decides the cast checked on assignment.
            View beepLine1 = ViewBindings.findChildViewById(rootView, id);
            if (beepLine1 == null) {
                break missingId;
            }

            id = R.id.beep_line2;
            View beepLine2 = ViewBindings.findChildViewById(rootView, id);
            if (beepLine2 == null) {
                break missingId;
            }

            id = R.id.beep_line3;
            View beepLine3 = ViewBindings.findChildViewById(rootView, id);
            if (beepLine3 == null) {
                break missingId;
            }

            id = R.id.centre;
            View centre = ViewBindings.findChildViewById(rootView, id);
            if (centre == null) {
                break missingId;
            }

            id = R.id.green;
            RelativeLayout green = ViewBindings.findChildViewById(rootView, id);
            if (green == null) {
                break missingId;
            }

            id = R.id.mobile;
            RelativeLayout mobile = ViewBindings.findChildViewById(rootView, id);
            if (mobile == null) {
                break missingId;
            }

            id = R.id.phone_image;
            ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
            if (phoneImage == null) {
                break missingId;
            }

            id = R.id.pin_layout;
            ImageView pinLayout = ViewBindings.findChildViewById(rootView, id);
            if (pinLayout == null) {
                break missingId;
            }

            id = R.id.terminal;
            ImageView terminal = ViewBindings.findChildViewById(rootView, id);
            if (terminal == null) {
                break missingId;
            }

            id = R.id.tick;
            ImageView tick = ViewBindings.findChildViewById(rootView, id);
            if (tick == null) {
                break missingId;
            }

            id = R.id.unlock1;
            View unlock1 = ViewBindings.findChildViewById(rootView, id);
            if (unlock1 == null) {
                break missingId;
            }

            id = R.id.unlock2;
            View unlock2 = ViewBindings.findChildViewById(rootView, id);
            if (unlock2 == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // Assignment to ViewPager means a view with this id of another class fails with
            // ClassCastException instead of the missing-view error.
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_indicator;
            PageIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIndicator == null) {
                break missingId;
            }

            // All fourteen views were found; the cast fails with ClassCastException when the root
            // is not a RelativeLayout.
            return new ActivityTokenisationUnlockAndTapL4OnboardingBinding((RelativeLayout) rootView,
                    beepLine1, beepLine2, beepLine3, centre, green, mobile, phoneImage, pinLayout,
                    terminal, tick, unlock1, unlock2, viewPager, viewPagerIndicator);
        }
        // Example: if all views up to tick exist but unlock1 does not, id still equals
        // R.id.unlock1 and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException rather than returning null, so bind never yields a binding
        // with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
