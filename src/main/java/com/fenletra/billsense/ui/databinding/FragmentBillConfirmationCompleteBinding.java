/*
 * Binds the six required views of the fragment_bill_confirmation_complete layout to typed final
 * fields. Both inflate overloads inflate the layout without attaching it and pass the result to
 * bind. Callers with an already inflated root can call bind directly. bind checks the children in
 * a fixed order and calls the private constructor only when every one is found; otherwise it
 * throws with the name of the first missing view. Because every field is final, a binding stays
 * tied to the single view tree it was built from.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillConfirmationCompleteBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts its argument to ScrollView, so a layout whose root is
     * another type fails there with a ClassCastException.
     */
    private final android.widget.ScrollView rootView;
    
    public final com.airbnb.lottie.LottieAnimationView animation;
    
    public final androidx.constraintlayout.widget.Barrier barrier;
    
    public final com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter button;
    
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    
    public final android.widget.ImageView infoIcon;
    
    public final com.fenletra.honeycomb.textstyle.Text24Center title;
    
    public static FragmentBillConfirmationCompleteBinding inflate(
            android.view.LayoutInflater inflater
    ) {
        // A null parent with attachToParent false gives a root with no parent layout params, left
        // for the caller to place.
        return inflate(inflater, null, false);
    }
    
    public static FragmentBillConfirmationCompleteBinding inflate(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, so the root is added at most once, by the
        // explicit addView below; a non-null parent still supplies layout params.
        android.view.View root = inflater.inflate(com.fenletra.billsense.ui.ResourceIds.layout.fragment_bill_confirmation_complete, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public android.widget.ScrollView getRoot() {
        return rootView;
    }
    
    private FragmentBillConfirmationCompleteBinding(
            android.widget.ScrollView rootView,
            com.airbnb.lottie.LottieAnimationView animation,
            androidx.constraintlayout.widget.Barrier barrier,
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter button,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.ImageView infoIcon,
            com.fenletra.honeycomb.textstyle.Text24Center title
    ) {
        this.rootView = rootView;
        this.animation = animation;
        this.barrier = barrier;
        this.button = button;
        this.container = container;
        this.infoIcon = infoIcon;
        this.title = title;
    }
    
    public static FragmentBillConfirmationCompleteBinding bind(android.view.View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block with id still set to the view being
        // sought, which skips the constructor call.
        missingId: {
            id = com.fenletra.billsense.ui.ResourceIds.Ids.animation;
            com.airbnb.lottie.LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
            if (animation == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.barrier;
            androidx.constraintlayout.widget.Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.button;
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.container;
            androidx.constraintlayout.widget.ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.infoIcon;
            android.widget.ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.title;
            com.fenletra.honeycomb.textstyle.Text24Center title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Reached only when all six lookups returned views, so every public field of the
            // result is non-null.
            return new FragmentBillConfirmationCompleteBinding((android.widget.ScrollView) rootView, animation, barrier,
                    button, container, infoIcon, title);
        }
        // For example, if button is absent, animation and barrier were already found and id holds
        // the button id. getResourceName turns that id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
