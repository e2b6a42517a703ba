/*
 * Whether the wallet user is locally authenticated or not.
 */
package com.fenletra.digitalwallet.tapandpay.business.model

enum class WalletAuthenticationState {
    NOT_AUTHENTICATED,

    LOCALLY_AUTHENTICATED
}
