/*
 * Binds the international-payment account layout to typed references for its amount and currency
 * inputs, labels, scroll and container views, pay button and recipient stub. Two of these
 * references are nested bindings that wrap included sub-layouts rather than plain views. inflate
 * builds the tree and hands its root to bind. bind searches for each child by ID in field order,
 * wraps each included root with its own bind as soon as it finds it, and constructs the object
 * only after the last lookup succeeds. All fields are public and final, set once by the private
 * constructor, so holders read them directly.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textfield.TextFieldEditText;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.ui.legacy.databinding.ListItemAccountNewBinding;
import com.fenletra.netbank.ui.legacypayments.databinding.ToAccountInfoBinding;
import com.fenletra.netbank.widget.DescriptionView;

/**
 * Binding object for the layout fragment_pay_international_account.xml
 */
public final class FragmentPayInternationalAccountBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to RelativeLayout. It is distinct from rootLayout,
     * which is a LinearLayout found beneath it by ID.
     */
    private final RelativeLayout rootView;

    /**
     * This field is typed only as View, so any view class declared under this ID satisfies the
     * lookup.
     */
    @NonNull
    public final View blockView;

    @NonNull
    public final DescriptionView descriptionView;

    @NonNull
    public final TextView fromLabelTextView;

    @NonNull
    public final TextView helpText;

    @NonNull
    public final LinearLayout paymentAmountDescriptionLayout;

    /**
     * This is a nested binding over the included from-account sub-layout, not a view. Views inside
     * that include are reached through this object.
     */
    @NonNull
    public final ListItemAccountNewBinding paymentDetailFromAccount;

    @NonNull
    public final TextView paymentDetailFxRate;

    @NonNull
    public final TextView paymentDetailNoFromAccountHint;

    @NonNull
    public final ButtonActionEmphasisCenter paymentDetailPayBtn;

    @NonNull
    public final ScrollView paymentDetailScrollView;

    /**
     * Like paymentDetailFromAccount, this is a binding over an included sub-layout rather than the
     * included view itself.
     */
    @NonNull
    public final ToAccountInfoBinding paymentDetailToAccount;

    @NonNull
    public final TextView paymentDetailTransferFundLock;

    @NonNull
    public final TextView paymentInfo;

    /**
     * This holds the ViewStub as found at bind time. Inflating a ViewStub removes it from the
     * hierarchy, so bind must run before the stub is inflated. After inflation, this field still
     * refers to the detached stub.
     */
    @NonNull
    public final ViewStub paymentRecipientInvalidStub;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The two amount fields are TextFieldEditText and the two currency fields are
     * AppCompatEditText. Each field type must match the view class declared in the layout, or the
     * typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextFieldEditText sourceAmount;

    @NonNull
    public final AppCompatEditText sourceCurrency;

    @NonNull
    public final TextFieldEditText targetAmount;

    @NonNull
    public final AppCompatEditText targetCurrency;

    @NonNull
    public final LinearLayout transactionDetailLayout;

    @NonNull
    public static FragmentPayInternationalAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and no attachment, then binds the resulting root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayInternationalAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done explicitly below, so bind
        // receives the inflated root rather than the parent.
        View root = inflater.inflate(NetbankResourceIds.layout.fragment_pay_international_account, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so instances come only from bind, which supplies a found
     * reference for every parameter.
     */
    private FragmentPayInternationalAccountBinding(@NonNull RelativeLayout rootView, @NonNull View blockView,
            @NonNull DescriptionView descriptionView, @NonNull TextView fromLabelTextView,
            @NonNull TextView helpText, @NonNull LinearLayout paymentAmountDescriptionLayout,
            @NonNull ListItemAccountNewBinding paymentDetailFromAccount,
            @NonNull TextView paymentDetailFxRate, @NonNull TextView paymentDetailNoFromAccountHint,
            @NonNull ButtonActionEmphasisCenter paymentDetailPayBtn,
            @NonNull ScrollView paymentDetailScrollView, @NonNull ToAccountInfoBinding paymentDetailToAccount,
            @NonNull TextView paymentDetailTransferFundLock, @NonNull TextView paymentInfo,
            @NonNull ViewStub paymentRecipientInvalidStub, @NonNull LinearLayout rootLayout,
            @NonNull TextFieldEditText sourceAmount, @NonNull AppCompatEditText sourceCurrency,
            @NonNull TextFieldEditText targetAmount, @NonNull AppCompatEditText targetCurrency,
            @NonNull LinearLayout transactionDetailLayout) {
        this.rootView = rootView;
        this.blockView = blockView;
        this.descriptionView = descriptionView;
        this.fromLabelTextView = fromLabelTextView;
        this.helpText = helpText;
        this.paymentAmountDescriptionLayout = paymentAmountDescriptionLayout;
        this.paymentDetailFromAccount = paymentDetailFromAccount;
        this.paymentDetailFxRate = paymentDetailFxRate;
        this.paymentDetailNoFromAccountHint = paymentDetailNoFromAccountHint;
        this.paymentDetailPayBtn = paymentDetailPayBtn;
        this.paymentDetailScrollView = paymentDetailScrollView;
        this.paymentDetailToAccount = paymentDetailToAccount;
        this.paymentDetailTransferFundLock = paymentDetailTransferFundLock;
        this.paymentInfo = paymentInfo;
        this.paymentRecipientInvalidStub = paymentRecipientInvalidStub;
        this.rootLayout = rootLayout;
        this.sourceAmount = sourceAmount;
        this.sourceCurrency = sourceCurrency;
        this.targetAmount = targetAmount;
        this.targetCurrency = targetCurrency;
        this.transactionDetailLayout = transactionDetailLayout;
    }

    @NonNull
    public static FragmentPayInternationalAccountBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup, so breaking out of this block leaves it holding the
        // ID that failed. Because the checks run in field order, only the first missing ID is ever
        // reported.
        missingId: {
            id = NetbankResourceIds.ViewIdResources.blockView;
            View blockView = ViewBindings.findChildViewById(view, id);
            if (blockView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.description_view;
            DescriptionView descriptionView = ViewBindings.findChildViewById(view, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.fromLabelTextView;
            TextView fromLabelTextView = ViewBindings.findChildViewById(view, id);
            if (fromLabelTextView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.help_text;
            TextView helpText = ViewBindings.findChildViewById(view, id);
            if (helpText == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.payment_amount_description_layout;
            LinearLayout paymentAmountDescriptionLayout = ViewBindings.findChildViewById(view, id);
            if (paymentAmountDescriptionLayout == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.payment_detail_from_account;
            // This lookup fetches the include's root as a plain View, which the next statement
            // wraps in its own binding.
            View paymentDetailFromAccount = ViewBindings.findChildViewById(view, id);
            if (paymentDetailFromAccount == null) {
                break missingId;
            }
            // The include is wrapped immediately, before any later lookup. If this nested bind
            // throws, that exception propagates, and payment_detail_fx_rate and the IDs after it
            // are never checked.
            ListItemAccountNewBinding binding_paymentDetailFromAccount = ListItemAccountNewBinding.bind(paymentDetailFromAccount);

            id = NetbankResourceIds.ViewIdResources.payment_detail_fx_rate;
            TextView paymentDetailFxRate = ViewBindings.findChildViewById(view, id);
            if (paymentDetailFxRate == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.payment_detail_no_from_account_hint;
            TextView paymentDetailNoFromAccountHint = ViewBindings.findChildViewById(view, id);
            if (paymentDetailNoFromAccountHint == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.payment_detail_pay_btn;
            ButtonActionEmphasisCenter paymentDetailPayBtn = ViewBindings.findChildViewById(view, id);
            if (paymentDetailPayBtn == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.paymentDetailScrollView;
            ScrollView paymentDetailScrollView = ViewBindings.findChildViewById(view, id);
            if (paymentDetailScrollView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.payment_detail_to_account;
            // Like the from-account include, this root is found as a View and then passed to its
            // own binding's bind.
            View paymentDetailToAccount = ViewBindings.findChildViewById(view, id);
            if (paymentDetailToAccount == null) {
                break missingId;
            }
            // A failure inside ToAccountInfoBinding.bind surfaces before
            // paymentDetailTransferFundLock and the later IDs are searched.
            ToAccountInfoBinding binding_paymentDetailToAccount = ToAccountInfoBinding.bind(paymentDetailToAccount);

            id = NetbankResourceIds.ViewIdResources.paymentDetailTransferFundLock;
            TextView paymentDetailTransferFundLock = ViewBindings.findChildViewById(view, id);
            if (paymentDetailTransferFundLock == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.payment_info;
            TextView paymentInfo = ViewBindings.findChildViewById(view, id);
            if (paymentInfo == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.payment_recipient_invalid_stub;
            ViewStub paymentRecipientInvalidStub = ViewBindings.findChildViewById(view, id);
            if (paymentRecipientInvalidStub == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.source_amount;
            TextFieldEditText sourceAmount = ViewBindings.findChildViewById(view, id);
            if (sourceAmount == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.source_currency;
            AppCompatEditText sourceCurrency = ViewBindings.findChildViewById(view, id);
            if (sourceCurrency == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.target_amount;
            TextFieldEditText targetAmount = ViewBindings.findChildViewById(view, id);
            if (targetAmount == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.target_currency;
            AppCompatEditText targetCurrency = ViewBindings.findChildViewById(view, id);
            if (targetCurrency == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.transactionDetailLayout;
            LinearLayout transactionDetailLayout = ViewBindings.findChildViewById(view, id);
            if (transactionDetailLayout == null) {
                break missingId;
            }

            // All lookups have passed at this point. The constructor receives the two nested
            // bindings rather than their root views, and the cast requires the layout root to be a
            // RelativeLayout.
            return new FragmentPayInternationalAccountBinding((RelativeLayout) view, blockView, descriptionView,
                    fromLabelTextView, helpText, paymentAmountDescriptionLayout, binding_paymentDetailFromAccount,
                    paymentDetailFxRate, paymentDetailNoFromAccountHint, paymentDetailPayBtn, paymentDetailScrollView,
                    binding_paymentDetailToAccount, paymentDetailTransferFundLock, paymentInfo, paymentRecipientInvalidStub,
                    rootLayout, sourceAmount, sourceCurrency, targetAmount, targetCurrency, transactionDetailLayout);
        }
        // getResourceName turns the numeric id into a package:type/entry name for the message. If
        // id is not a known resource, it throws Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
