package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

/**
 * Types of possible action for selector chat
 */
enum class SelectorType {
    ACCOUNT_SELECTOR,
    DATE_SELECTOR,
    TRANSACTION_SELECTOR,
    /**
     * NONE means no selector action applies.
     */
    NONE
}
