/*
 * Starts the card-settings requests: card activation, activation-details lookup, PIN setting,
 * withdrawal-limit retrieval and update, and payment-limit update. Each method builds a response
 * listener tagged with one of the request-name constants and hands it, with the parameters, to the
 * cards API, the withdrawal service or the payments service; results arrive later through that
 * listener as EventBus events. Activation and PIN setting also show the calling activity's
 * progress dialog and add a prepared rolling key and the device's magicId to the request bundle.
 * The limit methods catch any exception thrown while starting the call and post an ErrorEvent
 * under their request name instead.
 */
package com.fenletra.netbank.ui.legacycardsettings.services;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.os.Bundle;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.business.authentication.exception.InvalidRollingKeyStateException;
import com.fenletra.business.authentication.utils.DeviceRegistrationHandler;
import com.fenletra.netbank.base.BaseMvpActivity;
import com.fenletra.netbank.data.model.Card;
import com.fenletra.netbank.events.ErrorEvent;
import com.fenletra.netbank.events.factory.ApplicationEventFactory;
import com.fenletra.netbank.services.BaseServiceFacade;

import timber.log.Timber;

/**
 * Provides a facade for all FenleTraAPI service calls
 *
 */
public class FenleTraApiServiceFacade extends BaseServiceFacade {

    private final ApplicationEventFactory eventFactory;
    private final CBACardWithdrawalService cbaCardWithdrawalService;
    private final DeviceRegistrationHandler deviceRegistrationHandler;

    /**
     * Shared with every listener created here; it turns a response's error flags and messages into
     * an event before the listener posts anything.
     */
    private final FenletraApiResponseHandler fenletraApiResponseHandler;
    private final FenleTraApiService.FenleTraApiCards fenleTraApiCards;
    private final AccountsBalanceChangeLifetime accountsBalanceChangeLifetime;

    /**
     * Request names are also the switch labels in FenleTraApiServiceListener.onAppServiceResponse;
     * renaming one here without the matching case there means its result event is never posted.
     */
    static final String REQUEST_UPDATE_CARD_WITHDRAWAL_LIMITS = "UpdateDailyWithdrawalLimit";
    static final String REQUEST_CARD_WITHDRAWAL_LIMITS = "RetrieveDailyWithdrawalLimit";
    public static final String REQUEST_NAME_CARD_ACTIVATION_DETAILS = "GetCardActivationDetails";
    public static final String REQUEST_NAME_ACTIVATE_CARD = "ActivateCard";
    public static final String REQUEST_UPDATE_PAYMENTS_LIMITS = "UpdatePaymentLimits";
    public static final String REQUEST_NAME_SET_CARD_PIN = "SetCardPin";
    /**
     * Bundle key for the PIN; activateCard and setCardPin write the same "cardPin" key as a
     * literal.
     */
    public static final String CARD_PIN_ACTIVATE_CARD = "cardPin";

    /**
     * Set to true in both PIN-carrying bundles, activation and PIN setting.
     */
    private static final String EXTRA_IS_ENCRYPTED = "isPinEncrypted";
    private static final String SET_PIN_CARD_NUMBER = "cardNumber";

    /**
     * Public, unlike the other collaborators, and used by updatePaymentLimits.
     */
    public final PaymentsPreferencesService paymentsPreferencesService;

    public FenleTraApiServiceFacade(DeviceRegistrationHandler deviceRegistrationHandler,
                                    ApplicationEventFactory applicationEventFactory,
                                    CBACardWithdrawalService cbaCardWithdrawalService,
                                    PaymentsPreferencesService paymentsPreferencesService,
                                    FenleTraApiService.FenleTraApiCards fenleTraApiCards,
                                    FenletraApiResponseHandler fenletraApiResponseHandler,
                                    AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
        this.deviceRegistrationHandler = deviceRegistrationHandler;
        this.eventFactory = applicationEventFactory;
        this.cbaCardWithdrawalService = cbaCardWithdrawalService;
        this.paymentsPreferencesService = paymentsPreferencesService;
        this.fenleTraApiCards = fenleTraApiCards;
        this.fenletraApiResponseHandler = fenletraApiResponseHandler;
        this.accountsBalanceChangeLifetime = accountsBalanceChangeLifetime;
    }

    /**
     * The activity must be a BaseMvpActivity, since it is cast to show the progress dialog; any
     * other Activity causes a ClassCastException before a request is built.
     */
    public void activateCard(Activity activity,
                             Card card,
                             String last6Digits,
                             String pin,
                             boolean activateAdditionalCards) {
        ((BaseMvpActivity) activity).showProgressDialog();

        Bundle responseExtras = new Bundle();
        // Stays null when the rolling key cannot be prepared; activation then still goes ahead
        // with authData stored as null in the bundle.
        String rollingKey = null;
        try {
            rollingKey = deviceRegistrationHandler.prepareRollingKey();
        } catch (InvalidRollingKeyStateException e) {
            Timber.i(e , "Rolling key could not be prepared");
        }
        String magicId = deviceRegistrationHandler.getMagicId();
        responseExtras.putString("cardNumber", card.getUnformattedCardNumber());
        responseExtras.putString("verificationDigitsOfCard", last6Digits);

        responseExtras.putString("cardPin", pin);
        responseExtras.putBoolean("activateAdditionalCards", activateAdditionalCards);

        responseExtras.putString("authData", rollingKey);
        responseExtras.putString("magicId", magicId);

        responseExtras.putInt("AccountId", card.getCardId());
        responseExtras.putBoolean(EXTRA_IS_ENCRYPTED , true);
        // The same bundle is both the request and the listener's requestParams, so the
        // CardActivationEvent posted on success carries these extras, PIN included.
        fenleTraApiCards.activateCard(responseExtras,
                new FenleTraApiServiceListener(REQUEST_NAME_ACTIVATE_CARD,
                        responseExtras,
                        this.deviceRegistrationHandler,
                        this.fenletraApiResponseHandler,
                        this.eventFactory,
                        this.accountsBalanceChangeLifetime));
    }

    /**
     * Same activity precondition as activateCard. Only cardNumber is sent; AccountId goes into a
     * copy used as the listener's requestParams, so it reaches the result event without being part
     * of the request.
     */
    public void getCardActivationDetails(Activity activity, String cardNumber, int accountId) {
        ((BaseMvpActivity) activity).showProgressDialog();

        Bundle responseExtras = new Bundle();
        responseExtras.putString("cardNumber", cardNumber);

        // Bundle.clone makes a shallow copy, so adding AccountId to it leaves responseExtras, the
        // sent bundle, unchanged.
        Bundle requestExtras = (Bundle) responseExtras.clone();
        requestExtras.putInt("AccountId", accountId);

        fenleTraApiCards.getCardActivationDetails(responseExtras,
                new FenleTraApiServiceListener(REQUEST_NAME_CARD_ACTIVATION_DETAILS,
                        requestExtras,
                        this.deviceRegistrationHandler,
                        this.fenletraApiResponseHandler,
                        this.eventFactory,
                        this.accountsBalanceChangeLifetime));
    }

    /**
     * The listener is built with an empty bundle, so its events carry no request extras; the catch
     * covers both listener creation and the service call and posts an ErrorEvent with
     * getErrorMessage() as its text.
     */
    public void retrieveCardWithdrawalLimits(final String maskedCardNumber, final String cardNumberSuffix, final Integer accountId) {
        try {
            FenleTraApiServiceListener listener = new FenleTraApiServiceListener(REQUEST_CARD_WITHDRAWAL_LIMITS,
                    this.deviceRegistrationHandler, this.fenletraApiResponseHandler, this.eventFactory, this.accountsBalanceChangeLifetime);

            this.cbaCardWithdrawalService.retrieveCardWithdrawalLimits(listener, maskedCardNumber, cardNumberSuffix, accountId);
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_CARD_WITHDRAWAL_LIMITS, getErrorMessage(), null));
        }
    }

    /**
     * Uses the same bundle handling as activateCard, without verification digits or the
     * additional-cards flag; unlike activateCard, a rolling key that cannot be prepared posts an
     * ErrorEvent and nothing is sent.
     */
    public void setCardPin(Activity activity, Card card, String pin) {
        ((BaseMvpActivity) activity).showProgressDialog();

        Bundle responseExtras = new Bundle();
        String rollingKey = null;
        try {
            rollingKey = deviceRegistrationHandler.prepareRollingKey();
        } catch (InvalidRollingKeyStateException e) {
            Timber.i(e , "Rolling key could not be prepared");
            EventBus.getDefault().post(new ErrorEvent(REQUEST_NAME_SET_CARD_PIN, getErrorMessage(), null));
            return;
        }
        String magicId = deviceRegistrationHandler.getMagicId();
        // SET_PIN_CARD_NUMBER holds "cardNumber", the same key activateCard writes as a literal.
        responseExtras.putString(SET_PIN_CARD_NUMBER, card.getUnformattedCardNumber());
        responseExtras.putString("cardPin", pin);
        responseExtras.putString("authData", rollingKey);
        responseExtras.putString("magicId", magicId);

        responseExtras.putInt("AccountId", card.getCardId());
        responseExtras.putBoolean(EXTRA_IS_ENCRYPTED , true);

        // As in activateCard, the sent bundle doubles as requestParams, so SetCardPINEvent
        // receives these extras.
        fenleTraApiCards.setCardPin(responseExtras,
                new FenleTraApiServiceListener(REQUEST_NAME_SET_CARD_PIN,
                        responseExtras,
                        this.deviceRegistrationHandler,
                        this.fenletraApiResponseHandler,
                        this.eventFactory,
                        this.accountsBalanceChangeLifetime));
    }

    /**
     * limitToken is passed unchanged to the withdrawal service together with the new limit;
     * failures to start the call are reported as an ErrorEvent under
     * REQUEST_UPDATE_CARD_WITHDRAWAL_LIMITS.
     */
    public void updateCardWithdrawalLimits(final String maskedCardNumber, final String cardNumberSuffix, final Integer withdrawalLimit, final String limitToken) {
        try {
            FenleTraApiServiceListener listener = new FenleTraApiServiceListener(REQUEST_UPDATE_CARD_WITHDRAWAL_LIMITS,
                    this.deviceRegistrationHandler, this.fenletraApiResponseHandler, this.eventFactory, this.accountsBalanceChangeLifetime);

            this.cbaCardWithdrawalService.updateCardWithdrawalLimits(listener, maskedCardNumber, cardNumberSuffix, withdrawalLimit, limitToken);
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_UPDATE_CARD_WITHDRAWAL_LIMITS, getErrorMessage(), null));
        }
    }

    /**
     * The limits travel as strings and are handed on unparsed; the listener's result event carries
     * no request extras because its bundle is empty.
     */
    public void updatePaymentLimits(final String accountMask,
                                    final String dailyLimit,
                                    final String singleLimit) {
        try {
            FenleTraApiServiceListener listener = new FenleTraApiServiceListener(REQUEST_UPDATE_PAYMENTS_LIMITS,
                    this.deviceRegistrationHandler, this.fenletraApiResponseHandler, this.eventFactory, this.accountsBalanceChangeLifetime);

            this.paymentsPreferencesService.updatePaymentLimits(listener, accountMask, dailyLimit, singleLimit);
        } catch (Exception e) {
            EventBus.getDefault().post(new ErrorEvent(REQUEST_UPDATE_PAYMENTS_LIMITS, getErrorMessage(), null));
        }
    }
}
