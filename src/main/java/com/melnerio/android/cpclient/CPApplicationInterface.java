/*
 * Callback contract between the client library and the code using it. Client state, operations,
 * payment cards and payment transactions each have an enum of events, plus one method that
 * receives those events and one that receives errors. authorizePaymentTransaction is the callback
 * that must return a decision, an AuthorizationResponse. getPushNotificationRegistrationId passes
 * a string the other way, from the implementer to the caller.
 */
package com.melnerio.android.cpclient;

public interface CPApplicationInterface
{
    enum ClientEvent
    {
        READY,
        INITIALIZING,
        SUSPENDED,
        REVOKED,
        CLIENT_NOT_SUPPORTED,
        READY_UPGRADE_IN_PROGRESS,
        CLIENT_BEING_DELETED,
        CLIENT_DELETED
    }

    enum OperationEvent
    {
        OPERATION_CREATED,
        OPERATION_PENDING_NO_NETWORK,
        OPERATION_COMPLETED,
        ALL_OPERATIONS_COMPLETED
    }

    enum PaymentCardEvent
    {
        CARD_ADDED,
        CARD_BEING_DELETED,
        CARD_DELETED,
        KEY_TOKEN_CONSUMED,
        ALL_KEY_TOKENS_CONSUMED,
        KEY_TOKENS_RECEIVED,
        PIN_CHANGED_SUCCESS,
        PIN_CHANGED_FAILURE_INCORRECT_OLD_PIN,
        PIN_CHANGED_FAILURE_INVALID_NEW_PIN,
        PIN_CHANGED_FAILURE_SUSPENDED,
        CARD_SUSPENDED,
        CARD_RESUMED,
        KEY_TOKEN_REPLENISHMENT_STARTED,
        KEY_TOKEN_REPLENISHMENT_FINISHED,
        END_USER_AUTH_REQUIRED_SOON,
        END_USER_AUTH_REQUIRED_NOW,
        REMAINING_PAYMENTS_CHANGED,
        CARD_UPDATED,
        AUTHORIZATION_DATA_UPDATED
    }

    enum PaymentTransactionEvent
    {
        TRANSACTION_COMPLETED_SUCCESS,
        TRANSACTION_COMPLETED_APPLICATION_ABORTED,
        TRANSACTION_SUSPENDED_PIN_IS_REQUIRED,
        TRANSACTION_SUSPENDED_CDCVM_IS_REQUIRED,
        TRANSACTION_DELETED,
        AUTHORIZATION_HOST_DATA_UPDATED
    }

    /**
     * The values an implementation may return from authorizePaymentTransaction.
     */
    enum AuthorizationResponse
    {
        AUTHORIZED,
        SECOND_TAP_REQUIRED,
        UNAUTHORIZED
    }

    void onClientEvent(ClientEvent event);

    void onOperationEvent(OperationEvent event);
    void onOperationError(CPOperationError error, String name);

    /**
     * event_info is a boxed Integer, so it can carry null as well as a number.
     */
    void onPaymentCardEvent(PaymentCardEvent event, CPPaymentCard card, Integer event_info, String name);
    void onPaymentCardError(CPError error, CPPaymentCard card, String name);

    void onPaymentTransactionEvent(PaymentTransactionEvent event, CPPaymentTransaction transaction_history_record);
    void onPaymentTransactionError(CPError error, CPPaymentTransaction transaction_history_record, String description);

    AuthorizationResponse authorizePaymentTransaction(CPPaymentTransaction paymentTransaction);

    /**
     * Takes a Throwable rather than an error type, unlike the other error callbacks.
     */
    void onOptionalDiagnosticData(Throwable throwable);

    String getPushNotificationRegistrationId();

}
