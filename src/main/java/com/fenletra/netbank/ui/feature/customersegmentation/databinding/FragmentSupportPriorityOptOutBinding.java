/*
 * Binds the support priority opt-out layout, which has a ConstraintLayout root and five required
 * children. inflate loads the layout and passes the root to bind. bind looks up each child by ID,
 * then builds a holder of final fields or throws naming the first missing ID.
 */
package com.fenletra.netbank.ui.feature.customersegmentation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text20Left;
import com.fenletra.honeycomb.textstyle.Text32EmphasisLeft;
import com.fenletra.netbank.ui.feature.customersegmentation.R;

public final class FragmentSupportPriorityOptOutBinding implements ViewBinding {

    @NonNull
    public final ButtonActionDefaultCenter okButton;

    @NonNull
    public final ImageButton onboardingConfirmationClose;

    @NonNull
    public final Text20Left optOutSubTitle;

    @NonNull
    public final Text32EmphasisLeft optOutTitle;

    @NonNull
    public final ImageView successIcon;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Argument order is the root, then the five children in the order bind looks them up.
     * Parameter types differ, so swapping any two arguments fails to compile. ImageButton is an
     * ImageView, though, so passing the close button where successIcon is expected alone would
     * compile.
     */
    private FragmentSupportPriorityOptOutBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ButtonActionDefaultCenter buttonActionDefaultCenter, @NonNull ImageButton imageButton, @NonNull Text20Left text20Left, @NonNull Text32EmphasisLeft text32EmphasisLeft, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.okButton = buttonActionDefaultCenter;
        this.onboardingConfirmationClose = imageButton;
        this.optOutSubTitle = text20Left;
        this.optOutTitle = text32EmphasisLeft;
        this.successIcon = imageView;
    }

    @NonNull
    public static FragmentSupportPriorityOptOutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSupportPriorityOptOutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root, and attaching is done by hand
        // below. A true flag needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_support_priority_opt_out, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentSupportPriorityOptOutBinding bind(@NonNull View view) {
        // The root is not cast until the constructor call, so a root that is not a
        // ConstraintLayout passes all five lookups and then throws ClassCastException. i tracks
        // the ID being looked up for the error message.
        int i = R.id.ok_button;
        ButtonActionDefaultCenter buttonActionDefaultCenter = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(view, i);
        if (buttonActionDefaultCenter != null) {
            i = R.id.onboarding_confirmation_close;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
            if (imageButton != null) {
                i = R.id.opt_out_sub_title;
                Text20Left text20Left = (Text20Left) ViewBindings.findChildViewById(view, i);
                if (text20Left != null) {
                    i = R.id.opt_out_title;
                    Text32EmphasisLeft text32EmphasisLeft = (Text32EmphasisLeft) ViewBindings.findChildViewById(view, i);
                    if (text32EmphasisLeft != null) {
                        i = R.id.success_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            // Reached only when all five lookups succeed, taken in alphabetical
                            // order from ok_button to success_icon.
                            return new FragmentSupportPriorityOptOutBinding((ConstraintLayout) view, buttonActionDefaultCenter, imageButton, text20Left, text32EmphasisLeft, imageView);
                        }
                    }
                }
            }
        }
        // A missing success_icon, for instance, arrives here with i equal to R.id.success_icon,
        // and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
