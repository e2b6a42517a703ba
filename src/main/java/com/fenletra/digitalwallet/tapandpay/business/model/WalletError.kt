/*
 * Error outcomes for wallet operations, including a no-error value.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

enum class WalletError {
    ERROR_NONE,

    ERROR_GENERAL,

    ERROR_NOT_INITIALIZED,

    ERROR_ALREADY_STARTED
}
