/*
 * Wraps a layout whose root is a FrameLayout and exposes that one FrameLayout twice: as the root
 * from getRoot and as fragmentPlaceholder, so fragments can be hosted directly in the inflated
 * root. Both inflate overloads end in bind.
 */
package com.fenletra.netbank.ui.feature.customersegmentation.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.feature.customersegmentation.R;

public final class ActivitySupportPriorityOnboardingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout fragmentPlaceholder;

    @NonNull
    private final FrameLayout rootView;

    private ActivitySupportPriorityOnboardingBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.fragmentPlaceholder = frameLayout2;
    }

    @NonNull
    public static ActivitySupportPriorityOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivitySupportPriorityOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root rather than the parent. A true
        // flag needs a non-null viewGroup, since addView is called on it.
        View viewInflate = layoutInflater.inflate(R.layout.activity_support_priority_onboarding, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ActivitySupportPriorityOnboardingBinding bind(@NonNull View view) {
        // There are no child lookups to fail here, so this check is the only guard; a null view
        // throws NullPointerException with the message rootView.
        if (view != null) {
            // The same view fills both slots, so fragmentPlaceholder and getRoot() are one object.
            return new ActivitySupportPriorityOnboardingBinding((FrameLayout) view, (FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
