/*
 * Selects which section of the screen content getContent(key) returns.
 */
package com.fenletra.repository.investmentstatements

enum class StatementsContentKey {
    EVERYDAY_STATEMENTS,
    CLOSED_ACCOUNT_STATEMENTS,
}
