/*
 * The outcome of loading not-eligible content: either the mapped content or a data object Error
 * that carries no details.
 */
package com.fenletra.profileswitching.business.domain

sealed class NotEligibleErrorContentResult {
    data class Success(val content: NotEligibleErrorContent) : NotEligibleErrorContentResult()
    data object Error : NotEligibleErrorContentResult()
}
