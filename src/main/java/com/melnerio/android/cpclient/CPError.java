package com.melnerio.android.cpclient;

/**
 * Result codes returned across the client API. Adding constants in the middle changes ordinal()
 * and compareTo order, so append new ones at the end if anything depends on ordinals.
 */
public enum CPError {

    /**
     * No Error
     */
    ERROR_NONE,

    /**
     * General error
     */
    ERROR_GENERAL,

    /**
     * CPClient not initialized yet. Initialize CPClient first.
     */
    ERROR_NOT_INITIALIZED,

    /**
     * Client already initialized. Multiple initializations are not allowed.
     */
    ERROR_ALREADY_STARTED,

    /**
     * The push notification id is empty
     */
    ERROR_PUSH_NOTIFICATION_ID_EMPTY,

    /**
     * Operation cannot be performed in current state of CPClient
     */
    ERROR_WRONG_STATE,

    /**
     * Internal storage error
     */
    ERROR_STORAGE,

     /**
     * No network connection found
     */
    ERROR_NO_NETWORK,

    /**
     * An unidentified error occured on the network
     */
    ERROR_NETWORK_UNKNOWN,

    /**
     * Connection refused by network server
     */
    ERROR_CONNECTION_REFUSED,

    /**
     * Remote host closed connection
     */
    ERROR_REMOTE_HOST_CLOSED,

    /**
     * Host not found
     */
    ERROR_HOST_NOT_FOUND,

    /**
     * Request timed out over the network
     */
    ERROR_NETWORK_TIMEOUT,

    /**
     * SSL handshake failed
     */
    ERROR_SSL_HAND_SHAKE_FAILED,

    /**
     * Proxy error
     */
    ERROR_PROXY,

    /**
     * Content is not accessible for unknown reasons
     */
    ERROR_NETWORK_CONTENT_UNKNOWN,

    /**
     * Access to the remote content was denied
     */
    ERROR_NETWORK_CONTENT_ACCESS_DENIED,

    /**
     * The operation on the remote content is not permitted
     */
    ERROR_NETWORK_CONTENT_OPERATION_NOT_PERMITTED,

    /**
     * The remote content was not found at the server
     */
    ERROR_NETWORK_CONTENT_NOT_FOUND,

    /**
     * The remote server requires authentication in order to service the request
     */
    ERROR_NETWORK_CONTENT_AUTHENTICATION_REQUIRED,

    /**
     * The transmitted data caused a protocol failure
     */
    ERROR_PROTOCOL_FAILURE,

    /**
     * Internal server error
     */
    ERROR_NETWORK_SERVER_ERROR,

    /**
     * Service is currently unavailable
     */
    ERROR_NETWORK_SERVICE_UNAVAILABLE,

    /**
     * The requested operation is invalid for this protocol
     */
    ERROR_NETWORK_PROTOCOL_INVALID_OPERATION,

    /**
     * Invalid push notification data
     */
    ERROR_PUSH_NOTIFICATION_INVALID_DATA,

    /**
     * Storage error while processing push notification
     */
    ERROR_PUSH_NOTIFICATION_STORAGE,

    /**
     * Not a CPClient push notification
     */
    ERROR_NOT_CPC_PUSH_NOTIFICATION,

    /**
     * Pin change failed as there is an active transaction in progress
     */
    ERROR_PIN_CHANGE_FAILED_TRANSACTION_ACTIVE,

    /**
     * Pin change failed, as pin is suspended
     */
    ERROR_PIN_CHANGE_FAILED_PIN_SUSPENDED,

    /**
     * The entered pin has an invalid length
     */
    ERROR_INVALID_PIN_LENGTH,

    /**
     * Card add error
     */
    ERROR_CARD_ADD,

    /**
     * Card delete error
     */
    ERROR_CARD_DELETE,

    /**
     * Card lock error
     */
    ERROR_CARD_LOCK,

    /**
     * Card unlock error
     */
    ERROR_CARD_UNLOCK,

    /**
     * Card wipe error
     */
    ERROR_CARD_WIPE,

    /**
     * Key tokens wipe error
     */
    ERROR_KEY_TOKENS_WIPE,

    /**
     * Payment failed as the POS device sent incorrect APDU message
     */
    ERROR_PAYMENT_TRANSACTION_FAILED_INCORRECT_POS_APDU,

    /**
     * Payment failed due to an invalid key token
     */
    ERROR_PAYMENT_TRANSACTION_FAILED_INVALID_KEY_TOKEN,

    /**
     * Payment failed as the card profile is invalid
     */
    ERROR_PAYMENT_TRANSACTION_FAILED_INVALID_CARD_PROFILE,

    /**
     * General crypto error
     */
    ERROR_CRYPTO_GENERAL,

    /**
     * Crypto key not available
     */
    ERROR_CRYPTO_KEY_NOT_AVAILABLE,

    /**
     * Wrong MAC value found in crypto operation
     */
    ERROR_CRYPTO_WRONG_MAC_VALUE,

    /**
     * Wrong WBC library
     */
    ERROR_CRYPTO_WRONG_WBC_LIBRARY,

    /**
     * Internal storage corrupted
     */
    ERROR_STORAGE_CORRUPTED,

    /**
     * Client is not supported
     */
    ERROR_CLIENT_NOT_SUPPORTED,

    /**
     * Invalid data provided
     */
    ERROR_INVALID_DATA,

    /**
     * The data was not found
     */
    ERROR_DATA_NOT_FOUND,

    /**
     *
     Payment scheme is not supported
     */
    ERROR_PAYMENT_SCHEME_NOT_SUPPORTED,

    /**
     * The operation is not supported
     */
    ERROR_OPERATION_NOT_SUPPORTED,

    /**
     * The card has transactions locked
     */
    ERROR_CARD_TRANSACTIONS_LOCKED,

    /**
     * The crypto device binding operation failed
     */
    ERROR_CRYPTO_DEVICE_BINDING_FAILED,

    /**
     * The operation timed out
     */
    ERROR_TIMEOUT,

    /**
     * Invalid cryptographic signature data
     */
    ERROR_CRYPTO_INVALID_SIGNATURE_DATA,

    /**
     * The data validity period expired
     */
    ERROR_DATA_VALIDITY_EXPIRED,

    /**
     * Payment transaction failed due to a conflicting context
     */
    ERROR_PAYMENT_TRANSACTION_FAILED_CONTEXT_CONFLICTING,

    /**
     * Payment transaction failed, no keytokens in card
     */
    ERROR_PAYMENT_TRANSACTION_FAILED_OUT_OF_TOKENS,

    /**
     * Payment transaction was declined
     */
    ERROR_PAYMENT_TRANSACTION_DECLINED,

    /**
     * Attempt to delete card failed as there is unspent offline balance in the card
     */
    ERROR_CARD_DELETE_NONZERO_OFFLINE_BALANCE,

    /**
     * Loading client instance failed
     */
    ERROR_CLIENT_INSTANCE_LOAD_FAILURE,

    /**
     * Host application possibly compromised
     */
    ERROR_POSSIBLY_COMPROMISED,

    /**
     * Payment transaction unauthorized
     */
    ERROR_PAYMENT_TRANSACTION_UNAUTHORIZED,

    /**
     * Payment transaction already completed
     */
    ERROR_PAYMENT_TRANSACTION_ALREADY_COMPLETED,

    /**
     * Payment transaction requires device CVM verification
     */
    ERROR_PAYMENT_TRANSACTION_REQUIRES_CDCVM,

    /**
     * Operation not allowed
     */
    ERROR_OPERATION_NOT_ALLOWED,

    /**
     * Xposed framework is detected in the device
     */
    ERROR_XPOSED_INSTALLED,

    /**
     * Xposed framework is active in this process
     */
    ERROR_XPOSED_ACTIVE_IN_CURRENTPROCESS,

    /**
     * The application package signature verification failed
     */
    ERROR_APP_SIGNATURE_VERIFY_FAILED,

    /**
     * The application does not match the expected installer package name
     */
    ERROR_INSTALLER_PACKAGE_NAME_MISMATCH,

    /**
     * Payment transaction aborted, CPClient engine is in closing state
     */
    ERROR_PAYMENT_TRANSACTION_ABORTED_CPCLIENT_CLOSING,

    /**
     * Payment transaction aborted, card is terminated
     */
    ERROR_PAYMENT_TRANSACTION_ABORTED_CARD_TERMINATED,

    /**
     * Invalid arguments passed
     */
    ERROR_INVALID_ARGUMENT,
}
