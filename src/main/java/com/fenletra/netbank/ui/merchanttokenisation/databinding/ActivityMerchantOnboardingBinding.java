/*
 * Gives typed access to the views of the merchant onboarding layout. Either inflate overload turns
 * the layout resource into a view tree and hands its root to bind. bind looks up twelve child
 * views by id, takes fragmentContainer to be the root itself, and builds the binding only when
 * every lookup succeeds. A missing child stops construction with a NullPointerException naming
 * that view's resource, so a binding that exists holds only non-null references. The instance has
 * no state beyond these final view fields, set once in the private constructor.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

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
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.textstyle.TextBulletPoints;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

public final class ActivityMerchantOnboardingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; the same object is also stored in
     * fragmentContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Text16SecondaryLeft body1;

    @NonNull
    public final TextBulletPoints body2Steps;

    @NonNull
    public final Text16SecondaryLeft body3;

    @NonNull
    public final ConstraintLayout buttonsContainer;

    @NonNull
    public final ImageButton close;

    @NonNull
    public final Text16Center dismiss;

    /**
     * Same object as rootView: bind assigns the root here rather than searching for it among the
     * children.
     */
    @NonNull
    public final ConstraintLayout fragmentContainer;

    @NonNull
    public final ButtonActionEmphasisCenter getStartedButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final Text24EmphasisLeft heading1;

    @NonNull
    public final Text24EmphasisLeft heading2;

    @NonNull
    public final Text24EmphasisLeft heading3;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ActivityMerchantOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Text16SecondaryLeft body1, @NonNull TextBulletPoints body2Steps,
            @NonNull Text16SecondaryLeft body3, @NonNull ConstraintLayout buttonsContainer,
            @NonNull ImageButton close, @NonNull Text16Center dismiss,
            @NonNull ConstraintLayout fragmentContainer,
            @NonNull ButtonActionEmphasisCenter getStartedButton, @NonNull Guideline guideline,
            @NonNull ImageView headerImage, @NonNull Text24EmphasisLeft heading1,
            @NonNull Text24EmphasisLeft heading2, @NonNull Text24EmphasisLeft heading3) {
        this.rootView = rootView;
        this.body1 = body1;
        this.body2Steps = body2Steps;
        this.body3 = body3;
        this.buttonsContainer = buttonsContainer;
        this.close = close;
        this.dismiss = dismiss;
        this.fragmentContainer = fragmentContainer;
        this.getStartedButton = getStartedButton;
        this.guideline = guideline;
        this.headerImage = headerImage;
        this.heading1 = heading1;
        this.heading2 = heading2;
        this.heading3 = heading3;
    }

    /**
     * Returns the root typed as ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityMerchantOnboardingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantOnboardingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout parameters from the XML can be built for the root;
        // attaching is left to addView below, so the returned view is the layout's own root and
        // never the parent.
        View root = inflater.inflate(Resources2.layout.activity_merchant_onboarding, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child throws after the root has already been
        // added to the parent.
        return bind(root);
    }

    /**
     * rootView must be the ConstraintLayout root of this layout; another root type fails with
     * ClassCastException at the fragmentContainer cast, once the first six lookups have passed.
     */
    @NonNull
    public static ActivityMerchantOnboardingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // id is overwritten before each lookup, so after a break it still holds the id that
        // failed; if body3 and heading2 are both absent, the block exits at body3 and only body3
        // is named.
        missingId: {
            id = Resources2.Ids.body1;
            // findChildViewById searches below the root, not the root itself; a view that is found
            // but has another type fails this cast with ClassCastException.
            Text16SecondaryLeft body1 = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (body1 == null) {
                break missingId;
            }

            id = Resources2.Ids.body2Steps;
            TextBulletPoints body2Steps = (TextBulletPoints) ViewBindings.findChildViewById(rootView, id);
            if (body2Steps == null) {
                break missingId;
            }

            id = Resources2.Ids.body3;
            Text16SecondaryLeft body3 = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (body3 == null) {
                break missingId;
            }

            id = Resources2.Ids.buttonsContainer;
            ConstraintLayout buttonsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = Resources2.Ids.close;
            ImageButton close = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = Resources2.Ids.dismiss;
            Text16Center dismiss = (Text16Center) ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            // No lookup or null check here, because the root is the container; this is the only
            // child step that cannot take the missing-view path.
            ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

            id = Resources2.Ids.getStartedButton;
            ButtonActionEmphasisCenter getStartedButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }

            id = Resources2.Ids.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = Resources2.Ids.headerImage;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = Resources2.Ids.heading1;
            Text24EmphasisLeft heading1 = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (heading1 == null) {
                break missingId;
            }

            id = Resources2.Ids.heading2;
            Text24EmphasisLeft heading2 = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (heading2 == null) {
                break missingId;
            }

            id = Resources2.Ids.heading3;
            Text24EmphasisLeft heading3 = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (heading3 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views.
            return new ActivityMerchantOnboardingBinding((ConstraintLayout) rootView, body1,
                    body2Steps, body3, buttonsContainer, close, dismiss, fragmentContainer,
                    getStartedButton, guideline, headerImage, heading1, heading2, heading3);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
