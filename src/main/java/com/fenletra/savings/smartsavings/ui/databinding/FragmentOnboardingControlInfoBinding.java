/*
 * Gives typed access to the onboarding control info layout. A LinearLayout root holds a Lottie
 * animation, an inner ConstraintLayout, a title and description, a divider, a "things to remember"
 * heading with its details text, a get-started button and a toolbar. inflate creates the view tree
 * and bind maps it onto fields by checking nine IDs in order. bind throws on the first ID it
 * cannot find, so a returned binding always holds all nine views.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text12EmphasisSecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

/**
 * The Binding class of the view fragment_onboarding_control_info
 */
public final class FragmentOnboardingControlInfoBinding implements ViewBinding {
    /**
     * Private; getRoot returns it, and it is the outer LinearLayout rather than contentRootView.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Lottie LottieAnimationView; bind requires it like any other child, so removing it from the
     * layout makes bind fail.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout contentRootView;

    @NonNull
    public final Text16Left description;

    /**
     * Divider is required by bind even if it only separates content visually.
     */
    @NonNull
    public final Divider divider;

    @NonNull
    public final ButtonActionEmphasisCenter getStartedBtn;

    /**
     * thingsToRemember and thingsToRememberDetails use different text types, and bind checks them
     * as two separate required IDs.
     */
    @NonNull
    public final Text12EmphasisSecondaryLeft thingsToRemember;

    @NonNull
    public final Text12SecondaryLeft thingsToRememberDetails;

    @NonNull
    public final Text24EmphasisLeft title;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflate static method
     *
     * @return instance of FragmentOnboardingControlInfoBinding
     */
    @NonNull
    public static FragmentOnboardingControlInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the root is neither attached nor given layout parameters from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate static method
     *
     * @return instance of FragmentOnboardingControlInfoBinding
     */
    @NonNull
    public static FragmentOnboardingControlInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters for
        // that parent and leaves attaching to the next line. That line calls addView on parent, so
        // parent must be non-null if attachToParent is true.
        View root = layoutInflater.inflate(AppResources.layout.fragment_onboarding_control_info, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The private constructor only stores what bind has already found and checked, so no field can
     * start out null.
     */
    private FragmentOnboardingControlInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout contentRootView,
            @NonNull Text16Left description, @NonNull Divider divider,
            @NonNull ButtonActionEmphasisCenter getStartedBtn,
            @NonNull Text12EmphasisSecondaryLeft thingsToRemember,
            @NonNull Text12SecondaryLeft thingsToRememberDetails, @NonNull Text24EmphasisLeft title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.contentRootView = contentRootView;
        this.description = description;
        this.divider = divider;
        this.getStartedBtn = getStartedBtn;
        this.thingsToRemember = thingsToRemember;
        this.thingsToRememberDetails = thingsToRememberDetails;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Bind static method
     *
     * @return instance of FragmentOnboardingControlInfoBinding
     */
    @NonNull
    public static FragmentOnboardingControlInfoBinding bind(@NonNull View root) {
        int id;
        // Labeled block: every step records its ID before searching, so a break exits with id set
        // to the first missing view and the later searches skipped. The order is alphabetical by
        // ID name, so if divider and title were both absent, only divider would be reported.
        missing: {
            id = AppResources.ViewIds.animationView;
            LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
            if (animationView == null) break missing;
            id = AppResources.ViewIds.contentRootView;
            ConstraintLayout contentRootView = ViewBindings.findChildViewById(root, id);
            if (contentRootView == null) break missing;
            id = AppResources.ViewIds.description;
            Text16Left description = ViewBindings.findChildViewById(root, id);
            if (description == null) break missing;
            id = AppResources.ViewIds.divider;
            Divider divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) break missing;
            id = AppResources.ViewIds.getStartedBtn;
            ButtonActionEmphasisCenter getStartedBtn = ViewBindings.findChildViewById(root, id);
            if (getStartedBtn == null) break missing;
            id = AppResources.ViewIds.thingsToRemember;
            Text12EmphasisSecondaryLeft thingsToRemember = ViewBindings.findChildViewById(root, id);
            if (thingsToRemember == null) break missing;
            id = AppResources.ViewIds.thingsToRememberDetails;
            Text12SecondaryLeft thingsToRememberDetails = ViewBindings.findChildViewById(root, id);
            if (thingsToRememberDetails == null) break missing;
            id = AppResources.ViewIds.title;
            Text24EmphasisLeft title = ViewBindings.findChildViewById(root, id);
            if (title == null) break missing;
            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missing;
            // Reached after all nine lookups succeed; the LinearLayout cast throws
            // ClassCastException for any other root type.
            return new FragmentOnboardingControlInfoBinding((LinearLayout) root, animationView, contentRootView, description, divider, getStartedBtn, thingsToRemember, thingsToRememberDetails, title, toolbar);
        }
        // Gives the failing ID's resource name, such as one ending in id/divider, which is
        // appended to the NullPointerException message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
