/*
 * Binds the activity_tokenisation_wake_and_tap_l4_onboarding layout, a RelativeLayout root, to
 * thirteen typed view fields. Both inflate overloads hand the inflated root to bind. bind resolves
 * the ids one at a time, in declaration order. The first absent id stops the sequence and is
 * reported by its resource name. Otherwise the private constructor receives every view, so all
 * public fields are non-null once an instance exists.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.ui.tokenisation.R;
import com.fenletra.widgets.PageIndicator;

/**
 * Holds only final references into one view tree; it keeps no state of its own beyond them.
 */
public final class ActivityTokenisationWakeAndTapL4OnboardingBinding implements ViewBinding {
    /**
     * The view passed to bind, exposed through getRoot as a RelativeLayout.
     */
    private final @NonNull RelativeLayout rootView;

    public final @NonNull View beepLine1;

    public final @NonNull View beepLine2;

    public final @NonNull View beepLine3;

    public final @NonNull View centre;

    public final @NonNull RelativeLayout green;

    public final @NonNull RelativeLayout mobile;

    public final @NonNull ImageView phoneImage;

    public final @NonNull ImageView terminal;

    public final @NonNull ImageView tick;

    /**
     * The only TextView this binding requires; the lookup fails with ClassCastException if the
     * view under this id is not one.
     */
    public final @NonNull TextView time;

    public final @NonNull ViewPager viewPager;

    public final @NonNull PageIndicator viewPagerIndicator;

    /**
     * Called only by bind once all thirteen views are found, so none of the fields can be null.
     */
    private ActivityTokenisationWakeAndTapL4OnboardingBinding(@NonNull RelativeLayout rootView,
            @NonNull View beepLine1, @NonNull View beepLine2, @NonNull View beepLine3,
            @NonNull View centre, @NonNull RelativeLayout green, @NonNull RelativeLayout mobile,
            @NonNull ImageView phoneImage, @NonNull ImageView terminal, @NonNull ImageView tick,
            @NonNull TextView time, @NonNull ViewPager viewPager,
            @NonNull PageIndicator viewPagerIndicator) {
        this.rootView = rootView;
        this.beepLine1 = beepLine1;
        this.beepLine2 = beepLine2;
        this.beepLine3 = beepLine3;
        this.centre = centre;
        this.green = green;
        this.mobile = mobile;
        this.phoneImage = phoneImage;
        this.terminal = terminal;
        this.tick = tick;
        this.time = time;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @Override
    public @NonNull RelativeLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityTokenisationWakeAndTapL4OnboardingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityTokenisationWakeAndTapL4OnboardingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment stays false here so LayoutInflater returns the inflated root instead of the
        // parent; the parent is still passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.activity_tokenisation_wake_and_tap_l4_onboarding, 
                parent, false);
        // Adds the view by hand after inflation, which is why a true flag requires a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout, as long as its root is a
     * RelativeLayout.
     */
    public static @NonNull ActivityTokenisationWakeAndTapL4OnboardingBinding bind(
            @NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first view not
        // found; earlier views that were found are discarded.
        missingId: {
            id = R.id.beep_line1;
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

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.view_pager_indicator;
            PageIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIndicator == null) {
                break missingId;
            }

            // Every lookup succeeded; a root of any other class than RelativeLayout makes this
            // cast throw ClassCastException.
            return new ActivityTokenisationWakeAndTapL4OnboardingBinding((RelativeLayout) rootView,
                    beepLine1, beepLine2, beepLine3, centre, green, mobile, phoneImage, terminal,
                    tick, time, viewPager, viewPagerIndicator);
        }
        // Example: with beep_line1 to tick present but time absent, id holds R.id.time, and its
        // full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means bind never returns a binding with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
