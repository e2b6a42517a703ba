/*
 * Outcome of loading support content: a Failure singleton with no detail, or a Success carrying
 * the content.
 */
package com.fenletra.offershub.shoppinghub.business.models

sealed class CashbackSupportContentResult {
    object Failure : CashbackSupportContentResult()
    data class Success(val content: CashbackSupportContent) : CashbackSupportContentResult()
}
