/*
 * Runs the screen where a user enters the amount for an international payment to a mobile number.
 * It shows the recipient lookup result, the source account, and paired source and target amount
 * fields with an exchange-rate message. onCreate reads the arguments written by newInstance and
 * passes them to the presenter's init. onCreateView then binds the views and calls onFirstLoad,
 * after which the presenter drives the screen through the PaymentDetailsView callbacks, while
 * registerPresenter sends user input back to it. A feature check, isP2PMobileFXRateEnabled, picks
 * between two amount-entry modes: per-keystroke text watchers guarded by automated-change flags,
 * or submission on focus loss or the Done action, with validation on Next.
 */
package com.fenletra.netbank.feature.imtmobilepayments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import com.appdynamics.eumagent.runtime.c;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.imtp2p.IMTPaymentDetails;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.honeycomb.textfield.TextFieldEditText;
import com.fenletra.netbank.R;
import com.fenletra.netbank.data.model.PhoneData;
import com.fenletra.netbank.databinding.FragmentPayInternationalAccountBinding;
import com.fenletra.netbank.dialogs.AccountListDialog;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.dialogs.DismissDialogListener;
import com.fenletra.netbank.domain.Account;
import com.fenletra.netbank.events.factory.Event;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PaymentDetailsPresenter;
import com.fenletra.netbank.feature.imtmobilepayments.contract.PaymentDetailsView;
import com.fenletra.netbank.feature.payments.model.Country;
import com.fenletra.netbank.feature.payments.social.account.PayToOtherActivity;
import com.fenletra.netbank.featureflag.SwitchConstants;
import com.fenletra.netbank.ui.legacypayments.databinding.ToAccountInfoBinding;
import com.fenletra.netbank.utils.LooperProvider;
import com.fenletra.netbank.utils.ViewUtils;
import com.fenletra.netbank.widget.AccountHeaderView;
import com.fenletra.netbank.widget.AccountSummaryView;
import com.fenletra.netbank.widget.PayeeView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaymentDetailsFragment extends Hilt_PaymentDetailsFragment implements
        PaymentDetailsView {

    /**
     * Bundle keys shared by newInstance and onCreate. The source-account list uses the literal
     * "fromAccounts" in both places, so renaming it means changing both sides.
     */
    private static final String PAYMENT_DETAILS = "paymentDetails";
    private static final String TARGET_COUNTRY_REFERENCE = "toAccountCountryCode";
    private static final String TARGET_MOBILE = "toAccountMobileNumber";
    private static final String IS_COLLECTIONS_PAYMENT = "isCollectionsPayment";
    private static final String SELECTED_SOURCE_ACCOUNT_KEY = "selectedSourceAccountKey";
    /**
     * Wait, in milliseconds, between showing a recipient-found message and telling the presenter
     * via onPaymentInfoDelayComplete; 5000 gives five seconds.
     */
    private static final int DELAY_MILLIS = 5000;
    private View mPaymentDetailToAccount;
    private PayeeView mPayeeView;
    private View mDetailView;
    private View mSourceAccountView;
    private View mNoSourceAccountView;
    private AppCompatEditText mSourceCurrencyField;
    private TextFieldEditText mSourceAmountField;
    private TextFieldEditText mTargetAmountField;
    private AppCompatEditText mTargetCurrencyField;
    private TextView mFxRate;
    private Button mNextButton;
    private View blockView;
    private TextView helpText;
    private ScrollView paymentDetailScrollView;
    private TextView transferRateLock;
    private TextView payeeViewFirstLine;
    private TextView recipientMobileNumber;

    /**
     * In legacy mode, showSourceAmountValue and showTargetAmountValue set these to true just
     * before writing text. The field's watcher then uses up the flag once instead of sending the
     * presenter's own value back as user input. With the feature on, they stay false and no
     * watcher reads them.
     */
    private boolean toAmountAutomatedTextChange = false;
    private boolean fromAmountAutomatedTextChange = false;
    /**
     * Only the focus listeners set these, and only in feature mode; gaining focus sets one true
     * and the other false. validateSourceTargetAmount uses them to choose which field to
     * re-submit. Before either field has had focus, both are false, so Next submits nothing in
     * that mode.
     */
    private boolean isSourceAmountFieldLastFocused;
    private boolean isTargetAmountFieldLastFocused;

    /**
     * Recipient phone read from the arguments in onCreate. initLayout dereferences it, so it must
     * be set before onCreateView runs.
     */
    private PhoneData mArgPhone;
    /**
     * Inflated once from the stub in initLayout and kept GONE. showUnsuccessfulLookup fills it in
     * and slides it in, and hideCollectionRecipientNotFound slides it out.
     */
    private View mPaymentRecipientInvalidLayout;
    private ViewStub mPaymentRecipientInvalidStub;
    private PaymentDetailsListener mListener;
    private TextView paymentInfo;
    /**
     * Delayed runnable posted by showSpinner. It is non-null only while waiting to run, which lets
     * hideSpinner cancel it so the busy state is not shown after the spinner was hidden.
     */
    private Runnable postDelayRunnable;

    /**
     * Tags of outstanding loading requests. For example, showContactSpinner("a") then ("b") shows
     * the spinner once; hideContactSpinner("a") leaves ["b"], so the spinner stays;
     * hideContactSpinner("b") empties the list and hides it.
     */
    ArrayList<String> spinnerTags = new ArrayList<>();

    @Inject
    PaymentDetailsPresenter mPresenter;

    @Inject
    SwitchbladeManager switchbladeManager;

    /**
     * Packs every argument into a Bundle. The account list is copied into an ArrayList because
     * putParcelableArrayList takes that type. onCreate requires these arguments, so the fragment
     * must be built through this method.
     */
    public static PaymentDetailsFragment newInstance(IMTPaymentDetails details,
            List<Account> fromAccounts, int selectedSourceAccountKey,
            PhoneData toAccountMobileNumber, Country toAccountCountryCode,
            boolean isCollectionPayment) {

        PaymentDetailsFragment fragment = new PaymentDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("fromAccounts",
                new ArrayList<>(fromAccounts));
        bundle.putInt(SELECTED_SOURCE_ACCOUNT_KEY, selectedSourceAccountKey);
        bundle.putSerializable(TARGET_MOBILE, toAccountMobileNumber);
        bundle.putSerializable(TARGET_COUNTRY_REFERENCE, toAccountCountryCode);
        bundle.putSerializable(PAYMENT_DETAILS, details);
        bundle.putBoolean(IS_COLLECTIONS_PAYMENT, isCollectionPayment);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        // The cast failure is rethrown with a message that names the host context, so a host
        // without PaymentDetailsListener fails at attach time rather than on the first callback.
        super.onAttach(context);
        try {
            mListener = (PaymentDetailsListener) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement PaymentDetailsListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads every argument and gives them to presenter.init. A missing source-account key
        // falls back to -1, and a fragment without arguments fails on getArguments().
        Country countryRef = (Country) getArguments().getSerializable(TARGET_COUNTRY_REFERENCE);
        IMTPaymentDetails paymentDetails = (IMTPaymentDetails) getArguments()
                .getSerializable(PAYMENT_DETAILS);
        List<Account> fromAccounts = getArguments().getParcelableArrayList(
                "fromAccounts");
        int selectedSourceAccountKey = getArguments().getInt(SELECTED_SOURCE_ACCOUNT_KEY, -1);
        mArgPhone = (PhoneData) getArguments().getSerializable(TARGET_MOBILE);

        mPresenter.init(this, paymentDetails, fromAccounts,
                selectedSourceAccountKey, mArgPhone, countryRef);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        // initLayout ends by calling presenter.onViewCreated, so the presenter sees view-created
        // before onFirstLoad is called here.
        FragmentPayInternationalAccountBinding binding =
                FragmentPayInternationalAccountBinding.inflate(inflater, container, false);
        initLayout(binding, savedInstanceState);
        mPresenter.onFirstLoad();
        return binding.getRoot();
    }

    /**
     * Caches the bound views and sets the initial state. The amount section stays GONE until
     * showPaymentDetailEntry reveals it, and the payee name line stays GONE until showRecipient
     * fills it in.
     */
    protected void initLayout(FragmentPayInternationalAccountBinding binding, Bundle state) {
        ToAccountInfoBinding paymentDetailsToAccount = binding.paymentDetailToAccount;
        mPayeeView = paymentDetailsToAccount.payeeView;
        mPaymentDetailToAccount = paymentDetailsToAccount.getRoot();
        mDetailView = binding.transactionDetailLayout;
        mNextButton = binding.paymentDetailPayBtn;
        mSourceAmountField = binding.sourceAmount;
        mTargetAmountField = binding.targetAmount;
        mSourceAccountView = binding.paymentDetailFromAccount.getRoot();
        mNoSourceAccountView = binding.paymentDetailNoFromAccountHint;
        mSourceCurrencyField = binding.sourceCurrency;
        mTargetCurrencyField = binding.targetCurrency;
        mFxRate = binding.paymentDetailFxRate;
        mPaymentRecipientInvalidStub = binding.paymentRecipientInvalidStub;
        paymentInfo = binding.paymentInfo;
        blockView = binding.blockView;
        helpText = binding.helpText;
        paymentDetailScrollView = binding.paymentDetailScrollView;
        transferRateLock = binding.paymentDetailTransferFundLock;
        payeeViewFirstLine = mPayeeView.getTextViewPayeeName();
        recipientMobileNumber = mPayeeView.getTextViewPayeeNumber();
        mPayeeView.setPayeeImage(R.drawable.ic_person);
        payeeViewFirstLine.setVisibility(View.GONE);
        recipientMobileNumber.setText(mArgPhone.getFormattedNumber());

        // The talkback description fills the format string with "New" and the full phone number
        // spelled out as words, so screen readers read it digit by digit.
        mPaymentDetailToAccount.setContentDescription(String
                .format(getResources().getString(
                        R.string.pay_to_name_mobile_talkback), "New",
                        AccessibilityUtils.convertNumberToWords(mArgPhone.getFullNumber())));

        mDetailView.setVisibility(View.GONE);

        // A ViewStub can only be inflated once, so it is inflated here up front, and later
        // lookup-failure methods look their views up in the kept layout.
        mPaymentRecipientInvalidLayout = mPaymentRecipientInvalidStub.inflate();
        mPaymentRecipientInvalidLayout.setVisibility(View.GONE);

        // With the feature on, the help text uses the alternate clarification string at 14sp.
        if (isP2PMobileFXRateEnabled()) {
            helpText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            helpText.setText(R.string.imt_payment_details_clarification_new);
        }
        mPresenter.onViewCreated();
    }

    /**
     * Pulls the currency and amount fields together with negative margins given in dp and disables
     * the currency picker. enableCurrencySelector restores both margins to 0.
     */
    @Override
    public void disableCurrencySelector() {
        setRightMargin(mTargetCurrencyField, -4);
        setLeftMargin(mTargetAmountField, -5);
        mTargetCurrencyField.setEnabled(false);
    }

    @Override
    public void enableAccountEdit() {
        ViewUtils.makeAccountViewEditable(mSourceAccountView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.onSourceAccountEditClicked();
            }
        });
    }

    /**
     * Locks or unlocks the amount inputs, Next, the action bar home button and the source-account
     * row and its overflow button. blockView becomes VISIBLE when locked and INVISIBLE when
     * unlocked. The lookup methods call this with false before an animation and with true when it
     * ends.
     */
    public void enableControls(boolean isEnabled) {
        mNextButton.setEnabled(isEnabled);
        mTargetAmountField.setEnabled(isEnabled);
        mSourceAmountField.setEnabled(isEnabled);
        if (getActionBar() != null) {
            getActionBar().setHomeButtonEnabled(isEnabled);
        }
        mSourceAccountView.findViewById(com.fenletra.netbank.ui.legacy.R.id.overflow_button).setEnabled(isEnabled);
        mSourceAccountView.findViewById(com.fenletra.netbank.ui.legacy.R.id.overflow_button).setClickable(isEnabled);
        mSourceAccountView.setClickable(isEnabled);

        if (blockView != null) {
            blockView.setVisibility(isEnabled ? View.INVISIBLE : View.VISIBLE);
        }

    }

    @Override
    public void enableCurrencySelector() {
        setRightMargin(mTargetCurrencyField, 0);
        setLeftMargin(mTargetAmountField, 0);
        mTargetCurrencyField.setEnabled(true);
    }

    @Override
    public void goNext() {
        // Forwards to the host activity, which owns the navigation to the next step.
        mListener.onPaymentDetailsNext();

    }

    @Override
    public void goToNewMobile(String mobile) {
        // Only finishes the host activity, and only while the fragment is attached.
        if (getActivity() != null && isAdded()) {
            getActivity().finish();
        }
    }

    @Override
    public void goToNormalOverseasTransfer() {
        if (getActivity() != null && isAdded()) {
            // FLAG_ACTIVITY_CLEAR_TOP means that if the target activity is already in the task,
            // the activities above it are removed instead of a new copy being stacked.
            Intent intent = PayToOtherActivity.createIntentNewInternational(getActivity());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void hideCollectionRecipientNotFound() {
        if (getActivity() != null && isAdded()) {
            // Slides the lookup-failure layout down. When the animation starts the payee warning
            // is removed; when it ends the layout is hidden and the amount-entry title is
            // restored.
            Animation animationObject = AnimationUtils.loadAnimation(getActivity(),
                    com.fenletra.netbank.ui.base.R.anim.slide_down_short);
            mPaymentRecipientInvalidLayout.startAnimation(animationObject);
            animationObject.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    mPaymentRecipientInvalidLayout.setVisibility(View.GONE);
                    setPaymentAmountTitle();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    mPayeeView.hideWarning();
                }
            });
        }
    }

    @Override
    public void hideContactSpinner(String tag) {
        // Unlocks the controls on every call. The spinner itself is hidden only once the last
        // outstanding tag is removed.
        enableControls(true);
        if (spinnerTags.contains(tag)) {
            spinnerTags.remove(tag);
        }
        if (spinnerTags.isEmpty()) {
            hideSpinner();
        }
    }

    public void hideSpinner() {
        // Cancels a busy state that is still pending from showSpinner, then hides the payee
        // progress bar, which also covers the case where the runnable has already run.
        if (postDelayRunnable != null) {
            paymentDetailScrollView.removeCallbacks(postDelayRunnable);
        }

        if (mPayeeView != null) {
            mPayeeView.getProgressBar().setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDetach() {
        // Tells the presenter before the framework detaches, while the view reference is still
        // meaningful to it.
        mPresenter.onDetach();
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lookup failures change the title to "pay someone new", so each resume resets it to the
        // amount-entry title.
        setPaymentAmountTitle();
    }

    @Override
    public void processErrorEvents(Event event) {
        // nothing to implement at this stage
    }

    /**
     * Connects the currency picker, Next and the amount fields to the presenter. The entry mode is
     * chosen once, here, so a later change in the feature state does not switch listeners on this
     * instance.
     */
    @Override
    public void registerPresenter() {
        c.C(mTargetCurrencyField, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onTargetCurrencySelectorClicked();
            }
        });

        c.C(mNextButton,
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With the feature on, Next re-submits the last focused field with
                    // validateOnly set to true instead of calling onNextClicked.
                    if (isP2PMobileFXRateEnabled()) {
                        validateSourceTargetAmount();
                    } else {
                        mPresenter.onNextClicked();
                    }
                }

            });

        if (!isP2PMobileFXRateEnabled()) {

            mTargetAmountField.setClearButtonEnabled(false);
            // Legacy mode: every user edit goes straight to the presenter with validateOnly false,
            // and the clear button is off.
            mTargetAmountField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i,
                        int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i,
                        int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Example: the presenter calls showTargetAmountValue("10.00"), which sets the
                    // flag. setText triggers this method once, the flag is reset and nothing is
                    // sent. The user's next keystroke reaches onTargetAmountEntered.
                    if (toAmountAutomatedTextChange) {
                        toAmountAutomatedTextChange = false;
                    } else {
                        mPresenter.onTargetAmountEntered(
                                mTargetAmountField.getText()
                                .toString(), false);
                    }
                }
            });

            mSourceAmountField
                    .setClearButtonEnabled(false);
            mSourceAmountField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i,
                        int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i,
                        int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Same one-shot guard as the target field, using fromAmountAutomatedTextChange
                    // set by showSourceAmountValue.
                    if (fromAmountAutomatedTextChange) {
                        fromAmountAutomatedTextChange = false;

                    } else {
                        mPresenter.onSourceAmountEntered(
                                mSourceAmountField.getText()
                                .toString(), false);
                    }
                }
            });
        } else {

            // Feature mode: both fields share textWatcher, which clears both when either is
            // emptied. Amounts go to the presenter only on focus loss or Done.
            mTargetAmountField.setClearButtonEnabled(true);
            mTargetAmountField.addTextChangedListener(textWatcher);

            // Gaining focus marks this field as the last focused. Losing focus submits its text,
            // if any, through onTargetAmountChanged.
            c.D(mTargetAmountField,
                new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            isTargetAmountFieldLastFocused = true;
                            isSourceAmountFieldLastFocused = false;
                        }
                        onTargetAmountChanged(hasFocus, false);
                    }
                });

            mTargetAmountField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Returning true marks Done or Enter as handled after submitting; other
                    // actions return false and get default handling.
                    if (isActionDone(actionId, event)) {
                        getTargetAmountOnEditorAction();
                        return true;
                    }
                    return false;
                }
            });

            mSourceAmountField
                    .setClearButtonEnabled(true);
            mSourceAmountField.addTextChangedListener(textWatcher);

            // Mirror of the target listener: marks the source field as last focused and submits
            // its text when focus leaves.
            c.D(mSourceAmountField,
                new View.OnFocusChangeListener() {

                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            isTargetAmountFieldLastFocused = false;
                            isSourceAmountFieldLastFocused = true;
                        }
                        onSourceAmountChanged(hasFocus, false);
                    }
                });

            mSourceAmountField
                    .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                            if (isActionDone(actionId, event)) {
                                getSourceAmountOnEditorAction();
                                return true;
                            }
                            return false;
                        }
                    });
        }
    }

    @Override
    public void reportResults(IMTPaymentDetails paymentDetails) {
        mListener.onPaymentDetailsReceived(paymentDetails);
    }

    @Override
    public void setCollectionPayment(boolean isRequest) {
        mListener.setCollectionPayment(isRequest);
    }

    /**
     * The clicked position indexes accountList, so the dialog must list the accounts in the same
     * order as the list passed here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void showAccountListDialog(final List<Account> accountList,
            int selectedAccountPosition, final String trackingPrefix) {

        if (getActivity() != null && isAdded()) {
            AccountListDialog.showAccountListDialog(getActivity(), accountList,
                    com.fenletra.netbank.ui.newtodigital.R.string.registration_page_3_choose_account,
                    selectedAccountPosition,
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            mPresenter.onSourceAccountChosen(accountList.get(i));
                        }
                    }, trackingPrefix + ":select-from-account");
        }
    }

    @Override
    public void showCollectionRecipientNotFound(final PhoneData phoneData) {
        // Shows no message here. It switches the title, locks the controls and at once asks the
        // presenter to continue with the mobile number; the controls stay locked until another
        // callback unlocks them.
        if (mPayeeView != null) {
            setPaySomeoneNewTitle();
            enableControls(false);
            mPresenter.onContinueUsingMobileNumberClick();
        }
    }

    @Override
    public void showContactSpinner(String tag) {
        // The spinner starts only when the first tag arrives. A tag already present is not added
        // again, so one hideContactSpinner per tag is enough.
        enableControls(false);

        if (spinnerTags.isEmpty()) {
            showSpinner();
        }
        if (!spinnerTags.contains(tag)) {
            spinnerTags.add(tag);
        }
    }

    @Override
    public void showCurrency(String sourceCurrency, int sourceDecPlaces, String targetCurrency, int
            targetDecPlaces) {
        // The source currency is shown with a trailing " = " before the target currency. Each
        // amount field's filters are replaced to match its currency's number of decimal places.
        mSourceCurrencyField.setText(String.format("%s = ", sourceCurrency));
        mTargetCurrencyField.setText(targetCurrency);
        mSourceAmountField
                .setFilters(new InputFilter[] { createCurrencyFilter(sourceDecPlaces) });
        mTargetAmountField
                .setFilters(new InputFilter[] { createCurrencyFilter(targetDecPlaces) });
    }

    @Override
    public void showCurrencySelections(final List<String> currencies) {
        if (getActivity() != null && isAdded()) {
            // The chosen position is passed to the presenter, which must map it back to the same
            // currencies list.
            DialogUtils.showListDialog(this, R.string.imt_choose_currency, new ArrayAdapter<String>
                (getActivity(), R.layout.list_item_spinner_dropdown, currencies), new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    mPresenter.onTargetCurrencySelected(position);
                }
            }, null, "", true, true);
        }
    }

    @Override
    public void showFXRateMessage(String toAmount, String exchangeRate, String fromAmount) {
        // The format string is filled with toAmount, then exchangeRate, then fromAmount. With the
        // feature on, the rate is restyled and the rate-lock label shown; hideSourceTargetAmount
        // later hides both again.
        mFxRate.setText(String.format(
                getString(R.string.fx_rate_message), toAmount, exchangeRate, fromAmount));
        mFxRate.setVisibility(View.VISIBLE);

        if (isP2PMobileFXRateEnabled()) {
            setUIPaymentFxRate();
        }
    }

    @Override
    public void showGenericErrorAndClose() {
        // Dismissing the generic error dialog finishes the activity, ending the flow.
        showErrorDialog(null, getString(com.fenletra.netbank.ui.base.R.string.generic_error_message),
                new DismissDialogListener() {
                    @Override
                    public void onDismiss() {
                        if (getBaseMvpActivity() != null) {
                            getBaseMvpActivity().finish();
                        }
                    }
                });
    }

    @Override
    public void showGetRecipientGenericError() {
        if (mPayeeView != null) {
            setPaySomeoneNewTitle();
            enableControls(false);
            // The controls stay locked while the warning animation runs and are unlocked before
            // the legacy generic error is shown.
            mPayeeView.showWarningAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    enableControls(true);
                    showGenericErrorLegacy();
                }
            });
        }

    }

    @Override
    public void showInternationalAddressBookPaymentInfo(String message, final String mobile,
            final String countryCode) {
        // Shows the address-book message, then after DELAY_MILLIS posts onPaymentInfoDelayComplete
        // with the mobile and country code on the current looper, or the main looper if there is
        // none.
        paymentInfo.setText(getString(R.string.
                imt_payment_user_found_in_international_address_book, message));
        new Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed(() -> mPresenter
            .onPaymentInfoDelayComplete(mobile, countryCode), DELAY_MILLIS);

    }

    @Override
    public void showMultipleUserFound(final PhoneData phoneData) {
        if (mPayeeView != null) {
            setPaySomeoneNewTitle();
            enableControls(false);
            // After the warning animation, shows a single "continue with bank account details"
            // button plus a secondary message; the second button slot is left empty.
            mPayeeView.showWarningAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    showUnsuccessfulLookup(
                            getString(R.string.imt_multiple_user_found),
                            phoneData,
                            getString(
                                    R.string.imt_continue_with_bank_account_details),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.onMultipleAccountsFoundUseTheirBankDetailsClicked();
                                }
                            },
                            null,
                            null,
                            getString(
                                    R.string.imt_multiple_user_found_secondary_message));
                }
            });
        }
    }

    @Override
    public void showPaymentDetailEntry() {
        if (mPayeeView != null) {
            enableControls(false);
            // After the done animation, unlocks the controls, hides the info message and slides
            // the amount-entry section into view. The view changes happen only while the fragment
            // is attached.
            mPayeeView.showDoneAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    enableControls(true);
                    if (getActivity() != null && isAdded()) {
                        Animation animationObject = AnimationUtils.loadAnimation(getActivity(),
                                R.anim.slide_to_top_animation);
                        paymentInfo.setVisibility(View.GONE);
                        mDetailView.setVisibility(View.VISIBLE);
                        mDetailView.startAnimation(animationObject);
                    }
                }
            });
        }
    }

    @Override
    public void showPingitPaymentInfo(String message, final String mobile,
            final String countryCode) {
        // Shows a fixed recipient-found string rather than the message argument, then uses the
        // same delayed presenter callback as the address-book case.
        paymentInfo.setText(R.string.imt_payment_user_found_in_pingit);
        new Handler(LooperProvider.getCurrentOrMainLooper())
                .postDelayed(() -> mPresenter.onPaymentInfoDelayComplete(mobile, countryCode), DELAY_MILLIS);
    }

    @Override
    public void showRecipient(String payeeName, String mobile) {
        mPayeeView.setPayeeInformation(payeeName, mobile);
        // Reveals the name line that initLayout hid.
        payeeViewFirstLine.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecipientLookupReached(final PhoneData phoneData) {
        if (mPayeeView != null) {
            setPaySomeoneNewTitle();
            enableControls(false);
            mPayeeView.showWarningAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Same layout as the multiple-user case: one bank-details button, plus a
                    // secondary message telling the user to try again later.
                    showUnsuccessfulLookup(
                            getString(R.string.imt_lookup_limit_reached),
                            phoneData,
                            getString(
                                    R.string.imt_continue_with_bank_account_details),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mPresenter.onLookUpLimitUseTheirBankDetailsClicked();
                                }
                            },
                            null,
                            null,
                            getString(
                                    R.string.imt_lookup_limit_reached_try_later));
                }
            });
        }
    }

    @Override
    public void showRecipientNotFound(final PhoneData phoneData) {
        if (mPayeeView != null) {
            setPaySomeoneNewTitle();
            enableControls(false);

            mPayeeView.showWarningAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    // Offers two buttons, overseas bank transfer and a different mobile number,
                    // and passes null for the secondary message, so none is set.
                    showUnsuccessfulLookup(
                            getString(R.string.imt_contact_not_found_ask_contact_to_register_for_service),
                            phoneData,
                            getString(R.string.imt_overseas_bank_account_transfer),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mPresenter.onInvalidRecipientUseTheirBankDetailsClicked();
                                        }
                                    },
                            getString(R.string.imt_try_different_mobile),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            mPresenter.onTryAnotherMobileNumberClicked();
                                        }
                                    },
                            null);
                }
            });
        }
    }

    @Override
    public void showSourceAccount(Account fromAccount) {
        // A null account hides the account row and shows the no-account hint. A non-null account
        // only updates the header and summary views and leaves visibility as it is.
        if (fromAccount != null) {
            AccountHeaderView accountHeader = (AccountHeaderView)
                    mSourceAccountView.findViewById(R.id.account_header);
            AccountSummaryView accountSummaryView = (AccountSummaryView)
                    mSourceAccountView.findViewById(R.id.account_summary);

            accountHeader.setAccount(fromAccount);
            accountSummaryView.setAccount(fromAccount);
        } else {
            mSourceAccountView.setVisibility(View.GONE);
            mNoSourceAccountView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSourceAmountValue(String amount) {
        // In legacy mode the flag is set so the watcher skips the echo of this write. In feature
        // mode the shared textWatcher still runs: an empty amount clears both fields and disables
        // Next.
        if (isP2PMobileFXRateEnabled()) {
            fromAmountAutomatedTextChange = false;
        } else {
            fromAmountAutomatedTextChange = true;
        }
        setTextIgnoreFilters(mSourceAmountField, amount);
    }

    public void showSpinner() {
        if (mPayeeView != null) {
            // Animates the scroll to the top over 400 ms. After the same delay the runnable snaps
            // to the top, shows the payee busy state and queues an accessibility announcement of
            // the progress message.
            ObjectAnimator anim = ObjectAnimator.ofInt(paymentDetailScrollView, "scrollY", 0);
            final long duration = 400;
            anim.setDuration(duration);
            anim.start();

            postDelayRunnable = new Runnable() {
                @Override
                public void run() {
                    // Clears its own reference first, so hideSpinner does not try to remove a
                    // runnable that has already run.
                    postDelayRunnable = null;

                    paymentDetailScrollView.scrollTo(0, 0);
                    mPayeeView.showBusy();

                    if (getActivity() != null && isAdded()) {
                        AccessibilityUtils.queueEventOnWindowsChanged(getActivity(),
                                getResources().getString(
                                        com.fenletra.honeycomb.R.string.default_progress_dialog_message));
                    }
                }
            };
            paymentDetailScrollView.postDelayed(postDelayRunnable, duration);
        }
    }

    @Override
    public void showTargetAmountValue(String amount) {
        // Mirror of showSourceAmountValue for the target field and toAmountAutomatedTextChange.
        if (isP2PMobileFXRateEnabled()) {
            toAmountAutomatedTextChange = false;
        } else {
            toAmountAutomatedTextChange = true;
        }
        setTextIgnoreFilters(mTargetAmountField, amount);
    }

    private ActionBar getActionBar() {
        // Returns null when detached and assumes that the host is an AppCompatActivity.
        if (getActivity() == null) {
            return null;
        }
        return ((AppCompatActivity) getActivity()).getSupportActionBar();
    }

    /**
     * Empty text is ignored; anything else is submitted with validateOnly false.
     */
    private void getSourceAmountOnEditorAction() {
        if (mSourceAmountField != null) {
            if (!(mSourceAmountField.getText().toString().equals(""))) {
                mPresenter.onSourceAmountEntered(mSourceAmountField.getText().toString(),
                        false);
            }
        }
    }

    private void getTargetAmountOnEditorAction() {
        if (mTargetAmountField != null) {
            if (!(mTargetAmountField.getText().toString().equals(""))) {
                mPresenter.onTargetAmountEntered(mTargetAmountField.getText().toString(), false);
            }
        }
    }

    private void hideSourceTargetAmount() {
        // Uses INVISIBLE for the rate so its space is kept, GONE for the lock label, and disables
        // Next until enableControls(true) runs.
        mFxRate.setVisibility(View.INVISIBLE);
        transferRateLock.setVisibility(View.GONE);
        mNextButton.setEnabled(false);
    }

    private boolean isActionDone(int actionId, KeyEvent event) {
        // True for the IME Done action or a hardware Enter key-down. The event can be null for IME
        // actions, and key-up is ignored so one press counts once.
        return ((actionId == EditorInfo.IME_ACTION_DONE) || (event != null
                && event.getAction() == KeyEvent.ACTION_DOWN && event
                .getKeyCode() == KeyEvent.KEYCODE_ENTER));
    }

    private boolean isP2PMobileFXRateEnabled() {
        // Reads the feature state on every call rather than caching it.
        return switchbladeManager.isFeatureEnabled(SwitchConstants.INSTANCE.getP2pMobileFXRate());
    }

    /**
     * Submits only when focus has left and the field is non-empty. validateSourceTargetAmount
     * passes hasFocus false to force submission with validateOnly true.
     */
    private void onSourceAmountChanged(boolean hasFocus, boolean validateOnly) {
        if (!hasFocus) {
            if (mSourceAmountField != null) {
                if (!(mSourceAmountField.getText().toString().equals(""))) {
                    mPresenter.onSourceAmountEntered(mSourceAmountField.getText().toString(),
                            validateOnly);
                }
            }
        }
    }

    private void onTargetAmountChanged(boolean hasFocus, boolean validateOnly) {
        if (!hasFocus) {
            if (mTargetAmountField != null) {
                if (!(mTargetAmountField.getText().toString().equals(""))) {
                    mPresenter.onTargetAmountEntered(mTargetAmountField.getText().toString(),
                            validateOnly);
                }
            }
        }
    }

    /**
     * Converts dp to px with the display density and rounds. For example, -5 dp at density 2.625
     * is -13.125, which rounds to -13 px. The view must sit in a RelativeLayout or the cast fails.
     */
    private void setLeftMargin(EditText view, float dpMargin) {
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = Math.round(dpMargin * getContext().getResources()
                .getDisplayMetrics().density);
        view.setLayoutParams(layoutParams);
    }

    private void setPaySomeoneNewTitle() {
        setTitle(R.string.action_bar_title_pay_someone_new);
    }

    private void setPaymentAmountTitle() {
        setTitle(R.string.action_bar_title_pay_to_international_mobile);
    }

    /**
     * Same conversion for the right margin. For example, -4 dp at density 2.625 is -10.5, and
     * Math.round gives -10, because it rounds halves upward.
     */
    private void setRightMargin(EditText view, float dpMargin) {
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rightMargin = Math.round(dpMargin * getContext().getResources()
                .getDisplayMetrics().density);
        view.setLayoutParams(layoutParams);
    }

    /**
     * Sets the text with the input filters temporarily removed, so the value is not filtered.
     */
    private void setTextIgnoreFilters(@NonNull EditText target, CharSequence text) {
        // Keeps the current filters so they can be put back after the write. The cursor is moved
        // to the end, and restoring the filters means later typing is checked again.
        InputFilter[] filters = target.getFilters();
        target.setFilters(new InputFilter[] { });

        target.setText(text);
        target.setSelection(target.length());

        target.setFilters(filters);
    }

    /**
     * Sets the action bar title, queues an accessibility announcement of the resolved title text,
     * and also sets the activity title. Without an action bar, only the activity title changes.
     * Nothing happens while detached.
     */
    private void setTitle(@StringRes int title) {
        if (getActivity() != null && isAdded()) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);

                // Update accessibility heading
                if (getActivity() != null) {
                    String titleStr = null;
                    if (null != actionBar.getTitle()) {
                        titleStr = actionBar.getTitle().toString();
                    }
                    AccessibilityUtils.queueEventOnWindowsChanged(getActivity(), titleStr);
                }
            }

            getActivity().setTitle(title);
        }
    }

    private void setUIPaymentFxRate() {
        // Feature-mode styling: the rate text and rate-lock label turn bold at 14sp, and the lock
        // label becomes visible.
        mFxRate.setTypeface(mFxRate.getTypeface(), Typeface.BOLD);
        mFxRate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        transferRateLock.setVisibility(View.VISIBLE);
        transferRateLock.setTypeface(transferRateLock.getTypeface(), Typeface.BOLD);
        transferRateLock.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    /**
     * Fills the lookup-failure layout and slides it up. This method only ever makes the buttons
     * and the secondary message visible; it never hides them.
     */
    private void showUnsuccessfulLookup(String message,
            final PhoneData phoneData, String primaryButtonTitle, View.OnClickListener primaryButtonListener,
            String secondaryButtonTitle, View.OnClickListener secondaryButtonListener, String secondaryMessage) {

        if (getActivity() != null && isAdded()) {
            enableControls(true);
            Animation animationObject = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.slide_to_top_animation);
            AppCompatButton primaryButton = mPaymentRecipientInvalidLayout
                .findViewById(R.id.pingit_failure_primary_btn);
            AppCompatButton secondaryButton = mPaymentRecipientInvalidLayout
                .findViewById(R.id.pingit_failure_secondary_btn);
            final TextView mobileNumberTextView = mPaymentRecipientInvalidLayout
                .findViewById(R.id.mobile_layout);
            TextView messageTextView = mPaymentRecipientInvalidLayout
                .findViewById(R.id.message);
            TextView messageSecondaryTextView = mPaymentRecipientInvalidLayout
                .findViewById(R.id.secondary_message);
            mobileNumberTextView.setText(phoneData.getFormattedNumber());

            // Messages longer than 50 characters use the medium header text size so they fit;
            // shorter ones use the standard header size.
            if (message.length() > 50) {
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(
                                com.fenletra.netbank.ui.legacy.R.dimen.header_medium_text_size));
            } else {
                messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources().getDimensionPixelSize(
                                com.fenletra.netbank.ui.base.R.dimen.header_text_size));
            }

            messageTextView.setText(message);
            if (secondaryMessage != null) {
                messageSecondaryTextView.setVisibility(View.VISIBLE);
                messageSecondaryTextView.setText(secondaryMessage);
            }
            mPaymentRecipientInvalidLayout.setVisibility(View.VISIBLE);
            mPaymentRecipientInvalidLayout.startAnimation(animationObject);
            animationObject.setAnimationListener(null);

            // A button is shown only when it has a listener, so passing null leaves that slot in
            // its current state.
            if (primaryButtonListener != null) {
                primaryButton.setVisibility(View.VISIBLE);
                primaryButton.setText(primaryButtonTitle);
                c.C(primaryButton, primaryButtonListener);
            }

            if (secondaryButtonListener != null) {
                secondaryButton.setVisibility(View.VISIBLE);
                secondaryButton.setText(secondaryButtonTitle);
                c.C(
                        secondaryButton, secondaryButtonListener);
            }
        }
    }

    private void validateSourceTargetAmount() {
        // The source field takes priority. If neither field has ever had focus, nothing is
        // submitted.
        if (isSourceAmountFieldLastFocused) {
            onSourceAmountChanged(false, true);
        } else if (isTargetAmountFieldLastFocused) {
            onTargetAmountChanged(false, true);
        }
    }

    /**
     * Builds the text the edit would produce by splicing source into dest over [destStart,
     * destEnd). Returning "" rejects the edit and null accepts it. With 2 decimal places, typing
     * "4" after "12.3" gives "12.34", which is accepted; then "5" gives "12.345", whose 3-digit
     * fraction is rejected. "12." is allowed because no fraction digit follows the point yet.
     */
    private InputFilter createCurrencyFilter(final int numDecimalPlaces) {
        return (source, start, end, dest, destStart, destEnd) -> {
            // Build the new string we're trying to create so we can validate it
            String newEditTextString = "" + dest.subSequence(0, destStart) + source.toString()
                    + dest.subSequence(destEnd, dest.length());

            if (newEditTextString.length()
                    > PaymentDetailsFragment.this.getResources().getInteger(R.integer.tmc_amount_max_length)) {
                // Rejects any result longer than the integer resource for the maximum amount
                // length.
                return "";
            }

            int index = newEditTextString.indexOf(".");
            // For a currency with no decimal places, any decimal point is rejected.
            if (numDecimalPlaces == 0 && index >= 0) {
                return "";
            }

            if (index >= 0
                    && newEditTextString.length() > index + 1
                    && newEditTextString.substring(index + 1).length() > numDecimalPlaces) {
                return "";
            }

            return null;
        };
    }

    /**
     * Interface to be implemented by the object that uses this fragment. The
     * hosting activity must implement this interface.
     */
    public interface PaymentDetailsListener {

        /**
         * goNext calls this method, reportResults calls onPaymentDetailsReceived and
         * setCollectionPayment calls setCollectionPayment.
         */
        void onPaymentDetailsNext();

        void onPaymentDetailsReceived(IMTPaymentDetails paymentDetails);

        void setCollectionPayment(boolean isRequest);
    }

    /**
     * Shared by both amount fields in feature mode. Emptying either field clears both and hides
     * the rate and rate lock, so a single remaining amount is never shown against a stale rate.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Not needed
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Not needed
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable != null) {
                if (editable.length() == 0) {
                    mTargetAmountField.getText().clear();
                    mSourceAmountField.getText().clear();
                    hideSourceTargetAmount();
                }
            }
        }
    };
}
