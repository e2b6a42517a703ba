/*
 * Collects a card number and PIN for the forgotten ID/password flow, encrypts the PIN with a
 * server-supplied public key, and asks ForgottenPasswordManager to verify the customer. onCreate
 * fetches the key before the view exists. The continue button validates the input, encrypts the
 * PIN and starts the first verification. When the result reports several cardholders, one or two
 * dialogs ask who is signing in and then re-run verification with the cardholder check turned on.
 * On success the masked mobile number goes to the shared Customer and the session token goes to
 * the listener, while the flow type from the arguments sets the analytics page name and the title.
 */
package com.fenletra.netbank.feature.forgottenidpassword.fragment;

import io.reactivex.Single;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.ForgottenPasswordManager;
import com.fenletra.business.authentication.PublicKeyType;
import com.fenletra.business.authentication.dto.ForgottenFlowType;
import com.fenletra.business.authentication.dto.VerifyCustomerByCreditCardErrorType;
import com.fenletra.business.authentication.dto.VerifyCustomerByCreditCardResult;
import com.fenletra.business.dto.Result;
import com.fenletra.business.dto.reason.ReasonMessages;
import com.fenletra.honeycomb.common.AccessibilityUtils;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.analytics.TrackInteractionDto;
import com.fenletra.netbank.analytics.TrackPageDto;
import com.fenletra.netbank.business.Validation;
import com.fenletra.netbank.databinding.FragmentIdentificationBinding;
import com.fenletra.netbank.dialogs.DialogUtils;
import com.fenletra.netbank.model.Customer;
import com.fenletra.netbank.ui.base.R;
import com.fenletra.netbank.utils.CardPinEncryptionUtils;
import com.fenletra.netbank.utils.StringUtils;
import com.fenletra.netbank.validation.UiValidation;
import com.fenletra.netbank.widget.FragmentBackHandler;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@AndroidEntryPoint
public class IdentificationFragment extends Hilt_IdentificationFragment implements FragmentBackHandler {

    /**
     * Argument keys. The option holds a ForgottenFlowType, and section is read back in
     * onCreateView and sent with every page-tracking event.
     */
    public static final String PARAM_OPTION = "option";
    public static final String PARAM_SECTION = "section";

    /**
     * One tag serves both cardholder dialogs.
     */
    private static final String TAG_DIALOG_FORGOT_CARDHOLDER = "CardholderOptionsDialog";

    @Inject
    Customer mCustomer;
    @Inject
    ForgottenPasswordManager forgottenPasswordManager;
    @Inject
    AuthenticationManager authenticationManager;
    @Inject
    Analytics analytics;

    /**
     * Set from the arguments in onCreateView. getPageName and showTitle switch on it, so it must
     * be non-null by then, because a switch on a null enum throws NullPointerException.
     */
    ForgottenFlowType mOption;
    String section;

    /**
     * Null outside the onCreateView to onDestroyView window, so it must not be used in callbacks
     * that arrive after the view is gone.
     */
    private FragmentIdentificationBinding viewBinding;

    /**
     * Cleared in onDetach, so every use checks it for null first.
     */
    OnInteractionListener mInteractionListener;
    /**
     * PEM key for PIN encryption. It stays null until getPublicKey succeeds, and the continue
     * handler will not submit while it is empty.
     */
    private String publicKey;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Delegates with a null section, so page tracking then sends a null section.
     */
    public static IdentificationFragment newInstance(final ForgottenFlowType option) {
        return newInstance(option, null);
    }

    public static IdentificationFragment newInstance(final ForgottenFlowType option, final String section) {
        final IdentificationFragment fragment = new IdentificationFragment();
        // The section String is stored with putSerializable and later read back with
        // getSerializable and cast.
        final Bundle args = new Bundle(2);
        args.putSerializable(PARAM_OPTION, option);
        args.putSerializable(PARAM_SECTION, section);
        fragment.setArguments(args);

        return fragment;
    }

    private View.OnClickListener getListenerOnClickBtnContinue() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The tap is tracked before validation, so rejected input is still recorded.
                analytics.trackInteraction(new TrackInteractionDto.Builder()
                        .pageName(getPageName())
                        .interactionWithoutIntPrefix("card-details-next")
                        .build());

                final String cardNumber = viewBinding.edtCardNumber.getText().toString();
                final String cardPin = viewBinding.edtPin.getText().toString();

                if (validate(cardNumber, cardPin)) {
                    // The PIN is only sent encrypted, so a public key must have been obtained
                    if (StringUtils.isEmpty(publicKey)) {
                        showFeatureDisabledDialog(getString(R.string.generic_error_message));
                        return;
                    }
                    // The plain PIN is replaced by its encrypted form. The first attempt passes
                    // primaryCardholder true and leaves the multiple-cardholder check off.
                    final String pin = CardPinEncryptionUtils.encryptPin(cardPin, publicKey);
                    identifyAndVerifyCustomer(cardNumber, pin, true, mOption, false);
                }
            }
        };
    }

    /**
     * UiValidation throws Validation.ValidationException when it rejects the card number or PIN,
     * and the exception message is passed to the listener's onError for display.
     */
    private boolean validate(final String cardNumber, final String pin) {
        boolean result = true;
        try {
            UiValidation.validateCardNumberAndPin(getActivity(), cardNumber, pin);
        } catch (Validation.ValidationException e) {
            if (mInteractionListener != null) {
                mInteractionListener.onError(e.getMessage());
                result = false;
            }
        }

        return result;
    }

    /**
     * Subscribes through the presenter. The progress dialog appears on subscribe and is hidden in
     * doFinally. A successful response with data stores the key. Every failure path ends in
     * showFeatureDisabledDialog, whose OK button finishes the activity, so the flow cannot
     * continue without a key.
     */
    private void getPublicKey() {
        getPresenter().subscribe(authenticationManager.getPublicKey(PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE).doOnSubscribe(disposable -> {
            showProgressDialog();
        }).doFinally(() -> {
            hideProgressDialog();
        }), response -> {
            if (response.isSuccessful && response.data != null) {
                publicKey = response.data.getPublicKey();
            } else {
                // Shows the first reason message. An empty text falls back to the generic error
                // string.
                String error = ((ReasonMessages) ((response.reason))).getFirstError().text;
                hideProgressDialog();
                if (!TextUtils.isEmpty(error)) {
                    showFeatureDisabledDialog(error);
                } else {
                    showFeatureDisabledDialog(getString(R.string.generic_error_message));
                }
            }
        }, throwable -> {
            hideProgressDialog();
            showFeatureDisabledDialog(getString(R.string.generic_error_message));
        });
    }

    /**
     * Selects the manager overload from checkMultipleCardholders. When it is false,
     * primaryCardholder is not passed. For example, the first submit calls (true, false).
     * Answering "no" to extra cardholders calls (true, true). Choosing the additional cardholder
     * calls (false, true).
     */
    private void identifyAndVerifyCustomer(final String cardNumber, final String cardPin,
                                           final boolean primaryCardholder, final ForgottenFlowType option,
                                           final boolean checkMultipleCardholders) {

        final Single<Result<VerifyCustomerByCreditCardResult, ReasonMessages>> checkCustomerSingle = checkMultipleCardholders
                ? forgottenPasswordManager.verifyCustomerByCreditCard(option, cardNumber, cardPin, primaryCardholder, true)
                : forgottenPasswordManager.verifyCustomerByCreditCard(option, cardNumber, cardPin, true);

        // The progress dialog is shown before subscribing, and both the result and error callbacks
        // hide it.
        showProgressDialog();

        getPresenter().subscribe(checkCustomerSingle, result -> {
            if (result.isSuccessful) {
                // The outcome is chosen in this order: several cardholders opens the dialog,
                // ERROR_NONE completes identification, and any other error type shows the generic
                // error. With no listener or no data, nothing is shown but the progress dialog is
                // still hidden.
                if (mInteractionListener != null && result.data != null) {
                    if (result.data.hasMultipleCardHolders()) {
                        showAdditionalCardsDialog(cardNumber, cardPin);
                    } else if (result.data.getErrorType() == VerifyCustomerByCreditCardErrorType.ERROR_NONE) {
                        mCustomer.setCustomerMobileNumberObscured(result.data.getMaskedMobileNumber());
                        // The token comes from the unauthenticated session context and is what the
                        // next step of the flow receives.
                        mInteractionListener.onIdentificationVerified(result.data.getUnauthenticatedSessionContext().contextToken);
                    } else {
                        showGenericErrorLegacy();
                    }
                }
            } else {
                showErrorDialog(null, ((ReasonMessages) result.reason).getFirstError().text, null);
            }
            hideProgressDialog();
        }, throwable -> {
            hideProgressDialog();

            // The presenter gets the first chance to handle the error, and the generic error
            // appears only when it reports the error as unhandled.
            if (!getPresenter().handleException(throwable)) {
                showGenericErrorLegacy();
            }
        });
    }

    /**
     * The negative button is tracked as "multiple-cardholder-no" and re-verifies as the primary
     * cardholder with the check on. The positive button opens showCardOptions so the user can
     * choose which cardholder they are.
     */
    private void showAdditionalCardsDialog(final String cardNumber, final String cardPin) {
        DialogUtils.showTwoButtonDialog(this, getString(com.fenletra.netbank.R.string.additional_cardholders_dialog_heading),
                getString(com.fenletra.netbank.R.string.additional_cardholders_message),
                R.string.btn_yes, R.string.btn_no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                identifyAndVerifyCustomer(cardNumber, cardPin, true, mOption, true);
                                analytics.trackInteraction(new TrackInteractionDto.Builder()
                                        .pageName(getPageName())
                                        .interactionWithoutIntPrefix("multiple-cardholder-no")
                                        .build());

                                dialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                showCardOptions(cardNumber, cardPin);
                                analytics.trackInteraction(new TrackInteractionDto.Builder()
                                        .pageName(getPageName())
                                        .interactionWithoutIntPrefix("multiple-cardholder-yes")
                                        .build());

                                dialog.dismiss();
                            default:
                                break;
                        }

                    }
                }, TAG_DIALOG_FORGOT_CARDHOLDER).setCancelable(true);
    }

    /**
     * The negative button is tracked as secondary and verifies with primaryCardholder false. The
     * positive button is tracked as primary and verifies with true. Both set
     * checkMultipleCardholders true.
     */
    private void showCardOptions(final String cardNumber, final String cardPin) {
        DialogUtils.showTwoButtonDialog(this, getString(com.fenletra.netbank.R.string.cardholders_dialog_heading),
                getString(com.fenletra.netbank.R.string.cardholders_selection_message),
                com.fenletra.netbank.R.string.cardholder_primary, com.fenletra.netbank.R.string.cardholder_additional,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_NEGATIVE:
                                identifyAndVerifyCustomer(cardNumber, cardPin, false, mOption, true);
                                analytics.trackInteraction(new TrackInteractionDto.Builder()
                                        .pageName(getPageName())
                                        .interactionWithoutIntPrefix("card-details-secondarycardholder")
                                        .build());

                                dialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_POSITIVE:
                                identifyAndVerifyCustomer(cardNumber, cardPin, true, mOption, true);
                                analytics.trackInteraction(new TrackInteractionDto.Builder()
                                        .pageName(getPageName())
                                        .interactionWithoutIntPrefix("card-details-primarycardholder")
                                        .build());

                                dialog.dismiss();
                            default:
                                break;
                        }

                    }
                }, TAG_DIALOG_FORGOT_CARDHOLDER).setCancelable(true);
    }

    /**
     * The dialog cannot be cancelled, and its only button finishes the host activity, which ends
     * the flow when no key can be used.
     */
    private void showFeatureDisabledDialog(final String errorMessage) {
        DialogUtils.showOneButtonDialog(this, null,
                errorMessage,
                R.string.btn_okay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        getActivity().finish();
                    }
                }, null).setCancelable(false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The key is requested once per fragment creation, so it is usually ready, or the activity
        // has closed, before the user can submit.
        getPublicKey();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        viewBinding = FragmentIdentificationBinding.inflate(inflater, container, false);

        // requireArguments throws if the fragment was built without arguments, so instances should
        // come from newInstance.
        mOption = (ForgottenFlowType) requireArguments().getSerializable(PARAM_OPTION);
        section = (String) requireArguments().getSerializable(PARAM_SECTION);

        // The footer string is rendered as HTML.
        viewBinding.tvwCallNumber.setText(Html.fromHtml(getString(com.fenletra.netbank.R.string.forgotten_idpw_identifiation_footer_2)));
        InstrumentationCallbacks.setOnClickListenerCalled(viewBinding.btnContinue, getListenerOnClickBtnContinue());

        getBaseMvpActivity().showKeyboard(viewBinding.edtCardNumber);

        return viewBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        compositeDisposable.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not kept alive.
        viewBinding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Once this is cleared, late verification results skip the listener callbacks.
        mInteractionListener = null;
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are only tracked here, and the method returns true.
        analytics.trackInteraction(new TrackInteractionDto.Builder()
                .pageName(getPageName())
                .interactionWithoutIntPrefix("card-details-back")
                .build());

        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen records the page again.
        analytics.trackPage(new TrackPageDto.Builder()
                .pageName(getPageName())
                .section(section)
                .build());

        showTitle(mOption);
    }

    @Override
    public void onViewStateRestored(final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A fresh creation always starts with empty card and PIN fields, while a restored state
        // keeps the text the framework restored.
        if (savedInstanceState == null) {
            viewBinding.edtCardNumber.setText("");
            viewBinding.edtPin.setText("");
        }
    }

    public void setOnInteractionListener(final OnInteractionListener interactionListener) {
        mInteractionListener = interactionListener;
    }

    /**
     * PASSWORD maps to "forgot-password" and CLIENT maps to "forgot-client-number". Any other flow
     * type maps to "forgot-logon-details". Every tracked event in this fragment uses this name.
     */
    protected String getPageName() {
        String pageName;
        switch (mOption) {
            case PASSWORD:
                pageName = "forgot-password";
                break;
            case CLIENT:
                pageName = "forgot-client-number";
                break;
            default:
                pageName = "forgot-logon-details";
                break;
        }
        return pageName;
    }

    /**
     * onError receives validation messages. onIdentificationVerified receives the context token,
     * despite its parameter name.
     */
    public interface OnInteractionListener {
        void onError(String message);

        void onIdentificationVerified(String customerSessionId);
    }

    /**
     * Uses the same three-way split as getPageName, with any other flow type getting the combined
     * password-and-client-number heading.
     */
    private void showTitle(final ForgottenFlowType option) {
        int titleId;

        switch (option) {
            case PASSWORD:
                titleId = com.fenletra.netbank.R.string.forgotten_idpw_header_forgotten_password;
                break;
            case CLIENT:
                titleId = com.fenletra.netbank.R.string.forgotten_idpw_header_forgotten_client_number;
                break;
            default:
                titleId = com.fenletra.netbank.R.string.forgotten_idpw_header_forgot_password_and_client_number;
                break;
        }

        AccessibilityUtils.setTitle(getActivity(), titleId);
    }
}
