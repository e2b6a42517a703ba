/*
 * Binds the four required views of the fragment_manual_bill_success layout: a guideline, a button,
 * a Lottie tick animation and a title. These are stored as typed final fields. The inflate
 * overloads inflate the layout detached and pass the root to bind. bind checks the children in a
 * fixed order and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException naming the first missing view. The root must be a ConstraintLayout.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentManualBillSuccessBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts its argument to ConstraintLayout, so a different root type
     * throws ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter seeTimelineButton;

    public final com.airbnb.lottie.LottieAnimationView tickAnimation;

    public final com.fenletra.honeycomb.textstyle.Text24Center title;

    public static FragmentManualBillSuccessBinding inflate(
            android.view.LayoutInflater inflater
    ) {
        // Null parent and no attach give a detached root without parent layout params, which the
        // caller must place.
        return inflate(inflater, null, false);
    }

    public static FragmentManualBillSuccessBinding inflate(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the root is added at most once, through the
        // addView below.
        android.view.View root = inflater.inflate(
                com.fenletra.billsense.ui.ResourceIds.layout.fragment_manual_bill_success, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentManualBillSuccessBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            androidx.constraintlayout.widget.Guideline guideline,
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter seeTimelineButton,
            com.airbnb.lottie.LottieAnimationView tickAnimation,
            com.fenletra.honeycomb.textstyle.Text24Center title) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.seeTimelineButton = seeTimelineButton;
        this.tickAnimation = tickAnimation;
        this.title = title;
    }

    public static FragmentManualBillSuccessBinding bind(
            android.view.View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out of this block with id left at the missing view, skipping the
        // constructor call.
        missingId: {
            id = com.fenletra.billsense.ui.ResourceIds.Ids.guideline;
            androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.seeTimelineButton;
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter seeTimelineButton = ViewBindings
                    .findChildViewById(rootView, id);
            if (seeTimelineButton == null) {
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

            // All four lookups returned views by this point, so every public field of the binding
            // is non-null.
            return new FragmentManualBillSuccessBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, guideline,
                    seeTimelineButton, tickAnimation, title);
        }
        // For example, if tickAnimation is missing, guideline and seeTimelineButton were found and
        // id holds the tickAnimation id, whose resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
