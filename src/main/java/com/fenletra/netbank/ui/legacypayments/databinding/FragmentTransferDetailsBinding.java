/*
 * Binds the views of the transfer details layout to typed public fields, so callers reach each
 * widget without doing their own id lookups. Callers either use one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every required id
 * in a fixed order and passes the results to the private constructor. The binding holds only
 * references: it sets no listeners or text, and each field stays fixed once the binding is built.
 */
package com.fenletra.netbank.ui.legacypayments.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources.ViewIds;

/**
 * Instances come only from bind, because the constructor is private. A returned binding therefore
 * has every field non-null, as the annotations state. getRoot and paymentDetailScrollView return
 * the same ScrollView object, since bind uses the root for both.
 */
public final class FragmentTransferDetailsBinding implements ViewBinding {
    /**
     * The root exactly as it was passed to bind, typed as a ScrollView. bind's cast throws
     * ClassCastException for a root of any other type, so no binding is ever built around a
     * non-scrolling root.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout fragmentTmcTransferMain;

    @NonNull
    public final LinearLayout fragmentTransferMain;

    @NonNull
    public final LinearLayout fromAccountLayout;

    /**
     * Fields ending in 1 and 2 come in pairs that are looked up under separate ids, so each member
     * of a pair is a distinct view object. Code that updates one side must address the matching
     * field of the other side separately.
     */
    @NonNull
    public final EditText paymentAmountCurrency1;

    @NonNull
    public final EditText paymentAmountCurrency2;

    @NonNull
    public final TextView paymentCurrencyCode1;

    @NonNull
    public final TextView paymentCurrencyCode2;

    @NonNull
    public final TextView paymentCurrencyCodeRate1;

    @NonNull
    public final TextView paymentCurrencyCodeRate2;

    @NonNull
    public final ImageView paymentCurrencyFlag1;

    @NonNull
    public final ImageView paymentCurrencyFlag2;

    @NonNull
    public final RelativeLayout paymentCurrencySelector1;

    @NonNull
    public final RelativeLayout paymentCurrencySelector2;

    @NonNull
    public final ImageView paymentCurrencySelectorImage1;

    @NonNull
    public final ImageView paymentCurrencySelectorImage2;

    @NonNull
    public final EditText paymentDetailAmount;

    @NonNull
    public final EditText paymentDetailDescription;

    /**
     * Holds the stub as it was at bind time. Once ViewStub.inflate runs, the stub removes itself
     * from its parent and this field still points at the detached stub, so the inflated view must
     * be taken from that call's return value.
     */
    @NonNull
    public final ViewStub paymentDetailFromAccountStub;

    @NonNull
    public final TextView paymentDetailNoFromAccountHint;

    @NonNull
    public final TextView paymentDetailNoToAccountHint;

    @NonNull
    public final ButtonActionEmphasisCenter paymentDetailPayBtn;

    /**
     * Same object as rootView. bind does not look this up by id; it casts the root, so this field
     * exists even though no child carries its own id.
     */
    @NonNull
    public final ScrollView paymentDetailScrollView;

    /**
     * Like the from-account stub, this reference goes stale as a place in the hierarchy once the
     * stub is inflated.
     */
    @NonNull
    public final ViewStub paymentDetailToAccountStub;

    @NonNull
    public final LinearLayout toAccountLayout;

    /**
     * Only stores what it is given. The checks that make every argument non-null happen in bind
     * before this is called.
     */
    private FragmentTransferDetailsBinding(@NonNull ScrollView rootView,
                                           @NonNull LinearLayout fragmentTmcTransferMain,
                                           @NonNull LinearLayout fragmentTransferMain,
                                           @NonNull LinearLayout fromAccountLayout,
                                           @NonNull EditText paymentAmountCurrency1,
                                           @NonNull EditText paymentAmountCurrency2,
                                           @NonNull TextView paymentCurrencyCode1,
                                           @NonNull TextView paymentCurrencyCode2,
                                           @NonNull TextView paymentCurrencyCodeRate1,
                                           @NonNull TextView paymentCurrencyCodeRate2,
                                           @NonNull ImageView paymentCurrencyFlag1,
                                           @NonNull ImageView paymentCurrencyFlag2,
                                           @NonNull RelativeLayout paymentCurrencySelector1,
                                           @NonNull RelativeLayout paymentCurrencySelector2,
                                           @NonNull ImageView paymentCurrencySelectorImage1,
                                           @NonNull ImageView paymentCurrencySelectorImage2,
                                           @NonNull EditText paymentDetailAmount,
                                           @NonNull EditText paymentDetailDescription,
                                           @NonNull ViewStub paymentDetailFromAccountStub,
                                           @NonNull TextView paymentDetailNoFromAccountHint,
                                           @NonNull TextView paymentDetailNoToAccountHint,
                                           @NonNull ButtonActionEmphasisCenter paymentDetailPayBtn,
                                           @NonNull ScrollView paymentDetailScrollView,
                                           @NonNull ViewStub paymentDetailToAccountStub,
                                           @NonNull LinearLayout toAccountLayout) {
        this.rootView = rootView;
        this.fragmentTmcTransferMain = fragmentTmcTransferMain;
        this.fragmentTransferMain = fragmentTransferMain;
        this.fromAccountLayout = fromAccountLayout;
        this.paymentAmountCurrency1 = paymentAmountCurrency1;
        this.paymentAmountCurrency2 = paymentAmountCurrency2;
        this.paymentCurrencyCode1 = paymentCurrencyCode1;
        this.paymentCurrencyCode2 = paymentCurrencyCode2;
        this.paymentCurrencyCodeRate1 = paymentCurrencyCodeRate1;
        this.paymentCurrencyCodeRate2 = paymentCurrencyCodeRate2;
        this.paymentCurrencyFlag1 = paymentCurrencyFlag1;
        this.paymentCurrencyFlag2 = paymentCurrencyFlag2;
        this.paymentCurrencySelector1 = paymentCurrencySelector1;
        this.paymentCurrencySelector2 = paymentCurrencySelector2;
        this.paymentCurrencySelectorImage1 = paymentCurrencySelectorImage1;
        this.paymentCurrencySelectorImage2 = paymentCurrencySelectorImage2;
        this.paymentDetailAmount = paymentDetailAmount;
        this.paymentDetailDescription = paymentDetailDescription;
        this.paymentDetailFromAccountStub = paymentDetailFromAccountStub;
        this.paymentDetailNoFromAccountHint = paymentDetailNoFromAccountHint;
        this.paymentDetailNoToAccountHint = paymentDetailNoToAccountHint;
        this.paymentDetailPayBtn = paymentDetailPayBtn;
        this.paymentDetailScrollView = paymentDetailScrollView;
        this.paymentDetailToAccountStub = paymentDetailToAccountStub;
        this.toAccountLayout = toAccountLayout;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers can use scrolling methods
     * without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not resolved against any
     * container and the root is left unattached. The caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to inflate only so the root's layout attributes resolve against it;
     * attachment there is always false, and is done by addView instead. attachToParent set to true
     * needs a non-null parent, because addView is called on it.
     */
    @NonNull
    public static FragmentTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(LegacyPaymentsResources.layout.fragment_transfer_details, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if bind then throws for a missing id, the root is
            // already attached to the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root built from this layout, including one inflated elsewhere. It stops at the
     * first required id that is missing, in statement order, and never returns a partial binding.
     */
    @NonNull
    public static FragmentTransferDetailsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that after a break it names exactly the id that failed.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and landing on the
        // error path below. The block can only otherwise end through its return.
        missingId:
        {
            // For example, if the layout lacks this first id, the break happens here with id still
            // holding fragment_tmc_transfer_main, and the exception message carries that resource
            // name.
            id = ViewIds.fragment_tmc_transfer_main;
            // findChildViewById's result type is taken from the variable it is assigned to. A view
            // that has this id but is of another class fails with ClassCastException at the
            // assignment, not with the missing-id exception; this holds for every typed lookup
            // below.
            LinearLayout fragmentTmcTransferMain = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTmcTransferMain == null) {
                break missingId;
            }

            id = ViewIds.fragment_transfer_main;
            LinearLayout fragmentTransferMain = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTransferMain == null) {
                break missingId;
            }

            id = ViewIds.fromAccountLayout;
            LinearLayout fromAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (fromAccountLayout == null) {
                break missingId;
            }

            id = ViewIds.payment_amount_currency_1;
            EditText paymentAmountCurrency1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountCurrency1 == null) {
                break missingId;
            }

            id = ViewIds.payment_amount_currency_2;
            EditText paymentAmountCurrency2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentAmountCurrency2 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_code_1;
            TextView paymentCurrencyCode1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencyCode1 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_code_2;
            TextView paymentCurrencyCode2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencyCode2 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_code_rate_1;
            TextView paymentCurrencyCodeRate1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencyCodeRate1 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_code_rate_2;
            TextView paymentCurrencyCodeRate2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencyCodeRate2 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_flag_1;
            ImageView paymentCurrencyFlag1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencyFlag1 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_flag_2;
            ImageView paymentCurrencyFlag2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencyFlag2 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_selector_1;
            RelativeLayout paymentCurrencySelector1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencySelector1 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_selector_2;
            RelativeLayout paymentCurrencySelector2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencySelector2 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_selector_image_1;
            ImageView paymentCurrencySelectorImage1 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencySelectorImage1 == null) {
                break missingId;
            }

            id = ViewIds.payment_currency_selector_image_2;
            ImageView paymentCurrencySelectorImage2 = ViewBindings.findChildViewById(rootView, id);
            if (paymentCurrencySelectorImage2 == null) {
                break missingId;
            }

            id = ViewIds.payment_detail_amount;
            EditText paymentDetailAmount = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailAmount == null) {
                break missingId;
            }

            id = ViewIds.payment_detail_description;
            EditText paymentDetailDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailDescription == null) {
                break missingId;
            }

            id = ViewIds.payment_detail_from_account_stub;
            ViewStub paymentDetailFromAccountStub = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailFromAccountStub == null) {
                break missingId;
            }

            id = ViewIds.payment_detail_no_from_account_hint;
            TextView paymentDetailNoFromAccountHint = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailNoFromAccountHint == null) {
                break missingId;
            }

            id = ViewIds.payment_detail_no_to_account_hint;
            TextView paymentDetailNoToAccountHint = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailNoToAccountHint == null) {
                break missingId;
            }

            id = ViewIds.payment_detail_pay_btn;
            ButtonActionEmphasisCenter paymentDetailPayBtn = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailPayBtn == null) {
                break missingId;
            }

            // The scroll view is the root itself, so it needs no lookup and cannot be missing. The
            // cast throws ClassCastException for any other root type, before the last two lookups
            // run.
            ScrollView paymentDetailScrollView = (ScrollView) rootView;

            id = ViewIds.payment_detail_to_account_stub;
            ViewStub paymentDetailToAccountStub = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailToAccountStub == null) {
                break missingId;
            }

            id = ViewIds.toAccountLayout;
            LinearLayout toAccountLayout = ViewBindings.findChildViewById(rootView, id);
            if (toAccountLayout == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so this argument and
            // paymentDetailScrollView refer to one object.
            return new FragmentTransferDetailsBinding((ScrollView) rootView, fragmentTmcTransferMain,
                    fragmentTransferMain, fromAccountLayout, paymentAmountCurrency1, paymentAmountCurrency2,
                    paymentCurrencyCode1, paymentCurrencyCode2, paymentCurrencyCodeRate1, paymentCurrencyCodeRate2,
                    paymentCurrencyFlag1, paymentCurrencyFlag2, paymentCurrencySelector1, paymentCurrencySelector2,
                    paymentCurrencySelectorImage1, paymentCurrencySelectorImage2, paymentDetailAmount,
                    paymentDetailDescription, paymentDetailFromAccountStub, paymentDetailNoFromAccountHint,
                    paymentDetailNoToAccountHint, paymentDetailPayBtn, paymentDetailScrollView,
                    paymentDetailToAccountStub, toAccountLayout);
        }
        // Reached only through a break. getResourceName turns the failed id into its full resource
        // name, and itself throws Resources.NotFoundException if the root's resources do not know
        // the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this binding; callers get no binding object in that
        // case.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
