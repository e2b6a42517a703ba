/*
 * States returned by the TokenizedCard.state extension, based on the provisioning flag and the
 * timeout.
 */
package com.fenletra.digitalwallet.tapandpay.data.repository.model

enum class TokenizedCardState {
    ACTIVE,
    PROVISIONING,
    FAILED
}
