/*
 * Confirmation screen for an international mobile payment, acting as the passive view of a
 * ConfirmationPresenter. onCreateView caches the bound views, and onViewCreated wires the pay
 * button, the address-book switch and the promo field to presenter calls. onResume replays the
 * quote, source account and collections flag from the fragment arguments into the presenter. The
 * presenter drives the screen back through the ConfirmationView methods, which fill the details
 * view, the payee row, the promo and address-book controls and the final confirm dialog. Moving on
 * and refreshing the quote are passed to the host activity through ConfirmationViewListener, which
 * onAttach requires the host to implement.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.imtp2p.IMTContact;
import com.fenletra.helix.services.imtp2p.IMTPayment;
import com.fenletra.helix.services.imtp2p.IMTPricing;
import com.fenletra.helix.services.imtp2p.Quote;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.databinding.FragmentPayInternationalConfirmationBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ConfirmationPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.ConfirmationView;
import com.fenletra.netbank.feature.payments.utils.PaymentUtils;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacy.LegacyResources;
import com.fenletra.netbank.ui.legacywidgets.CommonDialog;
import com.fenletra.netbank.widget.PayeeView;
import javax.inject.Inject;

public class ConfirmationFragment extends Hilt_ConfirmationFragment
    implements ConfirmationView
{
    /**
     * The clickable span in the terms text opens this document with an ACTION_VIEW intent.
     */
    private static final String TERMS_CONDITIONS_URL = "https://www.bank.example/" +
            "terms/imt-terms-and-conditions.pdf";
    /**
     * These argument keys are shared by newInstance, onResume and setNewQuote: the quote is stored
     * as Serializable, the account as Parcelable.
     */
    private static final String QUOTE = "quote";
    private static final String SOURCE_ACCOUNT = "sourceAccount";
    private static final String IS_COLLECTIONS_PAYMENT = "isCollectionsPayment";

    /**
     * ConfirmationFragment_MembersInjector assigns this field and switchbladeManager directly, so
     * both must stay accessible from this package.
     */
    @Inject
    ConfirmationPresenter mPresenter;

    @Inject
    SwitchbladeManager switchbladeManager;
    /**
     * The view references below are valid only between onCreateView and onDestroyView, which sets
     * them to null.
     */
    private ConfirmationDetailsView confirmationDetailsView;
    private Button payButton;
    private PayeeView payeeView;
    private EditText promoCode;
    private TextView promoCodeError;
    private TextView termsConditions;
    private Switch saveToImtAddressBookSwitch;
    private TextView saveToImtAddressBookInfo;
    private RelativeLayout saveToImtAddressBookSwitchLayout;
    private LinearLayout confirmationInfoMessageView;

    /**
     * The host activity, cast in onAttach; goNext and reportPromo call it.
     */
    ConfirmationViewListener listener;

    /**
     * Create a new instance of this fragment
     *
     * @return a new instance of this fragment
     */
    public static ConfirmationFragment newInstance(Quote quote, Account sourceAccount,
            boolean isCollectionsPayment)
    {
        ConfirmationFragment ConfirmationFragment = new ConfirmationFragment();

        Bundle bundle = new Bundle(2);
        bundle.putSerializable(QUOTE, quote);
        bundle.putParcelable(SOURCE_ACCOUNT, sourceAccount);
        bundle.putBoolean(IS_COLLECTIONS_PAYMENT, isCollectionsPayment);
        ConfirmationFragment.setArguments(bundle);
        return ConfirmationFragment;
    }

    /**
     * Makes the promo field a single-line input restricted by the shared validation filter, and
     * lets the keyboard's Done action submit the payment with the typed code.
     */
    private void configurePromoCode()
    {
        promoCode.setSingleLine();
        promoCode.setFilters(Validation.IMT_PROMOCODE_INPUT_FILTER);
        promoCode.setOnEditorActionListener(new TextView.OnEditorActionListener()
        {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                if (actionId == EditorInfo.IME_ACTION_DONE)
                {
                    // On Done with an empty field, nothing is submitted, but the keyboard is still
                    // hidden and focus cleared. With an empty code, only the pay button submits.
                    if (!TextUtils.isEmpty(v.getText()))
                    {
                        mPresenter.onPayClicked(v.getText()
                                                        .toString());
                    }
                    getBaseMvpActivity().hideKeyboard();
                    v.clearFocus();
                    // Returning true consumes Done; any other action returns false so the editor's
                    // default handling runs.
                    return true;
                }
                return false;
            }
        });
    }

    private void configureTermsConditionsText()
    {
        String termsConditionsText = getResources().getString(NetbankResourceIds.string.imt_terms_conditions_link);
        SpannableString spannableString = new SpannableString(termsConditionsText);

        // The span uses fixed offsets rather than searching the text, so the resource string must
        // have at least 52 characters. Otherwise setSpan throws, and the clickable part is
        // characters 30 to 52 in every language.
        spannableString.setSpan(new ClickableSpan()
        {
            @Override
            public void onClick(View widget)
            {
                Uri uri = Uri.parse(TERMS_CONDITIONS_URL);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }, 30, 52, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        termsConditions.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpan.
        termsConditions.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Same half-up, locale-dependent formatting as ConfirmationDetailsView.getPreciseCurrency; for
     * example, 1250 with precision 2 gives "1250.00".
     */
    private String getPreciseCurrency(double value, int precision)
    {
        return String.format("%." + precision + "f", value);
    }

    private void onSaveToAddressBookSwitchChanged(CompoundButton buttonView, boolean isChecked)
    {
        mPresenter.onCheckChanged(isChecked);
    }

    /**
     * This reads the field even when it is hidden. hidePromoCodeInput clears the text, so the
     * presenter then receives an empty string.
     */
    private void payClicked(View view)
    {
        mPresenter.onPayClicked(promoCode.getText()
                                        .toString());
    }

    @Override
    public void goNext()
    {
        listener.onPaymentConfirmationNext();
    }

    @Override
    public void hideInvalidPromoCodeMessage()
    {
        promoCodeError.setVisibility(View.GONE);
    }

    @Override
    public void hidePromoCodeInput()
    {
        // The text is cleared so later pay clicks do not send a code the user can no longer see.
        promoCode.getText()
                 .clear();
        promoCode.setVisibility(View.GONE);
    }

    @Override
    public void hideSaveToAddressBookOption()
    {
        saveToImtAddressBookSwitchLayout.setVisibility(View.GONE);
        // Unchecking keeps the hidden switch from staying on.
        saveToImtAddressBookSwitch.setChecked(false);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            // The cast is the only check that the host implements ConfirmationViewListener; it
            // fails at attach time rather than at the first callback.
            listener = (ConfirmationFragment.ConfirmationViewListener) context;
        }
        catch (ClassCastException e)
        {
            // The exception is rethrown with the host's name added, so the failure names the
            // activity that lacks the interface.
            throw new ClassCastException(context.toString() +
                                                 " must implement ConfirmationViewListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToParent is false because the fragment system adds the returned root to the
        // container itself.
        FragmentPayInternationalConfirmationBinding binding =
                FragmentPayInternationalConfirmationBinding
                        .inflate(inflater, container, false);
        confirmationDetailsView = binding.confirmationView;
        payButton = binding.imtPayButton;
        payeeView = binding.payeeView;
        promoCode = binding.promoCode;
        promoCodeError = binding.promoCodeError;
        termsConditions = binding.imtTermsConditions;
        saveToImtAddressBookSwitch = binding.imtSaveAddressBookSwitch;
        saveToImtAddressBookSwitchLayout = binding.saveToImtAddressBookSwitchLayout;
        saveToImtAddressBookInfo = binding.saveToAddressBookInfo;
        confirmationInfoMessageView = binding.confirmationInfoView;

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Releasing the views lets them be collected while the fragment instance survives.
        // Presenter callbacks after this point would reach null fields.
        confirmationDetailsView = null;
        payButton = null;
        payeeView = null;
        promoCode = null;
        promoCodeError = null;
        termsConditions = null;
        saveToImtAddressBookSwitch = null;
        saveToImtAddressBookSwitchLayout = null;
        saveToImtAddressBookInfo = null;
        confirmationInfoMessageView = null;
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        // The presenter is re-initialised and sent the quote and source account from the arguments
        // on every resume; setNewQuote keeps the quote in the arguments current.
        super.onResume();
        // The cast assumes the host is an AppCompatActivity; the title is set only when an action
        // bar exists.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setTitle(NetbankResourceIds.string.imt_action_bar_title_payment_detail);
        }
        Quote quote = (Quote) getArguments().getSerializable(QUOTE);
        Account sourceAccount = getArguments().getParcelable(SOURCE_ACCOUNT);
        boolean isCollectionsPayment = getArguments().getBoolean(IS_COLLECTIONS_PAYMENT);
        // init runs before the quote and account are delivered, so the presenter has its view and
        // collections flag when it handles them.
        mPresenter.init(this, isCollectionsPayment);
        mPresenter.onQuoteReceived(quote);
        mPresenter.onSourceAccountReceived(sourceAccount);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // onStart runs before onResume, so onFirstLoad reaches the presenter before init and the
        // quote delivery of the same showing.
        mPresenter.onFirstLoad();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The pay button's click listener is registered through the AppDynamics instrumentation
        // call, which routes taps to payClicked.
        InstrumentationCallbacks.setOnClickListenerCalled(payButton, this::payClicked);
        saveToImtAddressBookSwitch
                .setOnCheckedChangeListener(this::onSaveToAddressBookSwitchChanged);
        // The info message is shown only while the P2P mobile FX rate feature flag is on; it is
        // checked once per view creation.
        if (switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getP2pMobileFXRate()))
        {
            confirmationInfoMessageView.setVisibility(View.VISIBLE);
        }
        else
        {
            confirmationInfoMessageView.setVisibility(View.GONE);
        }
        configureTermsConditionsText();
        configurePromoCode();
    }

    @Override
    public void reportPromo(String promo)
    {
        // The promo code goes to the host, which obtains a refreshed quote.
        listener.refreshQuote(promo);
    }

    public void setNewQuote(Quote newQuote)
    {
        // Writing the quote back into the arguments makes later onResume calls replay this quote
        // rather than the one from newInstance.
        getArguments().putSerializable(QUOTE, newQuote);
        mPresenter.onQuoteReceived(newQuote);
    }

    @Override
    public void showCollectionsRecipientInformation(String recipientName)
    {
        // For collections payments, the name line is hidden and the recipient name goes into the
        // number line instead, next to a generic person icon.
        View view = payeeView.getTextViewPayeeName();
        TextView phone = payeeView.getTextViewPayeeNumber();
        payeeView.setPayeeImage(NetbankResourceIds.drawable.ic_person);
        view.setVisibility(View.GONE);
        phone.setText(recipientName);
    }

    @Override
    public void showInvalidPromoCodeMessage()
    {
        promoCodeError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaymentConfirmationDialog(IMTContact targetContact, String formattedPhoneNumber,
            IMTPayment payment, Account senderAccount, double targetAmount, int targetCurrencyPrecision,
            boolean isCollectionsPayment, String recipientName)
    {
        // The dialog title and buttons are set here; its body comes from the custom layout filled
        // in onCustomViewInflate below.
        DialogUtils.showTwoButtonDialog(this,
                                        getString(NetbankResourceIds.string.payments_pay_to_mobile_email_confirm_title),
                                        null,
                                        ResourceIds.string.btn_confirm,
                                        BaseResources.string.btn_cancel,
                                        new DialogInterface.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which)
                                            {
                                                // Only the negative and positive buttons reach the
                                                // presenter; any other button value is ignored.
                                                switch (which)
                                                {
                                                    case DialogInterface.BUTTON_NEGATIVE:
                                                    {
                                                        mPresenter.onCancelPaymentSummaryClicked();
                                                        break;
                                                    }
                                                    case DialogInterface.BUTTON_POSITIVE:
                                                    {
                                                        mPresenter.onConfirmPaymentSummaryClicked();
                                                        break;
                                                    }
                                                }
                                            }
                                        },
                                        "")
                               .setCustomView(NetbankResourceIds.layout.dialog_imt_confirm_payments,
                                              new CommonDialog.OnInflateListener()
                                              {
                                                  @Override
                                                  public void onCustomViewInflate(
                                                          CommonDialog commonDialog, View inflated)
                                                  {
                                                      // When the reason is "other" in any letter case, the
                                                      // user's free-text reason is shown. This call needs
                                                      // remittanceReason to be non-null.
                                                      String remittanceReason =
                                                              payment.remittanceReason.equalsIgnoreCase("other")
                                                                      ? payment.remittanceOtherReason
                                                                      : payment.remittanceReason;

                                                      // The target amount is rounded to the target
                                                      // currency's precision, and the warning text depends
                                                      // on whether this is a collections payment.
                                                      PaymentUtils.populatePaymentSummary(inflated,
                                                                             String.format("%s %s",
                                                                                           getPreciseCurrency(
                                                                                                   targetAmount,
                                                                                                   targetCurrencyPrecision),
                                                                                           payment.targetCurrencyCode),
                                                                             remittanceReason, isCollectionsPayment
                                                               ? getString(NetbankResourceIds.string.imt_payments_pay_to_mobile_collections_warning)
                                                               : getString(NetbankResourceIds.string.imt_payments_pay_to_mobile_alias_warning),
                                                             "", "", "",
                                                             null);

                                                      TextView accountName = inflated.findViewById(NetbankResourceIds.ViewIdResources.fromAccountName);
                                                      accountName.setText(senderAccount.getAccountName());
                                                      TextView accountIdentifier = inflated
                                                              .findViewById(NetbankResourceIds.ViewIdResources.fromAccountIdentifier);
                                                      accountIdentifier
                                                              .setText(senderAccount.getFormattedNumber());
                                                      // Screen readers hear the BSB and account number as
                                                      // words instead of the formatted account number.
                                                      accountName.setContentDescription(String
                                                              .format(getString(LegacyResources.string.pay_bsb_account_talkback),
                                                                      AccessibilityUtils.convertNumberToWords(senderAccount.getBsb()),
                                                                      AccessibilityUtils.convertNumberToWords(senderAccount
                                                                                                   .getAccountNumberWithoutBsb())));

                                                      TextView recipient = inflated.findViewById(NetbankResourceIds.ViewIdResources.recipient_name);
                                                      TextView toIdentifier = inflated.findViewById(NetbankResourceIds.ViewIdResources.toIdentifier);
                                                      ViewGroup toIdentifierRow =
                                                              inflated.findViewById(NetbankResourceIds.ViewIdResources.toIdentifierRow);
                                                      // A quote without a recipient or contact shows no number.
                                                      String targetMobile = targetContact != null
                                                              ? targetContact.getInternationalMobile() : null;

                                                      // Collections payments show the contact's mobile
                                                      // number as the recipient and hide the identifier
                                                      // row. Other payments show the recipient name and
                                                      // the formatted phone number.
                                                      if (isCollectionsPayment)
                                                      {
                                                          recipient.setText(targetMobile);
                                                          toIdentifierRow.setVisibility(View.GONE);
                                                      }
                                                      else
                                                      {
                                                          recipient.setText(recipientName);
                                                          toIdentifier.setText(formattedPhoneNumber);
                                                      }

                                                      // The spoken description is built from the contact's
                                                      // raw international mobile in both branches, not
                                                      // from formattedPhoneNumber.
                                                      toIdentifier.setContentDescription(String
                                                                                                 .format(getString(
                                                                                                 NetbankResourceIds.string.pay_to_mobile_talkback),
                                                                                                         AccessibilityUtils.convertNumberToWords(targetMobile)));
                                                  }
                                              });
    }

    @Override
    public void showPaymentSummaryDetails(IMTPricing pricing, IMTPayment payment)
    {
        // The rate is passed unrounded, while every amount below uses the source currency's
        // precision and code.
        confirmationDetailsView.setExchangeRate(pricing.actualTransferRate,
                                                payment.sourceCurrencyCode,
                                                payment.targetCurrencyCode);

        confirmationDetailsView.setSourceAmount(pricing.sourceAmount,
                                                payment.sourceCurrencyPrecision,
                payment.sourceCurrencyCode);

        confirmationDetailsView.setTransferFee(pricing.actualTransferFeeDebit,
                                               payment.sourceCurrencyPrecision,
                                               payment.sourceCurrencyCode);

        confirmationDetailsView.setTotalAmount(pricing.totalAmount,
                                               payment.sourceCurrencyPrecision,
                                               payment.sourceCurrencyCode);

        // ConfirmationDetailsView hides this row when the fee is exactly zero.
        confirmationDetailsView.setOverseasFee(pricing.actualOverseasFeeDebit, payment.sourceCurrencyPrecision,
                payment.sourceCurrencyCode);
    }

    @Override
    public void showPromoCodeInput()
    {
        promoCode.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecipientInformation(String payeeName, String phoneNumber)
    {
        payeeView.setPayeeInformation(payeeName, phoneNumber);
    }

    @Override
    public void showSaveToAddressBookInfoToggleOff()
    {
        // INVISIBLE keeps the info text's space in the layout, so rows below do not move when the
        // toggle changes.
        saveToImtAddressBookInfo.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showSaveToAddressBookInfoToggleOn()
    {
        saveToImtAddressBookInfo.setVisibility(View.VISIBLE);
        // The switch is turned on along with the info text, so the two stay in step when the
        // presenter turns the option on.
        saveToImtAddressBookSwitch.setChecked(true);
    }

    @Override
    public void showSaveToAddressBookOption()
    {
        saveToImtAddressBookSwitchLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTargetAmount(double targetAmount, String targetCurrencyCode,
            int targetCurrencyPrecision)
    {
        confirmationDetailsView.setTargetAmount(targetAmount, targetCurrencyPrecision,
                                                targetCurrencyCode);
    }

    /**
     * Must be implemented by any activity that hosts this fragment, as enforced in onAttach.
     */
    public interface ConfirmationViewListener
    {
        void onPaymentConfirmationNext();

        void refreshQuote(String promoCode);
    }
}
