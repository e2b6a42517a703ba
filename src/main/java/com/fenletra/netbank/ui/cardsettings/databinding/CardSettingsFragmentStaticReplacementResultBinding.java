/*
 * Binds the card_settings_fragment_static_replacement_result layout, rooted at a ScrollView, to
 * typed fields for its icon, title, subtitle, body text, lock-card instruction and three buttons.
 * inflate builds the tree and passes the root to bind, which requires every one of the eight
 * children and stores them through the private constructor. No child field aliases the root; only
 * getRoot exposes it.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class CardSettingsFragmentStaticReplacementResultBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; bind casts the passed root to ScrollView, so a different root
     * type throws ClassCastException there.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Looked up by the id call_us, not by a name matching the field.
     */
    @NonNull
    public final ButtonActionSmallEmphasisCenter callUs;

    /**
     * Looked up by the id lock_card.
     */
    @NonNull
    public final ButtonActionSmallDefaultCenter lockCard;

    @NonNull
    public final Text16Left lockCardInstruction;

    @NonNull
    public final ImageView resultIcon;

    @NonNull
    public final Text14Left resultMessageBody;

    /**
     * Looked up by the id result_sub_title.
     */
    @NonNull
    public final Text14EmphasisLeft resultSubTitle;

    @NonNull
    public final Text20EmphasisLeft resultTitle;

    @NonNull
    public final ButtonActionDefaultCenter resultViewButton;

    @NonNull
    public static CardSettingsFragmentStaticReplacementResultBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates without a parent, so the root has no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardSettingsFragmentStaticReplacementResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so inflate returns the ScrollView root itself; the parent, if
        // non-null, only supplies layout params.
        View root = inflater.inflate(
                CardSettingsResources.layout.card_settings_fragment_static_replacement_result,
                parent, false
        );

        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private CardSettingsFragmentStaticReplacementResultBinding(
            @NonNull ScrollView rootView,
            @NonNull ButtonActionSmallEmphasisCenter callUs,
            @NonNull ButtonActionSmallDefaultCenter lockCard,
            @NonNull Text16Left lockCardInstruction,
            @NonNull ImageView resultIcon,
            @NonNull Text14Left resultMessageBody,
            @NonNull Text14EmphasisLeft resultSubTitle,
            @NonNull Text20EmphasisLeft resultTitle,
            @NonNull ButtonActionDefaultCenter resultViewButton
    ) {
        this.rootView = rootView;
        this.callUs = callUs;
        this.lockCard = lockCard;
        this.lockCardInstruction = lockCardInstruction;
        this.resultIcon = resultIcon;
        this.resultMessageBody = resultMessageBody;
        this.resultSubTitle = resultSubTitle;
        this.resultTitle = resultTitle;
        this.resultViewButton = resultViewButton;
    }

    @NonNull
    public static CardSettingsFragmentStaticReplacementResultBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id to report it.
        int id;
        // Children are checked in field order, call_us first and resultViewButton last. id always
        // holds the one being searched, so a break reports the first absent child; for example, a
        // missing lock_card is reported even if resultTitle is also missing.
        missingId: {
            id = CardSettingsResources.ViewIds.call_us;
            ButtonActionSmallEmphasisCenter callUs = ViewBindings.findChildViewById(rootView, id);
            if (callUs == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.lock_card;
            ButtonActionSmallDefaultCenter lockCard = ViewBindings.findChildViewById(rootView, id);
            if (lockCard == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.lockCardInstruction;
            Text16Left lockCardInstruction = ViewBindings.findChildViewById(rootView, id);
            if (lockCardInstruction == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultIcon;
            ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
            if (resultIcon == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultMessageBody;
            Text14Left resultMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (resultMessageBody == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.result_sub_title;
            Text14EmphasisLeft resultSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (resultSubTitle == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultTitle;
            Text20EmphasisLeft resultTitle = ViewBindings.findChildViewById(rootView, id);
            if (resultTitle == null) {
                break missingId;
            }

            id = CardSettingsResources.ViewIds.resultViewButton;
            ButtonActionDefaultCenter resultViewButton = ViewBindings.findChildViewById(rootView, id);
            if (resultViewButton == null) {
                break missingId;
            }

            // The ScrollView cast happens only after all eight children were found, so a missing
            // child is reported before a wrong root type.
            return new CardSettingsFragmentStaticReplacementResultBinding((ScrollView) rootView, callUs,
                    lockCard, lockCardInstruction, resultIcon, resultMessageBody, resultSubTitle, resultTitle,
                    resultViewButton);
        }
        // getResourceName maps the numeric id back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
