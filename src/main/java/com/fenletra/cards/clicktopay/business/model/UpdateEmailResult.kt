/*
 * Closed set of email-update outcomes, each a singleton, so an exhaustive `when` over them needs
 * no else branch.
 */
package com.fenletra.cards.clicktopay.business.model

/**
 * Update email result
 */
sealed interface UpdateEmailResult {

    data object Success : UpdateEmailResult

    data object Delayed : UpdateEmailResult

    data object Pending : UpdateEmailResult

    data object InvalidEmail : UpdateEmailResult

    data object InvalidCode : UpdateEmailResult

    data object Error : UpdateEmailResult
}
