/*
 * Four singleton outcomes; because the interface is sealed, a when over them needs no else branch.
 */
package com.fenletra.cards.clicktopay.business.model

sealed interface ClickToPayResult {
    data object Success: ClickToPayResult
    data object Pending: ClickToPayResult
    data object WaitBeforeNextApiCall: ClickToPayResult
    data object Error: ClickToPayResult
}
