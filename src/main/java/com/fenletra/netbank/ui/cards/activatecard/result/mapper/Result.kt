/*
 * Enumerates activation outcomes, split by credit or debit card, PIN result, additional-card
 * result and wallet, plus failure and unknown cases.
 */
package com.fenletra.netbank.ui.cards.activatecard.result.mapper

enum class Result {
    CREDIT_SUCCESS,
    CREDIT_SUCCESS_PIN_FAILED,
    CREDIT_SUCCESS_ADDITIONAL_FAILED,
    CREDIT_SUCCESS_ADDITIONAL_SUCCESS,
    CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_SUCCESS,
    CREDIT_SUCCESS_PIN_FAILED_ADDITIONAL_FAILED,
    DEBIT_SUCCESS,
    DEBIT_SUCCESS_PIN_FAILED,
    DEBIT_SUCCESS_WITH_WALLET,
    FAILURE,
    CVC_FAILURE,
    UNKNOWN
}
