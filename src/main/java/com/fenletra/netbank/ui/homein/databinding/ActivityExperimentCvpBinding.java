/*
 * Binds the activity_experiment_cvp layout to typed references for its widgets. inflate builds the
 * view tree from that layout and passes its root to bind, which finds each required child by ID,
 * casts it to its widget class and hands all of them to the private constructor. Because
 * construction only happens through bind, every public field is non-null once an instance exists.
 * If any child is absent, bind stops at the first missing ID and throws a NullPointerException
 * that names that resource.
 */
package com.fenletra.netbank.ui.homein.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.selection.Checkbox;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homein.R;

public final class ActivityExperimentCvpBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the same ScrollView object stored in fragmentContainer, so
     * both point at the top of the inflated tree.
     */
    private final ScrollView rootView;

    public final Text14SecondaryLeft body1;

    public final Text14EmphasisLeft body2;

    public final Text14Left body4;

    public final Text14SecondaryLeft body5;

    public final AppCompatImageButton close;

    public final ButtonActionSubtleLeft collectionNoticeLink;

    public final Checkbox consentBody3;

    public final ButtonActionEmphasisCenter continueButton;

    public final Text16Center dismiss;

    public final Divider divider;

    public final LinearLayoutCompat featuresContainer;

    /**
     * Not found by ID: bind fills it by casting the root itself, so it is identical to what
     * getRoot returns.
     */
    public final ScrollView fragmentContainer;

    public final AppCompatImageView headerImage;

    public final Text20EmphasisLeft heading1;

    public final Text20EmphasisLeft heading5;

    public final LinearLayoutCompat infographicContainer;

    public final ButtonActionSubtleLeft privacyPolicyLink;

    /**
     * Only bind calls this, after checking that each child exists, so no argument is null; it
     * stores references and performs no lookups.
     */
    private ActivityExperimentCvpBinding(
            ScrollView rootView, Text14SecondaryLeft body1, Text14EmphasisLeft body2,
            Text14Left body4, Text14SecondaryLeft body5, AppCompatImageButton close,
            ButtonActionSubtleLeft collectionNoticeLink, Checkbox consentBody3,
            ButtonActionEmphasisCenter continueButton, Text16Center dismiss,
            Divider divider,
            LinearLayoutCompat featuresContainer,
            ScrollView fragmentContainer,
            AppCompatImageView headerImage,
            Text20EmphasisLeft heading1, Text20EmphasisLeft heading5,
            LinearLayoutCompat infographicContainer,
            ButtonActionSubtleLeft privacyPolicyLink) {
        this.rootView = rootView;
        this.body1 = body1;
        this.body2 = body2;
        this.body4 = body4;
        this.body5 = body5;
        this.close = close;
        this.collectionNoticeLink = collectionNoticeLink;
        this.consentBody3 = consentBody3;
        this.continueButton = continueButton;
        this.dismiss = dismiss;
        this.divider = divider;
        this.featuresContainer = featuresContainer;
        this.fragmentContainer = fragmentContainer;
        this.headerImage = headerImage;
        this.heading1 = heading1;
        this.heading5 = heading5;
        this.infographicContainer = infographicContainer;
        this.privacyPolicyLink = privacyPolicyLink;
    }

    /**
     * The return type is narrowed from View to ScrollView, so callers can use scroll methods
     * without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater does not turn the layout root's layout_* attributes into
     * layout parameters.
     */
    public static ActivityExperimentCvpBinding inflate(
        LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    public static ActivityExperimentCvpBinding inflate(
        LayoutInflater inflater, ViewGroup parent, boolean attachToParent
    ) {
        // False is passed even when attaching, because inflating with attach set to true returns
        // the parent rather than the layout root, and bind needs the layout root; the parent is
        // still used to build the root's layout parameters. When attachToParent is true, parent
        // must be non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_experiment_cvp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExperimentCvpBinding bind(
        View rootView
    ) {
        // Each lookup writes its ID here before searching, so after a break this holds the first
        // missing ID, which the code after the block turns into the error message.
        int id;
        // A break leaves this block, skips the constructor call and falls through to the throw;
        // reaching the return means all sixteen ID lookups succeeded.
        missingId: {
            id = R.id.body1;
            // If a view with this ID is found but has a different class, the cast throws
            // ClassCastException instead of reaching the missing-ID path.
            Text14SecondaryLeft body1 = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (body1 == null) {
                break missingId;
            }

            // The fixed order decides which ID is reported: if body1 and body2 were both absent,
            // the message names body1 only.
            id = R.id.body2;
            Text14EmphasisLeft body2 = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (body2 == null) {
                break missingId;
            }

            id = R.id.body4;
            Text14Left body4 = (Text14Left) ViewBindings.findChildViewById(rootView, id);
            if (body4 == null) {
                break missingId;
            }

            id = R.id.body5;
            Text14SecondaryLeft body5 = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (body5 == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageButton close = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.collectionNoticeLink;
            ButtonActionSubtleLeft collectionNoticeLink = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
            if (collectionNoticeLink == null) {
                break missingId;
            }

            id = R.id.consentBody3;
            Checkbox consentBody3 = (Checkbox) ViewBindings.findChildViewById(rootView, id);
            if (consentBody3 == null) {
                break missingId;
            }

            id = R.id.continueButton;
            ButtonActionEmphasisCenter continueButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.dismiss;
            Text16Center dismiss = (Text16Center) ViewBindings.findChildViewById(rootView, id);
            if (dismiss == null) {
                break missingId;
            }

            id = R.id.divider;
            Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.featuresContainer;
            LinearLayoutCompat featuresContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (featuresContainer == null) {
                break missingId;
            }

            // The root view itself serves as the fragment container.
            ScrollView fragmentContainer = (ScrollView) rootView;

            // If rootView is not a ScrollView, the root cast just above has already thrown
            // ClassCastException before this lookup runs.
            id = R.id.headerImage;
            AppCompatImageView headerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.heading1;
            Text20EmphasisLeft heading1 = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (heading1 == null) {
                break missingId;
            }

            id = R.id.heading5;
            Text20EmphasisLeft heading5 = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (heading5 == null) {
                break missingId;
            }

            id = R.id.infographicContainer;
            LinearLayoutCompat infographicContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (infographicContainer == null) {
                break missingId;
            }

            id = R.id.privacyPolicyLink;
            ButtonActionSubtleLeft privacyPolicyLink = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyLink == null) {
                break missingId;
            }

            // This cast cannot fail here, because the same cast already succeeded for
            // fragmentContainer; the first argument and fragmentContainer are the same object.
            return new ActivityExperimentCvpBinding((ScrollView) rootView, body1, body2, body4,
                    body5, close, collectionNoticeLink, consentBody3, continueButton, dismiss, divider,
                featuresContainer, fragmentContainer, headerImage, heading1, heading5, infographicContainer,
                privacyPolicyLink);
        }
        // getResourceName turns the saved ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
