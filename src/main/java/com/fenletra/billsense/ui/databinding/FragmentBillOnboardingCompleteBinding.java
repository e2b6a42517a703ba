/*
 * Binds the six required views of the fragment_bill_onboarding_complete layout to typed final
 * fields. The views are a container, a guideline, a button, two text styles and a Lottie tick
 * animation. The two inflate overloads inflate the layout detached and hand the root to bind. bind
 * can also be called on a root inflated elsewhere. It checks each child in order and constructs
 * the binding only when all six are present; otherwise it throws naming the first missing one. The
 * root must be a ScrollView.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillOnboardingCompleteBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ScrollView, so another root type fails there
     * with a ClassCastException.
     */
    private final android.widget.ScrollView rootView;
    
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    
    public final androidx.constraintlayout.widget.Guideline guideline;
    
    public final com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter seeTimelineButton;
    
    public final com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle;
    
    public final com.airbnb.lottie.LottieAnimationView tickAnimation;
    
    public final com.fenletra.honeycomb.textstyle.Text24Center title;
    
    public static FragmentBillOnboardingCompleteBinding inflate(
            android.view.LayoutInflater inflater
    ) {
        // Null parent and no attach: the root is inflated without parent layout params and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }
    
    public static FragmentBillOnboardingCompleteBinding inflate(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is always false here so the root is added at most once, through the addView
        // below, while a non-null parent still supplies layout params.
        android.view.View root = inflater.inflate(com.fenletra.billsense.ui.ResourceIds.layout.fragment_bill_onboarding_complete, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public android.widget.ScrollView getRoot() {
        return rootView;
    }
    
    private FragmentBillOnboardingCompleteBinding(
            android.widget.ScrollView rootView,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.widget.Guideline guideline,
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter seeTimelineButton,
            com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle,
            com.airbnb.lottie.LottieAnimationView tickAnimation,
            com.fenletra.honeycomb.textstyle.Text24Center title
    ) {
        this.rootView = rootView;
        this.container = container;
        this.guideline = guideline;
        this.seeTimelineButton = seeTimelineButton;
        this.subtitle = subtitle;
        this.tickAnimation = tickAnimation;
        this.title = title;
    }
    
    public static FragmentBillOnboardingCompleteBinding bind(android.view.View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each null result breaks out with id left at the view being sought, so the error path
        // knows which one failed.
        missingId: {
            id = com.fenletra.billsense.ui.ResourceIds.Ids.container;
            androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.guideline;
            androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.seeTimelineButton;
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter seeTimelineButton = ViewBindings.findChildViewById(rootView, id);
            if (seeTimelineButton == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.subtitle;
            com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.tickAnimation;
            com.airbnb.lottie.LottieAnimationView tickAnimation = ViewBindings.findChildViewById(rootView, id);
            if (tickAnimation == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.title;
            com.fenletra.honeycomb.textstyle.Text24Center title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Only reached when every lookup succeeded, so none of the binding's public fields is
            // null.
            return new FragmentBillOnboardingCompleteBinding((android.widget.ScrollView) rootView, container,
                    guideline, seeTimelineButton, subtitle, tickAnimation, title);
        }
        // For example, if subtitle is absent, container, guideline and seeTimelineButton were
        // found and id holds the subtitle id at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
