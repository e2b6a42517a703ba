/*
 * Binds the fragment_investmentadviceconfirm layout, a ScrollView root whose descendants are
 * twenty-one required views. These are texts in label and value pairs, benefit and heading texts,
 * a done button, an image view and two LinearLayout containers. Both inflate overloads build the
 * tree and hand it to bind. bind searches for each child by id in the order the fields are
 * declared and constructs the binding only when every lookup succeeds. The first missing id stops
 * the scan and is reported by resource name in a NullPointerException, so callers get either a
 * fully populated binding or an exception.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

/** A {@link ViewBinding} implementation for the {@code fragment_investmentadviceconfirm} layout file. */
public final class FragmentInvestmentadviceconfirmBinding implements ViewBinding {
    /**
     * getRoot returns this ScrollView, and it is what a caller adds to a container. Every public
     * field below is a descendant of it.
     */
    @NonNull private final ScrollView rootView;

    /**
     * Field names come from ids by dropping underscores and camel-casing. For example,
     * benefits_investment_advice__step2 becomes benefitsInvestmentAdviceStep2 even though the id
     * has a double underscore.
     */
    @NonNull public final TextView benefitsInvestmentAdviceStep2;

    @NonNull public final TextView benefitsInvestmentAdviceStep3;

    @NonNull public final TextView benefitsInvestmentAdviceTitle;

    @NonNull public final ButtonActionEmphasisCenter btnDone;

    /**
     * These fields come in label and value pairs for comments and for contact date, method, phone
     * and time. The investment amount pair further down follows the same pattern, and bind
     * requires both halves of every pair.
     */
    @NonNull public final TextView commentsLabel;

    @NonNull public final TextView commentsValue;

    @NonNull public final TextView contactDateLabel;

    @NonNull public final TextView contactDateValue;

    @NonNull public final TextView contactMethodLabel;

    @NonNull public final TextView contactMethodValue;

    @NonNull public final TextView contactPhoneLabel;

    @NonNull public final TextView contactPhoneValue;

    @NonNull public final TextView contactTimeLabel;

    @NonNull public final TextView contactTimeValue;

    /**
     * Typed as ImageView because bind assigns the lookup result to that type. The view with id
     * imageButton must be an ImageView or a subclass, or bind throws ClassCastException.
     */
    @NonNull public final ImageView imageButton;

    @NonNull public final TextView investmentAmountLabel;

    @NonNull public final TextView investmentAmountValue;

    /**
     * Only the two containers themselves are bound. Any views inside them that are not listed here
     * have to be reached through these references.
     */
    @NonNull public final LinearLayout itemSavedFormDataFrame;

    @NonNull public final LinearLayout itemSavedFormDataInformation;

    @NonNull public final TextView requestSubmitted;

    @NonNull public final TextView whatHappensNextTitle;

    /**
     * With a null parent the inflater has no container to build layout params from, so the root
     * comes back without them.
     */
    @NonNull
    public static FragmentInvestmentadviceconfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvestmentadviceconfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params because attachToRoot is false. The root is attached
        // in the next step, so attachToParent true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.fragment_investmentadviceconfirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs the same way whether or not the root was attached.
        return bind(root);
    }

    /**
     * Runs twenty-one lookups in field order, and each child is required. A view found with the
     * wrong type throws ClassCastException on assignment rather than reaching the missing-id path.
     */
    @NonNull
    public static FragmentInvestmentadviceconfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each break exits this block with id holding the lookup that just failed, which is the
        // only way to reach the error code after it.
        missingId:
        {
            // If this view is absent, the scan stops here. The message names
            // com.fenletra.netbank:id/benefits_investment_advice__step2, and no later id is
            // checked even if it is also missing.
            id = R.id.benefits_investment_advice__step2;
            TextView benefitsInvestmentAdviceStep2 = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdviceStep2 == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice__step3;
            TextView benefitsInvestmentAdviceStep3 = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdviceStep3 == null) {
                break missingId;
            }

            id = R.id.benefits_investment_advice_title;
            TextView benefitsInvestmentAdviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (benefitsInvestmentAdviceTitle == null) {
                break missingId;
            }

            id = R.id.btnDone;
            ButtonActionEmphasisCenter btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.comments_label;
            TextView commentsLabel = ViewBindings.findChildViewById(rootView, id);
            if (commentsLabel == null) {
                break missingId;
            }

            id = R.id.comments_value;
            TextView commentsValue = ViewBindings.findChildViewById(rootView, id);
            if (commentsValue == null) {
                break missingId;
            }

            id = R.id.contact_date_label;
            TextView contactDateLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactDateLabel == null) {
                break missingId;
            }

            id = R.id.contact_date_value;
            TextView contactDateValue = ViewBindings.findChildViewById(rootView, id);
            if (contactDateValue == null) {
                break missingId;
            }

            id = R.id.contact_method_label;
            TextView contactMethodLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactMethodLabel == null) {
                break missingId;
            }

            id = R.id.contact_method_value;
            TextView contactMethodValue = ViewBindings.findChildViewById(rootView, id);
            if (contactMethodValue == null) {
                break missingId;
            }

            id = R.id.contact_phone_label;
            TextView contactPhoneLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneLabel == null) {
                break missingId;
            }

            id = R.id.contact_phone_value;
            TextView contactPhoneValue = ViewBindings.findChildViewById(rootView, id);
            if (contactPhoneValue == null) {
                break missingId;
            }

            id = R.id.contact_time_label;
            TextView contactTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (contactTimeLabel == null) {
                break missingId;
            }

            id = R.id.contact_time_value;
            TextView contactTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (contactTimeValue == null) {
                break missingId;
            }

            // Unlike its neighbours this lookup expects an ImageView, matching the field type.
            id = R.id.imageButton;
            ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.investment_amount_label;
            TextView investmentAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (investmentAmountLabel == null) {
                break missingId;
            }

            id = R.id.investment_amount_value;
            TextView investmentAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (investmentAmountValue == null) {
                break missingId;
            }

            // Containers are looked up like leaf views. findChildViewById searches the whole
            // subtree below rootView, so nesting depth does not matter.
            id = R.id.item_savedFormData_frame;
            LinearLayout itemSavedFormDataFrame = ViewBindings.findChildViewById(rootView, id);
            if (itemSavedFormDataFrame == null) {
                break missingId;
            }

            id = R.id.item_savedFormData_information;
            LinearLayout itemSavedFormDataInformation = ViewBindings.findChildViewById(rootView, id);
            if (itemSavedFormDataInformation == null) {
                break missingId;
            }

            id = R.id.request_submitted;
            TextView requestSubmitted = ViewBindings.findChildViewById(rootView, id);
            if (requestSubmitted == null) {
                break missingId;
            }

            id = R.id.what_happens_next_title;
            TextView whatHappensNextTitle = ViewBindings.findChildViewById(rootView, id);
            if (whatHappensNextTitle == null) {
                break missingId;
            }

            // The root is cast to ScrollView only after all children are found. A layout whose
            // root has another type passes every lookup and then throws ClassCastException here.
            return new FragmentInvestmentadviceconfirmBinding((ScrollView) rootView, benefitsInvestmentAdviceStep2,
                    benefitsInvestmentAdviceStep3, benefitsInvestmentAdviceTitle, btnDone, commentsLabel,
                    commentsValue, contactDateLabel, contactDateValue, contactMethodLabel, contactMethodValue,
                    contactPhoneLabel, contactPhoneValue, contactTimeLabel, contactTimeValue, imageButton,
                    investmentAmountLabel, investmentAmountValue, itemSavedFormDataFrame,
                    itemSavedFormDataInformation, requestSubmitted, whatHappensNextTitle);
        }
        // Reached only by a break. getResourceName turns the int id into its package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The constructor is private, so instances come only from bind, which has already null-checked
     * every argument. Arguments arrive in the same order as the lookups.
     */
    private FragmentInvestmentadviceconfirmBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView benefitsInvestmentAdviceStep2,
            @NonNull TextView benefitsInvestmentAdviceStep3,
            @NonNull TextView benefitsInvestmentAdviceTitle,
            @NonNull ButtonActionEmphasisCenter btnDone,
            @NonNull TextView commentsLabel,
            @NonNull TextView commentsValue,
            @NonNull TextView contactDateLabel,
            @NonNull TextView contactDateValue,
            @NonNull TextView contactMethodLabel,
            @NonNull TextView contactMethodValue,
            @NonNull TextView contactPhoneLabel,
            @NonNull TextView contactPhoneValue,
            @NonNull TextView contactTimeLabel,
            @NonNull TextView contactTimeValue,
            @NonNull ImageView imageButton,
            @NonNull TextView investmentAmountLabel,
            @NonNull TextView investmentAmountValue,
            @NonNull LinearLayout itemSavedFormDataFrame,
            @NonNull LinearLayout itemSavedFormDataInformation,
            @NonNull TextView requestSubmitted,
            @NonNull TextView whatHappensNextTitle) {
        this.rootView = rootView;
        this.benefitsInvestmentAdviceStep2 = benefitsInvestmentAdviceStep2;
        this.benefitsInvestmentAdviceStep3 = benefitsInvestmentAdviceStep3;
        this.benefitsInvestmentAdviceTitle = benefitsInvestmentAdviceTitle;
        this.btnDone = btnDone;
        this.commentsLabel = commentsLabel;
        this.commentsValue = commentsValue;
        this.contactDateLabel = contactDateLabel;
        this.contactDateValue = contactDateValue;
        this.contactMethodLabel = contactMethodLabel;
        this.contactMethodValue = contactMethodValue;
        this.contactPhoneLabel = contactPhoneLabel;
        this.contactPhoneValue = contactPhoneValue;
        this.contactTimeLabel = contactTimeLabel;
        this.contactTimeValue = contactTimeValue;
        this.imageButton = imageButton;
        this.investmentAmountLabel = investmentAmountLabel;
        this.investmentAmountValue = investmentAmountValue;
        this.itemSavedFormDataFrame = itemSavedFormDataFrame;
        this.itemSavedFormDataInformation = itemSavedFormDataInformation;
        this.requestSubmitted = requestSubmitted;
        this.whatHappensNextTitle = whatHappensNextTitle;
    }

    /**
     * Returns the ScrollView type rather than View, so callers can use scroll methods without
     * casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
