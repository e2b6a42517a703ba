package com.melnerio.android.cpclient;

import java.security.InvalidParameterException;
import java.util.Currency;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Represents a payment card
 */

public interface CPPaymentCard {

    /**
     * Lifecycle state of a card as reported by getState.
     */
    public enum CardState {
        /**
         * Card is ready to be used
         */
        READY,

        /**
         * Card is not activated yet
         */
        INACTIVATED,

        /**
         * Card is in the process of being locked
         */
        BEING_LOCKED,

        /**
         * Card is locked
         */
        LOCKED,

        /**
         * Card is in process of being deleted
         */
        BEING_DELETED,
    }

    public enum PinState {
        /**
         * PIN is ready to used
         */
        READY,

        /**
         * PIN change in progress
         */
        BEING_CHANGED,

        /**
         * PIN is suspended
         */
        SUSPENDED,
    }

    public enum PaymentScheme {

        /**
         * Card is a Visa card
         */
        VISA,

        /**
         * Card is a Mastercard card
         */
        MASTERCARD,

        /**
         * Card is a Amex card
         */
        AMEX,

        /**
         * Card is girocard based
         */
        GIROCARD,

        /**
         * Card is rupay card
         */
        RUPAY,

        /**
         * Card is EFTPOS card
         */
        EFTPOS,

        /**
         * The provisioned card is CPACE based payment account
         */
        CPACE,

        /**
         * The provisioned card is a virtual card
         */
        VIRTUALCARD,

        /**
         * Scheme not supported
         */
        NONE
    }

    /**
     * Reason reported by getPaymentReadinessState; only READY means startPaymentTransaction can be
     * expected to succeed.
     */
    public enum PaymentReadinessState {

        /**
         * Payment readiness when card is ready to be used for payment
         */
        READY,

        /**
         * Payments are disabled in card and therefore the card is not ready for payment
         */
        NOT_READY_PAYMENT_DISABLED,

        /**
         * Card is expired and therefore not ready for payment
         */
        NOT_READY_CARD_EXPIRED,

        /**
         * Card has no keytokens
         */
        NOT_READY_NO_KEYTOKENS,

        /**
         * Card PIN is being changed
         */
        NOT_READY_PIN_BEING_CHANGED,

        /**
         * Card is suspended and not ready for payment
         */
        NOT_READY_CARD_SUSPENDED,

        /**
         * Card is still performing replenishment operation
         */
        NOT_READY_REPLENISHMENT_IN_PROGRESS,

        /**
         * Payment engine is closing and therefore cannot perform any more payment operations
         */
        NOT_READY_ENGINE_CLOSING,

        /**
         * Card hasnt been activated yet
         */
        NOT_READY_CARD_INACTIVE,

        /**
         * Payment transaction already ongoing in card
         */
        TRANSACTION_ALREADY_ONGOING,

        /**
         * Card is being deleted and hence not ready for payment
         */
        NOT_READY_CARD_BEING_DELETED,
    }


    /**
     * Passed to startPaymentTransaction; check the matching supports* method before using a mode.
     */
    public enum PaymentMode {

        /**
         * Transaction mode is an in-store transaction
         */
        CONTACTLESS_PAYMENT,

        /**
         * Transaction mode is an in-app transaction
         */
        REMOTE_PAYMENT,

        /**
         * Transaction mode is an QRC transaction
         */
        QRC_PAYMENT,
    }

    /**
     * Tells the wallet when to run device authentication. In the card-like modes, the wallet
     * cannot tell in advance whether verification is needed.
     */
    public enum CvmMode {

        /**
         * CVM mode is unknown, this may be case for schemes that are not supported
         */
        UNKNOWN,

        /**
         * CVM mode is based on Mastercard Card like CVM. When in this mode, wallet cannot detect whether
         * the transaction requires cardholder verification or not.
         */
        MC_CARD_LIKE_CVM,

        /**
         * CVM mode is based on Mastercard CDCVM. When in this mode, transaction may require CDCVM,
         * the wallet should do device authentication when the transaction
         * returns {@link CPError#ERROR_PAYMENT_TRANSACTION_REQUIRES_CDCVM} error.
         */
        MC_CDCVM,

        /**
         * CVM mode is based on Mastercard CDCVM plus mobile PIN verification.
         */
        MC_CDCVM_WITH_MOBILE_PIN,

        /**
         * CVM mode is based on Visa CDCVM. When in this mode, transaction may require CDCVM,
         * the wallet should do device authentication when the transaction
         * returns {@link CPError#ERROR_PAYMENT_TRANSACTION_REQUIRES_CDCVM} error.
         */
        VISA_CDCVM,

        /**
         * CVM mode is based on girocard specific card like CVM. When in this mode, wallet cannot detect whether
         * the transaction requires cardholder verification or not.
         */
        GIROCARD_CARD_LIKE,

        /**
         * CVM mode is based on Consumer Device Cardholder Verification Method (CDCVM), wallets should perform device authentication when wallet starts a payment.
         */
        CDCVM,

        /**
         * CVM mode is based on card like CVM. When in this mode, wallet cannot detect whether
         * the transaction requires cardholder verification or not.
         */
        CARD_LIKE,

        /**
         * CVM mode is based on Visa card like CVM.
         */
        VISA_CARD_LIKE,
    }

    /**
     * Selects which image getImageUrl returns.
     */
    public enum ImageType {

        /**
         * Card image front side
         */
        FRONT,

        /**
         * Card image back side
         */
        BACK,

        /**
         * Card Issuer logo
         */
        ISSUER_LOGO,

        /**
         * Brand logo
         */
        BRAND_LOGO,

        /**
         * Scheme Logo
         */
        SCHEME_LOGO,
    }

    /**
     * Start a payment transaction with this card.
     *
     * @return A CPPaymentTransaction object to process payment transaction.
     *         null, if transaction cannot be started to this card. Use {@link CPPaymentCard#getPaymentReadinessState()}
     *         API to determine the cause
     *
     * @see CPPaymentCard#getPaymentReadinessState()
     * @see CPPaymentTransaction
     */
    public CPPaymentTransaction startPaymentTransaction(PaymentMode paymentMode);

    /**
     * Returns the metadata for the card as a {@link JSONObject}.
     */
    public JSONObject getMetadata();

    /**
     * Returns the current {@link CPPaymentTransaction} for this card.
     *
     * @return the current transaction, null if no transaction processed for this card
     */

    public CPPaymentTransaction getCurrentPaymentTransaction();

    /**
     * Returns the payment transactions of the card.
     *
     * @return List of {@link CPPaymentTransaction}.
     *
     * @see #getCurrentPaymentTransaction()
     */
    public List<? extends CPPaymentTransaction> getPaymentTransactions();

    /**
     * Terminate the card. Use this api when the user chooses to delete the card from wallet.
     *
     * @return the result of the operation.
     */
    public CPError terminate();


    /**
     * Returns a unique identifier for the card shared between the backend and wallet application.
     * @see CPPaymentCard#getProvisionId()
     *
     */
    public String getCardId();

    /**
     * Returns the provision id of the card.
     */
    public String getProvisionId();

    /**
     * Returns the application supported scheme version.
     * @return String form of the scheme version
     */
    public String getPaymentSchemeVersion();

    /**
     * Returns the state of the card
     * @return {@link CardState} object representing the state of the card.
     */
    public CardState getState();

    /**
     * Returns the pin state of the card
     * @return {@link PinState} object representing the pin operation on the card.
     */
    public PinState getPinState();

    /**
     * Returns the payment scheme of the card
     * @return {@link PaymentScheme} object representing the scheme of the card.
     */
    public PaymentScheme getPaymentScheme();

    /**
     * Returns the readiness state of the payment card. Callers should use this API to provide feedback
     * on why a particular card cannot be used for payments.
     *
     * @return {@link PaymentReadinessState} object representing the readiness state of the card payments
     */
    public PaymentReadinessState getPaymentReadinessState();

    /**
     * Returns the image of the card
     *
     * @param imageType - the requested image type
     * @return url of the card image
     *
     */
    public String getImageUrl(ImageType imageType);

    /**
     * Returns CVM mode of the card, application should perform action depending on the CVM mode.
     *
     * @return {@link CvmMode} object representing the corresponding CVM mode
     */
    public CvmMode getCvmMode();

    /**
     * Returns the original request used to provision the card.
     * @return card provision request used to provision the card.
     */
    public CPCardProvisionRequest getCardProvisionRequest();

    /**
     * Check whether this card is the default card or not.
     */
    public boolean isDefaultCard();

    /**
     * Returns the authorization datas in the payment card.
     *
     * @return List of {@link CPAuthorizationData}.
     *
     * @see CPAuthorizationData
     */
    public List<CPAuthorizationData> getAuthorizationDatas();

    /**
     * Delete the authorization data in the payment card.
     *
     * @return count of authorization data in the card that could be deleted.
     */
    public int deleteAuthorizationData();

    /**
     * Delete the given payment transaction from the card.
     *
     * @param paymentTransaction the transaction to delete
     */
    public void deletePaymentTransaction(CPPaymentTransaction paymentTransaction);

    /**
     * Check whether this card supports cp-client contactless payments
     *
     * @return whether this card supports contactless payments through cp-client
     */
    public boolean supportsContactlessPayments();

    /**
     * Check whether this card supports cp-client remote payments.
     *
     * @return whether this card supports remote payments through cp-client
     */
    public boolean supportsRemotePayments();

    /**
     * Check whether this card supports cp-client qrcode payments
     *
     * @return whether this card supports qrcode payments through cp-client
     */
    public boolean supportsQrcPayments();

    /**
     * Returns the remaining number of payments that this card could authorize.
     *
     * @return the number of remaining payments that this card can authorize
     */
    public int getRemainingPaymentsCount();

    /**
     * Returns the number of keytokens in the card
     *
     * @return the number of keytokens.
     */
    public int getKeyTokensCount();

    /**
     * Returns the token reference id of the card.
     *
     * @return the token reference id
     */
    public String getTokenReferenceId();

    /**
     * Returns the funding pan suffix corresponding to this card.
     *
     * @return String containing the funding pan suffix
     */
    public String getFundingPanSuffix();

    /**
     * Returns the expiry of the card.
     *
     * @return Date object containing the expiry for the card.
     */
    public Date getCardExpiry();

    /**
     * Changes pin for this card.
     *
     * @param existingPin - String containing existing pin for the card
     * @param newPin - String containing the new pin
     * @return the result of the operation
     */
    public CPError changePin(String existingPin, String newPin);

    /**
     * Modifies payment capabilities of the underlying card.
     */
    public void enablePayment(boolean enable);

    /**
     * Returns all card profile data keys for the given card. The application may use
     * {@link #getCardProfileDataAsByteArray(String)}, {@link #getCardProfileDataAsString(String)},
     * {@link #getCardProfileDataAsInt(String)}, {@link #getCardProfileDataAsBoolean(String)} to
     * read the corresponding values.
     *
     * @return String array with all keys that correspond to the given card
     */
    public String[] getCardProfileDataKeys();

    /**
     * Return the data corresponding to the given key as a byte array.
     *
     * @param key String representing the key
     * @return byte array with data corresponding to the key
     * @throws InvalidParameterException Exception thrown if the expected key is not found, or the data type
     * of the data is not byte array
     */
    public byte[] getCardProfileDataAsByteArray(String key) throws InvalidParameterException;

    /**
     * Return the data corresponding to the given key as a string.
     *
     * @param key String representing the key
     * @return String with data corresponding to the key
     * @throws InvalidParameterException Exception thrown if the expected key is not found, or the data type
     * of the data is not String
     */
    public String getCardProfileDataAsString(String key) throws InvalidParameterException;

    /**
     * Sets data corresponding to the given key as a string.
     *
     * @param key String representing the key
     * @param value String with value corresponding to the key
     * @throws InvalidParameterException Exception thrown if the expected key is not found
     */
    public void setCardProfileDataAsString(String key, String value) throws InvalidParameterException;

    /**
     * Return the data corresponding to the given key as an integer
     *
     * @param key String representing the key
     * @return Integer with data corresponding to the key
     * @throws InvalidParameterException Exception thrown if the expected key is not found, or the data type
     * of the data is not integer
     */
    public int getCardProfileDataAsInt(String key) throws InvalidParameterException;

    /**
     * Return the data corresponding to the given key as a boolean
     *
     * @param key String representing the key
     * @return Boolean with data corresponding to the key
     * @throws InvalidParameterException Exception thrown if the expected key is not found, or the data type
     * of the data is not Boolean
     */
    public boolean getCardProfileDataAsBoolean(String key) throws InvalidParameterException;

    /**
     * Returns the tokenized PAN of the card.
     * @return String containing the tokenized PAN.
     */
    public String getCardTokenizedPan();

    /**
     * Returns whether the key token is soft expired or not.
     *
     * @return if keytoken soft expired is TRUE for this payment card
     */
    public boolean isKeyTokenSoftExpired();

    /**
     * This api returns the scheme specific payments expiration date.
     */
    public Date getPaymentUseKeysExpiry();

    /**
     * Get the default currency for the card's country
     * @return default Currency for the card's country
     */
    public Currency getDomesticCurrency();

    /**
     * Requests Wipe for the keys and keytokens for the payment card.
     */
    public CPError wipeKeyTokens();

    /**
     * Get the number of pin attempts left for the payment card.
     */
    public int getPinAttemptsLeft();
}
