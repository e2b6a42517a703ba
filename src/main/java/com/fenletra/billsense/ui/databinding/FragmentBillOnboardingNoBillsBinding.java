/*
 * Binds the six required views of the fragment_bill_onboarding_no_bills layout to typed final
 * fields. The views are a button, a container, a guideline, an icon and two text styles. Both
 * inflate overloads inflate the layout detached and pass the root to bind. bind looks up every
 * child in a fixed order and calls the private constructor only if all are found. Otherwise it
 * throws a NullPointerException naming the first missing view. The root must be a ScrollView.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBillOnboardingNoBillsBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts its argument to ScrollView, so a root of another type
     * throws ClassCastException.
     */
    private final android.widget.ScrollView rootView;
    
    public final com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter button;
    
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    
    public final androidx.constraintlayout.widget.Guideline guideline;
    
    public final android.widget.ImageView icon;
    
    public final com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle;
    
    public final com.fenletra.honeycomb.textstyle.Text24Center title;
    
    public static FragmentBillOnboardingNoBillsBinding inflate(
            android.view.LayoutInflater inflater
    ) {
        // Uses a null parent and no attach, so the returned root is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }
    
    public static FragmentBillOnboardingNoBillsBinding inflate(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater never attaches, so the explicit addView below is the only place the root is
        // added to parent.
        android.view.View root = inflater.inflate(com.fenletra.billsense.ui.ResourceIds.layout.fragment_bill_onboarding_no_bills, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    
    @Override
    public android.widget.ScrollView getRoot() {
        return rootView;
    }
    
    private FragmentBillOnboardingNoBillsBinding(
            android.widget.ScrollView rootView,
            com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter button,
            androidx.constraintlayout.widget.ConstraintLayout container,
            androidx.constraintlayout.widget.Guideline guideline,
            android.widget.ImageView icon,
            com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle,
            com.fenletra.honeycomb.textstyle.Text24Center title
    ) {
        this.rootView = rootView;
        this.button = button;
        this.container = container;
        this.guideline = guideline;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }
    
    public static FragmentBillOnboardingNoBillsBinding bind(android.view.View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out here with id still set to the view that was missing, skipping
        // the constructor.
        missingId: {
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
            id = com.fenletra.billsense.ui.ResourceIds.Ids.guideline;
            androidx.constraintlayout.widget.Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.icon;
            android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.subtitle;
            com.fenletra.honeycomb.textstyle.Text16SecondaryCenter subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = com.fenletra.billsense.ui.ResourceIds.Ids.title;
            com.fenletra.honeycomb.textstyle.Text24Center title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // All six lookups returned views by this point, so each public field of the binding is
            // non-null.
            return new FragmentBillOnboardingNoBillsBinding((android.widget.ScrollView) rootView, button, container,
                    guideline, icon, subtitle, title);
        }
        // id holds the first missing view's identifier. For example, if icon is missing, id is the
        // icon id because button, container and guideline were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
