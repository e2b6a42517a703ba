/*
 * Binds the three required views of the fragment_bill_onboarding_predicting_bills layout: a Lottie
 * animation, a guideline and a loading text. Both inflate overloads inflate the layout detached
 * and pass it to bind. bind checks the three children in order and throws with the name of the
 * first missing one. The root must be a ConstraintLayout.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillOnboardingPredictingBillsBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ConstraintLayout, so another root type
     * throws ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    
    public final com.airbnb.lottie.LottieAnimationView animation;
    
    public final androidx.constraintlayout.widget.Guideline guideline;
    
    public final com.fenletra.honeycomb.textstyle.Text24Center loadingText;
    
    public static FragmentBillOnboardingPredictingBillsBinding inflate(
            android.view.LayoutInflater inflater
    ) {
        // Null parent and no attach yield a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }
    
    public static FragmentBillOnboardingPredictingBillsBinding inflate(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach is forced to false; the only attachment is the addView below, done when
        // attachToParent is true, which then requires a non-null parent.
        android.view.View root = inflater.inflate(com.fenletra.billsense.ui.ResourceIds.layout.fragment_bill_onboarding_predicting_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
    
    private FragmentBillOnboardingPredictingBillsBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            com.airbnb.lottie.LottieAnimationView animation,
            androidx.constraintlayout.widget.Guideline guideline,
            com.fenletra.honeycomb.textstyle.Text24Center loadingText
    ) {
        this.rootView = rootView;
        this.animation = animation;
        this.guideline = guideline;
        this.loadingText = loadingText;
    }
    
    public static FragmentBillOnboardingPredictingBillsBinding bind(android.view.View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out with id naming the view that was missing.
        missingId: {
            id = com.fenletra.billsense.ui.ResourceIds.Ids.animation;
            com.airbnb.lottie.LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.guideline;
            androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.loadingText;
            com.fenletra.honeycomb.textstyle.Text24Center loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }
            // Built only after animation, guideline and loadingText were all found, so none of the
            // fields is null.
            return new FragmentBillOnboardingPredictingBillsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    animation, guideline, loadingText);
        }
        // For example, if guideline is missing, animation was found and id holds the guideline id,
        // whose resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
