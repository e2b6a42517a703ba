/*
 * Fragment where the user picks a cash amount and confirms a cardless cash payment for collection
 * by a mobile number. initLayout reads the payment type, maximum and preselected amount, and makes
 * the amount field non-editable so that tapping it opens a number-picker dialog. The Next button
 * runs amount and description validation, and failures are posted on the EventBus as
 * ValidationErrorEvents. A valid entry opens a confirm/cancel dialog whose confirm button records
 * analytics and calls PaymentsSendToATMFacade.initiateCardlessPayment. onActivityResult and
 * onStepupSuccessful re-enter the same dialog or payment call from other flows.
 */
package com.fenletra.netbank.feature.cardlesscash.fragments;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionV2Dto;
import com.fenletra.netbank.analytics.TrackPageV2Dto;
import com.fenletra.netbank.base.EmptyPresenter;
import com.fenletra.netbank.base.mosby.MvpPresenter;
import com.fenletra.netbank.business.Format;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.ValidationErrorEvent;
import com.fenletra.netbank.feature.cardlesscash.events.CardlessPaymentEventFactory;
import com.fenletra.netbank.feature.cardlesscash.service.PaymentsSendToATMFacade;
import com.fenletra.netbank.feature.cardlesscash.utils.CardlessCashUtils;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacypayments.LegacyPaymentsResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.validation.UiValidation;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class CardlessCashFragment extends Hilt_CardlessCashFragment {

    /**
     * Bundle keys written by newInstance and read back in initLayout; both places must use the
     * same strings.
     */
    public static final String EXTRA_PAYMENT_TYPE = "paymentType";
    public static final String EXTRA_MAX_AMOUNT = "maxAmount";
    @Inject
    Analytics analytics;

    /**
     * Highest dollar amount offered in the picker, set in initLayout from the saved values.
     */
    private int maxAmount;
    private NumberPicker amountPicker;
    /**
     * Labels built in enterAmountEditTextClicked; the confirm button indexes this array with the
     * picker value, so both must come from the same showing of the dialog.
     */
    private String[] displayedValues;
    private String firstName;
    private String lastName;
    private String mobileNumber;
    private ImageView toContactImage;
    /**
     * -1 means no amount was preselected; any other value is shown as the starting amount in
     * initLayout.
     */
    private int selectedAmount = -1;

    /**
     * Shows the confirmation again, using the fragment's current recipient fields and the amount
     * and description read from the view at call time.
     */
    private void showCardLessCashAuthorisationDialog() {
        showCardLessCashAuthorisationDialog(getFromAccount(), mobileNumber, "mobile",
                firstName, lastName, getAmount(), getDescription());
    }

    private void showCardLessCashAuthorisationDialog(final Account fromAccount, final
    String toMobile, String toMobileType, final String toFirstName,
                                                     final String toLastName, String amount, String
                                                             description) {

        // Callers pass the amount from getAmount, so the message shows it without a dollar sign,
        // alongside the source account's name.
        String confirmationMessage = getString(NetbankResourceIds.string.cardless_cash_create_codes_self, amount, fromAccount.getAccountName());

        DialogUtils.showTwoButtonDialog(getActivity(), null, confirmationMessage,
                BaseResources.string.btn_confirm, BaseResources.string.btn_cancel,
                (dialog, which) -> {
                    // Only the confirm button starts the payment; cancel does nothing but record
                    // analytics.
                    switch (which) {
                        case DialogInterface.BUTTON_POSITIVE:
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .page("cardless-cash")
                                    .interaction("confirm-payment")
                                    .build());
                            // The account is identified by its number hash, and the recipient's
                            // mobile, names, amount and description are sent as captured when the
                            // dialog was built.
                            PaymentsSendToATMFacade.initiateCardlessPayment(getActivity(),
                                    fromAccount.getAccountNumberHash(), toMobile,
                                    toMobileType, toFirstName, toLastName, amount, description);

                            break;
                        case DialogInterface.BUTTON_NEGATIVE:
                            analytics.trackInteractionV2(new TrackInteractionV2Dto.Builder()
                                    .page("cardless-cash")
                                    .interaction("cancel-payment")
                                    .build());
                            break;
                        default:
                            break;

                    }
                },
                "dialog");
    }

    /**
     * Handler for Next. The amount and the trimmed description must both pass validation before
     * the confirmation dialog is shown, but the untrimmed description is what gets sent.
     */
    private void cardLessCashNewClicked(Account fromAccount, String toFirstName, String toLastName,
                                        String toMobile, String toMobileType,
                                        String amount, String description) {
        try {
            // Validate amount
            UiValidation.validateAmount(getActivity(), amount,
                    BaseResources.string
                            .validation_cardless_cash_amount_missing);
            // Validate description
            UiValidation.validateDescription(getActivity(), description.trim
                            (), false,
                    BaseResources.string.validation_cardless_cash_description_missing);

            showCardLessCashAuthorisationDialog(fromAccount, toMobile, toMobileType,
                    toFirstName, toLastName, amount, description);
        } catch (Validation.ValidationException exception) {
            // On a validation failure no dialog opens; the exception's message is posted, tagged
            // with the initiate event name.
            EventBus.getDefault().post(new ValidationErrorEvent(CardlessPaymentEventFactory
                    .EVENT_NAME_CARDLESS_PAYMENT_INIT, null, exception.getMessage()));
        }
    }

    /**
     * Variant that validates only the amount and skips the description check.
     */
    private void cardlessCashClicked(Account fromAccount, String toFirstName, String toLastName,
                                     String toMobile, String toMobileType,
                                     String amount, String description) {
        try {
            // Validate amount
            UiValidation.validateAmount(getActivity(), amount,
                    BaseResources.string
                            .validation_cardless_cash_amount_missing);

            showCardLessCashAuthorisationDialog(fromAccount, toMobile, toMobileType,
                    toFirstName, toLastName, amount, description);

        } catch (Validation.ValidationException exception) {
            EventBus.getDefault().post(new ValidationErrorEvent(CardlessPaymentEventFactory
                    .EVENT_NAME_CARDLESS_PAYMENT_INIT, null, exception.getMessage()));
        }
    }

    /**
     * Packs everything initLayout later reads into the arguments bundle. The accounts are copied
     * into a new ArrayList of Parcelable for putParcelableArrayList, so Account must be
     * Parcelable.
     */
    public static CardlessCashFragment newInstance(List<Account> fromAccounts,
                                                   int paymentType, int
                                                           selectedAccount, int maxAmount, int selectedAmount) {
        CardlessCashFragment fragment = new CardlessCashFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList("fromAccounts", new ArrayList<Parcelable>
                (fromAccounts));

        args.putInt("selectedAccount", selectedAccount);
        args.putInt(EXTRA_PAYMENT_TYPE, paymentType);
        args.putInt("EXTRA_LAYOUT_RESOURCE_TO_VIEW", NetbankResourceIds.layout
                .view_to_account_cardless_cash);
        args.putInt(EXTRA_MAX_AMOUNT, maxAmount);
        args.putInt("EXTRA_SELECTED_AMOUNT",selectedAmount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public MvpPresenter createPresenter() {
        return EmptyPresenter.INSTANCE;
    }

    public void enterAmountEditTextClicked(){

        CommonDialog.Config config = new CommonDialog.Config();
        // The view callback rebuilds the amount list each time the dialog opens, so a changed
        // maxAmount takes effect on the next opening.
        config.setCustomView(NetbankResourceIds.layout.dialog_two_button_with_number_picker, (dialog, view) -> {

            TextView title = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.dialog_title);
            TextView message = (TextView) view.findViewById(NetbankResourceIds.ViewIdResources.dialog_message);

            title.setText(NetbankResourceIds.string.cardless_cash_amount_selection_title);
            message.setVisibility(View.GONE);

            List<String> amountList = new ArrayList<String>();
            // The list starts at $20, then jumps to $40 and rises in $10 steps up to maxAmount
            // inclusive. For example, maxAmount 75 gives $20, $40, $50, $60, $70, and a maxAmount
            // below 40 leaves only $20.
            amountList.add("$20");

            for(int i = 40;i <= maxAmount;i+=10){
                amountList.add("$"+String.valueOf(i));
            }
            displayedValues = amountList.toArray(new String[amountList.size()]);

            String existingString = amount.getText().toString();
            int existingIndex = 0;

            // The current field text is matched case-insensitively against the labels so the
            // picker starts on it; an empty field starts at index 0, the $20 entry.
            if(!TextUtils.isEmpty(existingString)){

                // an amount that is not in the list leaves the index past the last value
                existingIndex = displayedValues.length;
                for(int i=0; i < displayedValues.length; i++) {
                    if (existingString.compareToIgnoreCase(displayedValues[i]) == 0) {
                        existingIndex = i;
                        break;
                    }
                }
            }


            amountPicker = (NumberPicker) view.findViewById(NetbankResourceIds.ViewIdResources.numberPicker);

            amountPicker.setMinValue(0);

            // Picker values are indices into displayedValues, running from 0 to its last index.
            amountPicker.setMaxValue(displayedValues.length - 1);

            amountPicker.setDisplayedValues(displayedValues);

            amountPicker.setValue(existingIndex);

        })   .setViewClickListener(NetbankResourceIds.ViewIdResources.dialog_button1,null)
             .setViewClickListener(NetbankResourceIds.ViewIdResources.dialog_button2,v->{
                // Reads the label at the picker's index and writes it, dollar sign included, into
                // the amount field; for example, index 1 with maxAmount 75 gives $40.
                String value = displayedValues[amountPicker.getValue()];
                 amount.setText(value, TextView.BufferType.NORMAL);
             });

        CommonDialog dialog = CommonDialog.create(config);

        dialog.show(this,"CardlessCashAmountPickerDialog");

    }

    @Override
    protected String getAmount(){
        String text;

        // Drops the first character, the dollar sign added by the picker or initLayout, so $50
        // yields 50; an empty field yields an empty string.
        if(amount.getText().length() > 0){
            text =  amount.getText().toString().substring(1);
        }else{ text = "";}

        return text;
    }

    @Override
    public String getAnalyticsPage() {
        return "cardless-cash";
    }

    @Override
    protected void initLayout(View root, Bundle savedInstanceState) {

        // The values are read from savedInstanceState using the same keys that newInstance writes
        // into the arguments.
        paymentType = savedInstanceState.getInt(EXTRA_PAYMENT_TYPE);
        maxAmount = savedInstanceState.getInt(EXTRA_MAX_AMOUNT);
        selectedAmount = savedInstanceState.getInt("EXTRA_SELECTED_AMOUNT");

        final View closeButton = root.findViewById(NetbankResourceIds.ViewIdResources
                .collector_container);

        c.C(closeButton, v -> getActivity().finish());

        TextView payToMessage = (TextView) root.findViewById(LegacyPaymentsResources
                .ViewIds.payments_pay_to);
        payToMessage.setText("For collection by");

        TextView toPhoneNumber = (TextView) root.findViewById(NetbankResourceIds.ViewIdResources
                .collector_mobile_number);
        toPhoneNumber.setText(mobileNumber);
        toPhoneNumber.setContentDescription(AccessibilityUtils
                .convertNumberToWords(mobileNumber));
        toContactImage = (ImageView) root.findViewById(NetbankResourceIds.ViewIdResources.collector_detail_contact_img);
        toContactImage.setContentDescription(getString(NetbankResourceIds.string.acc_select_contact));
        noFromAccountView.setText(NetbankResourceIds.string.cardless_cash_no_account);
        final TextView payAnywhereButton = (Button) root.findViewById(NetbankResourceIds
                .ViewIdResources.payment_detail_pay_btn);
        payAnywhereButton.setText("Next");

        toAccountLinearLayout = (LinearLayout) root.findViewById(NetbankResourceIds
                .ViewIdResources.payment_detail_to_account);


        description.clearFocus();
        toAccountLinearLayout.setVisibility(View.GONE);
        description.setHint(NetbankResourceIds.string.payments_description_optional_hint);

        c.C(payAnywhereButton, v -> cardLessCashNewClicked(getFromAccount(), firstName, lastName, mobileNumber, "mobile", getAmount(), getDescription()));

        description.setHint(NetbankResourceIds.string.cardless_cash_description);

        // The field takes no keyboard input, has no filters or amount-formatting watcher, and
        // cannot take focus, so its text changes only through the picker dialog or the preselected
        // value below.
        amount.setInputType(InputType.TYPE_NULL);
        amount.setFilters(new InputFilter[]{});
        amount.removeTextChangedListener(Format.AMOUNT_TEXT_WATCHER);

        amount.setFocusable(false);
        amount.setFocusableInTouchMode(false);

        c.C(amount,v -> enterAmountEditTextClicked());

        // A preselected amount is shown with a dollar sign, so 50 becomes $50, which getAmount
        // strips off again.
        if(selectedAmount != -1){
            String postfix = Integer.toString(selectedAmount);
            amount.setText(String.format("$%s", postfix));
        }

        analytics.trackPageV2(new TrackPageV2Dto.Builder()
                .page("cardless-cash")
                .section("payments:pay-someone")
                .build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a RESULT_OK for request 1010 or 1011, the matching CardlessCashUtils call is made
        // and the confirmation dialog is shown again with the current field values; any other
        // result does nothing.
        if (requestCode == 1010) {
            if (resultCode == Activity.RESULT_OK) {
                CardlessCashUtils.userHasSeenMainOnboarding();
                showCardLessCashAuthorisationDialog();
            }
        } else if (requestCode == 1011) {
            if (resultCode == Activity.RESULT_OK) {
                CardlessCashUtils.userHasSeenThirdPartyMessage();
                showCardLessCashAuthorisationDialog();
            }
        }
    }

    /**
     * Starts the payment directly, without the confirmation dialog, and uses the fromAccount field
     * rather than getFromAccount.
     */
    public void onStepupSuccessful() {
        PaymentsSendToATMFacade.initiateCardlessPayment(getActivity(),
                fromAccount.getAccountNumberHash(), mobileNumber, "mobile",
                firstName, lastName, getAmount(), getDescription());
    }
}
