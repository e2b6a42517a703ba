package com.melnerio.android.cpclient;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Date;

import org.json.JSONObject;

/**
 * CPPaymentTransaction interface that holds all payment transactions related data.
 */
public interface CPPaymentTransaction {

    /**
     * Retreives the { @link CPPaymentCard payment card } associated with this payment
     * @return CPPaymentCard
     */
    CPPaymentCard getPaymentCard();

    /**
     * Get payment transaction data in form of a JSONObject
     * @return JSONObject
     */
    JSONObject getPaymentTransactionData();

    /**
     * Get test transaction data in form of a JSONObject
     * @return JSONObject
     */
    JSONObject getTransactionTestData();

    /**
     * Get the current { TransactionState } of this payment transaction
     * @return TransactionState
     */
    TransactionState getState();


    /**
     * Reflects the current authorization state of this payment transaction.
     * @return AuthorizationState
     */
    AuthorizationState getAuthorizationState();


    /**
     * Time the transaction was recorded; kept separate from the payment date-time returned below.
     */
    Date getTransactionTimestamp();


    Date getPaymentDateTime();




    /**
     * Abort the ongoing transaction
     */
    void abortPaymentTransaction(AbortReason reason);
    /**
     * Identifier of this payment transaction.
     */
    String getTransactionId();
    @Deprecated
    CPDsrpOutputData computeDsrpCryptogram(CPDsrpInputData dsrpInputData);
    /**
     * Authorization outcome; UNKNOWN covers the case before any decision is known.
     */
    enum AuthorizationState {
        UNKNOWN,
        AUTHORIZED,
        DECLINED,
        CLEARED,
        REVERSED
    }

    /**
     * STARTED is the only state that is not completed or suspended; SUSPENDED_DOUBLE_TAP waits for
     * a second tap.
     */
    enum TransactionState {
        STARTED,
        COMPLETED_SUCCESS,
        COMPLETED_FAILURE,
        COMPLETED_ABORT,
        SUSPENDED_DOUBLE_TAP
    }

    /* Reason why a CPPaymentTransaction is aborted. */
    enum AbortReason {
        CVM_TIMEOUT,
        DOUBLE_TAP_TIMEOUT,
        APPLICATION_ABORT,
        END_USER_ABORT,
        @Deprecated GENERAL,
        NOT_AUTHORIZED_BY_MPA,
        CARD_BEING_DELETED,
        CPCLIENT_CLOSED
    }

    /**
     * Transaction kind; UNKNOWN marks a value that was never set.
     */
    enum PaymentType {
        /// <summary>
        /// Value was not initialized
        /// </summary>
        UNKNOWN,

        /// <summary>
        /// A standard purchase.
        /// </summary>
        PURCHASE,

        /// <summary>
        /// A refund (i.e. the cardholder is receiving a refund from the merchant and account is credited).
        /// </summary>
        REFUND,

        /// <summary>
        /// Cash disbursement or cash withdrawal.
        /// </summary>
        CASH_OR_CASHBACK,

        TRANSIT,

        CASH,

        /// <summary>
        /// A purchase including cash or cashback amount
        /// </summary>
        PURCHASE_WITH_CASHBACK
    }

    /**
     * Amount band of the payment; UNKNOWN when no band has been set.
     */
    enum PaymentRange {
        UNKNOWN,
        LOW,
        HIGH
    }

    /**
     * Result of setTransactionContext; ERROR_NONE is the only success value.
     */
    enum SetTransactionContextError {

        ERROR_NONE,

        ERROR_STATE,

        ERROR_INCOMPATIBLE_PROFILE,


        ERROR_INVALID_INPUT,

        ERROR_INVALID_DATA,

        ERROR_GENERAL,
    }


    CPResult processRemotePayment(JSONObject paras);

    CPResult processQrcPayment(JSONObject paras);

    CPResult getResult();

    /**
     * Takes one command APDU and returns the response APDU bytes.
     */
    byte[] processCommandApdu(byte[] cmdApdu);

    PaymentType getPaymentType();
    /**
     * PAYMENT IMPLEMENTATION
     */
    boolean pinEntered();
    public CPPaymentCard.PaymentMode getPaymentMode();

    CPError providePin(String pin);

    public Currency getPaymentCurrency();

    public BigDecimal getPaymentAmount();
    public byte[] getMerchantCategoryCode();
    public boolean terminalRequestedOda();

    public CPPaymentCard.CvmMode getCvmMode();
    public int getATC();

    public PaymentRange getPaymentRange();

    public boolean endUserAuthenticationProvided();

    public CPClient.CPEndUserAuthenticationState getEndUserAuthState();

    CPAuthorizationData getAuthorizationData();

    /**
     * Applies context from JSON and reports the outcome as an error code rather than throwing.
     */
    SetTransactionContextError setTransactionContext(JSONObject jsonData);

}
