/*
 * Binds the support priority onboarding layout. inflate loads the layout and hands its root to
 * bind, which looks up 29 required child views by ID and either builds a holder of all of them or
 * throws. The root ConstraintLayout is stored twice: as the private rootView returned by getRoot,
 * and as the public container field. Every field is final and set once in the private constructor,
 * so a binding only exists with all views present. Callers either inflate fresh or call bind on a
 * view already inflated from this layout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleRight;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisAltCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.textstyle.TextBadgeRight;
import com.fenletra.netbank.ui.feature.customersegmentation.R;

/**
 * Holds 31 view references, each tied to one resource ID except rootView and container, which are
 * the layout root itself. None is null after construction because bind throws rather than pass a
 * null.
 */
public final class FragmentSupportPriorityOnboardingBinding implements ViewBinding {

    /**
     * This is the same object as rootView and the value getRoot returns. It has no ID lookup of
     * its own, so it does not depend on any id set on the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ButtonActionSubtleRight dismissButton;

    /**
     * divider, divider2 and divider3 are bound from R.id.divider, R.id.divider2 and R.id.divider3
     * in that order. All three share the Divider type, so only the IDs tell them apart.
     */
    @NonNull
    public final Divider divider;

    @NonNull
    public final Divider divider2;

    @NonNull
    public final Divider divider3;

    /**
     * Shares its ButtonActionEmphasisCenter type with rewardsButton; the two differ only by the
     * IDs express_call_button and rewards_button used in bind.
     */
    @NonNull
    public final ButtonActionEmphasisCenter expressCallButton;

    /**
     * expressCallDescription, feedbackDescription, optOutDescription and the three
     * supportPriorityOnboarding descriptions are the six Text16SecondaryLeft fields. They sit at
     * constructor positions 8, 11, 18, 23, 24 and 27, which must stay aligned with them.
     */
    @NonNull
    public final Text16SecondaryLeft expressCallDescription;

    /**
     * The five Text24EmphasisLeft fields are expressCallHeading, feedbackHeading and the three
     * supportPriorityOnboarding headings. They sit at constructor positions 9, 12, 25, 26 and 28.
     */
    @NonNull
    public final Text24EmphasisLeft expressCallHeading;

    @NonNull
    public final ImageView expressCallImage;

    @NonNull
    public final Text16SecondaryLeft feedbackDescription;

    @NonNull
    public final Text24EmphasisLeft feedbackHeading;

    @NonNull
    public final ButtonActionDefaultCenter giveFeedbackButton;

    /**
     * number1 and number2 come from R.id.number_1 and R.id.number_2; the field names drop the
     * underscore.
     */
    @NonNull
    public final Text24EmphasisAltCenter number1;

    @NonNull
    public final Text24EmphasisAltCenter number2;

    /**
     * A plain ImageButton, not one of the honeycomb button types, bound from
     * R.id.onboarding_close.
     */
    @NonNull
    public final ImageButton onboardingClose;

    @NonNull
    public final ButtonActionSubtleLeft optOutButton;

    @NonNull
    public final Text16SecondaryLeft optOutDescription;

    /**
     * This is one of four ImageView fields, with expressCallImage, rewardsImage and thumbsUp.
     * ImageView is a platform type, so any ImageView subclass carrying the ID passes the cast in
     * bind.
     */
    @NonNull
    public final ImageView premierIcon;

    @NonNull
    public final ButtonActionEmphasisCenter rewardsButton;

    @NonNull
    public final ImageView rewardsImage;

    /**
     * Private, so callers reach the root through getRoot or the public container field; both yield
     * this same ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout distinct from the root, found by R.id.scroll among the root's
     * descendants; not to be confused with container.
     */
    @NonNull
    public final ConstraintLayout scroll;

    @NonNull
    public final Text16SecondaryLeft supportPriorityOnboardingDescription;

    @NonNull
    public final Text16SecondaryLeft supportPriorityOnboardingFeatureDescription;

    @NonNull
    public final Text24EmphasisLeft supportPriorityOnboardingFeatureHeading;

    @NonNull
    public final Text24EmphasisLeft supportPriorityOnboardingHeading;

    @NonNull
    public final Text16SecondaryLeft supportPriorityOnboardingRewardsDescription;

    @NonNull
    public final Text24EmphasisLeft supportPriorityOnboardingRewardsHeading;

    /**
     * The only TextBadgeRight field, bound from R.id.support_priority_tag.
     */
    @NonNull
    public final TextBadgeRight supportPriorityTag;

    @NonNull
    public final ImageView thumbsUp;

    /**
     * The androidx appcompat Toolbar is looked up last in bind, so a layout lacking it fails only
     * after the other 28 lookups succeed.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Takes 31 arguments by position: the root first, then the fields in alphabetical order of
     * their names. Many arguments share a type: six Text16SecondaryLeft, five Text24EmphasisLeft,
     * four ImageView, three Divider and three ConstraintLayout. A swapped pair of these compiles
     * without error and silently binds the wrong view, so any change must match the call in bind
     * argument by argument.
     */
    private FragmentSupportPriorityOnboardingBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ButtonActionSubtleRight buttonActionSubtleRight, @NonNull Divider divider, @NonNull Divider divider2, @NonNull Divider divider3, @NonNull ButtonActionEmphasisCenter buttonActionEmphasisCenter, @NonNull Text16SecondaryLeft text16SecondaryLeft, @NonNull Text24EmphasisLeft text24EmphasisLeft, @NonNull ImageView imageView, @NonNull Text16SecondaryLeft text16SecondaryLeft2, @NonNull Text24EmphasisLeft text24EmphasisLeft2, @NonNull ButtonActionDefaultCenter buttonActionDefaultCenter, @NonNull Text24EmphasisAltCenter text24EmphasisAltCenter, @NonNull Text24EmphasisAltCenter text24EmphasisAltCenter2, @NonNull ImageButton imageButton, @NonNull ButtonActionSubtleLeft buttonActionSubtleLeft, @NonNull Text16SecondaryLeft text16SecondaryLeft3, @NonNull ImageView imageView2, @NonNull ButtonActionEmphasisCenter buttonActionEmphasisCenter2, @NonNull ImageView imageView3, @NonNull ConstraintLayout constraintLayout3, @NonNull Text16SecondaryLeft text16SecondaryLeft4, @NonNull Text16SecondaryLeft text16SecondaryLeft5, @NonNull Text24EmphasisLeft text24EmphasisLeft3, @NonNull Text24EmphasisLeft text24EmphasisLeft4, @NonNull Text16SecondaryLeft text16SecondaryLeft6, @NonNull Text24EmphasisLeft text24EmphasisLeft5, @NonNull TextBadgeRight textBadgeRight, @NonNull ImageView imageView4, @NonNull Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.container = constraintLayout2;
        this.dismissButton = buttonActionSubtleRight;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.expressCallButton = buttonActionEmphasisCenter;
        this.expressCallDescription = text16SecondaryLeft;
        this.expressCallHeading = text24EmphasisLeft;
        this.expressCallImage = imageView;
        this.feedbackDescription = text16SecondaryLeft2;
        this.feedbackHeading = text24EmphasisLeft2;
        this.giveFeedbackButton = buttonActionDefaultCenter;
        this.number1 = text24EmphasisAltCenter;
        this.number2 = text24EmphasisAltCenter2;
        this.onboardingClose = imageButton;
        this.optOutButton = buttonActionSubtleLeft;
        this.optOutDescription = text16SecondaryLeft3;
        this.premierIcon = imageView2;
        this.rewardsButton = buttonActionEmphasisCenter2;
        this.rewardsImage = imageView3;
        this.scroll = constraintLayout3;
        this.supportPriorityOnboardingDescription = text16SecondaryLeft4;
        this.supportPriorityOnboardingFeatureDescription = text16SecondaryLeft5;
        this.supportPriorityOnboardingFeatureHeading = text24EmphasisLeft3;
        this.supportPriorityOnboardingHeading = text24EmphasisLeft4;
        this.supportPriorityOnboardingRewardsDescription = text16SecondaryLeft6;
        this.supportPriorityOnboardingRewardsHeading = text24EmphasisLeft5;
        this.supportPriorityTag = textBadgeRight;
        this.thumbsUp = imageView4;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to apply to and the
     * view is left unattached; the caller must add it to a hierarchy.
     */
    @NonNull
    public static FragmentSupportPriorityOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentSupportPriorityOnboardingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false here so that inflate returns the layout root, not the parent. A
        // given parent still supplies layout params for the root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_support_priority_onboarding, viewGroup, false);
        // Attaching is done by hand after inflation. A true flag with a null viewGroup throws
        // NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // bind runs after any attach, so a layout missing a view throws after the root has already
        // been added to the parent.
        return bind(viewInflate);
    }

    /**
     * Walks the 29 required IDs in a fixed order, each lookup nested inside the previous null
     * check, and constructs the binding only at the innermost level. It works on any view inflated
     * from this layout, not only one produced by inflate.
     */
    @NonNull
    public static FragmentSupportPriorityOnboardingBinding bind(@NonNull View view) {
        // The root view doubles as the "container" view.
        ConstraintLayout container = (ConstraintLayout) view;
        // The cast above runs before any lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException before any ID is checked. i holds the ID currently being looked
        // up and is reassigned before each lookup, so the throw below names the one that returned
        // null.
        int i = R.id.dismiss_button;
        // ViewBindings.findChildViewById searches the root's descendants rather than the root
        // itself. The cast checks only the Java type, so a view with the right ID but another
        // class throws ClassCastException instead of reaching the missing-view message.
        ButtonActionSubtleRight buttonActionSubtleRight = (ButtonActionSubtleRight) ViewBindings.findChildViewById(view, i);
        if (buttonActionSubtleRight != null) {
            i = R.id.divider;
            Divider divider = (Divider) ViewBindings.findChildViewById(view, i);
            if (divider != null) {
                i = R.id.divider2;
                Divider divider2 = (Divider) ViewBindings.findChildViewById(view, i);
                if (divider2 != null) {
                    i = R.id.divider3;
                    Divider divider3 = (Divider) ViewBindings.findChildViewById(view, i);
                    if (divider3 != null) {
                        // express_call_button and, later, rewards_button both cast to
                        // ButtonActionEmphasisCenter, so the cast cannot catch their IDs being
                        // swapped in the layout.
                        i = R.id.express_call_button;
                        ButtonActionEmphasisCenter buttonActionEmphasisCenter = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(view, i);
                        if (buttonActionEmphasisCenter != null) {
                            i = R.id.express_call_description;
                            Text16SecondaryLeft text16SecondaryLeft = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, i);
                            if (text16SecondaryLeft != null) {
                                i = R.id.express_call_heading;
                                Text24EmphasisLeft text24EmphasisLeft = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, i);
                                if (text24EmphasisLeft != null) {
                                    i = R.id.express_call_image;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView != null) {
                                        i = R.id.feedback_description;
                                        Text16SecondaryLeft text16SecondaryLeft2 = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, i);
                                        if (text16SecondaryLeft2 != null) {
                                            i = R.id.feedback_heading;
                                            Text24EmphasisLeft text24EmphasisLeft2 = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, i);
                                            if (text24EmphasisLeft2 != null) {
                                                i = R.id.give_feedback_button;
                                                ButtonActionDefaultCenter buttonActionDefaultCenter = (ButtonActionDefaultCenter) ViewBindings.findChildViewById(view, i);
                                                if (buttonActionDefaultCenter != null) {
                                                    // IDs are checked in alphabetical order of resource
                                                    // name, from dismiss_button first to toolbar last.
                                                    // When several views are missing, only the first in
                                                    // that order is reported.
                                                    i = R.id.number_1;
                                                    Text24EmphasisAltCenter text24EmphasisAltCenter = (Text24EmphasisAltCenter) ViewBindings.findChildViewById(view, i);
                                                    if (text24EmphasisAltCenter != null) {
                                                        i = R.id.number_2;
                                                        Text24EmphasisAltCenter text24EmphasisAltCenter2 = (Text24EmphasisAltCenter) ViewBindings.findChildViewById(view, i);
                                                        if (text24EmphasisAltCenter2 != null) {
                                                            i = R.id.onboarding_close;
                                                            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                                                            if (imageButton != null) {
                                                                i = R.id.opt_out_button;
                                                                ButtonActionSubtleLeft buttonActionSubtleLeft = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(view, i);
                                                                if (buttonActionSubtleLeft != null) {
                                                                    i = R.id.opt_out_description;
                                                                    Text16SecondaryLeft text16SecondaryLeft3 = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, i);
                                                                    if (text16SecondaryLeft3 != null) {
                                                                        i = R.id.premier_icon;
                                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView2 != null) {
                                                                            i = R.id.rewards_button;
                                                                            ButtonActionEmphasisCenter buttonActionEmphasisCenter2 = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(view, i);
                                                                            if (buttonActionEmphasisCenter2 != null) {
                                                                                i = R.id.rewards_image;
                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (imageView3 != null) {
                                                                                    i = R.id.scroll;
                                                                                    // This ConstraintLayout is the child with ID scroll,
                                                                                    // not the root. It is passed to the constructor as
                                                                                    // the scroll field, right after the rewards_image
                                                                                    // view.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (constraintLayout != null) {
                                                                                        i = R.id.support_priority_onboarding_description;
                                                                                        Text16SecondaryLeft text16SecondaryLeft4 = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, i);
                                                                                        if (text16SecondaryLeft4 != null) {
                                                                                            i = R.id.support_priority_onboarding_feature_description;
                                                                                            Text16SecondaryLeft text16SecondaryLeft5 = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, i);
                                                                                            if (text16SecondaryLeft5 != null) {
                                                                                                i = R.id.support_priority_onboarding_feature_heading;
                                                                                                Text24EmphasisLeft text24EmphasisLeft3 = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, i);
                                                                                                if (text24EmphasisLeft3 != null) {
                                                                                                    i = R.id.support_priority_onboarding_heading;
                                                                                                    // support_priority_onboarding_feature_heading is
                                                                                                    // checked before support_priority_onboarding_heading
                                                                                                    // because of the alphabetical order. The constructor
                                                                                                    // keeps that order, so text24EmphasisLeft3 is the
                                                                                                    // feature heading and text24EmphasisLeft4 the main
                                                                                                    // heading.
                                                                                                    Text24EmphasisLeft text24EmphasisLeft4 = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, i);
                                                                                                    if (text24EmphasisLeft4 != null) {
                                                                                                        i = R.id.support_priority_onboarding_rewards_description;
                                                                                                        Text16SecondaryLeft text16SecondaryLeft6 = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, i);
                                                                                                        if (text16SecondaryLeft6 != null) {
                                                                                                            i = R.id.support_priority_onboarding_rewards_heading;
                                                                                                            Text24EmphasisLeft text24EmphasisLeft5 = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, i);
                                                                                                            if (text24EmphasisLeft5 != null) {
                                                                                                                i = R.id.support_priority_tag;
                                                                                                                TextBadgeRight textBadgeRight = (TextBadgeRight) ViewBindings.findChildViewById(view, i);
                                                                                                                if (textBadgeRight != null) {
                                                                                                                    i = R.id.thumbs_up;
                                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (imageView4 != null) {
                                                                                                                        i = R.id.toolbar;
                                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (toolbar != null) {
                                                                                                                            // Reached only when all 29 lookups returned
                                                                                                                            // non-null. container appears twice because the root
                                                                                                                            // fills both rootView and container.
                                                                                                                            return new FragmentSupportPriorityOnboardingBinding(container, container, buttonActionSubtleRight, divider, divider2, divider3, buttonActionEmphasisCenter, text16SecondaryLeft, text24EmphasisLeft, imageView, text16SecondaryLeft2, text24EmphasisLeft2, buttonActionDefaultCenter, text24EmphasisAltCenter, text24EmphasisAltCenter2, imageButton, buttonActionSubtleLeft, text16SecondaryLeft3, imageView2, buttonActionEmphasisCenter2, imageView3, constraintLayout, text16SecondaryLeft4, text16SecondaryLeft5, text24EmphasisLeft3, text24EmphasisLeft4, text16SecondaryLeft6, text24EmphasisLeft5, textBadgeRight, imageView4, toolbar);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls out of the nested ifs to here with i still set to that ID.
        // getResourceName gives the full name, so a missing divider2 yields the message followed
        // by the package name and then :id/divider2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout as container.
        return this.rootView;
    }
}
