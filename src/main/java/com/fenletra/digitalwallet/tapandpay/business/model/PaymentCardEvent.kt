package com.fenletra.digitalwallet.tapandpay.business.model

enum class PaymentCardEvent {

    /**
     * none purpose is to start the observing and not triggered any actual action
     */
    NONE,
    CARD_ADDED,
    KEY_TOKENS_RECEIVED,
    CARD_DELETED,
    CARD_UPDATED
}
