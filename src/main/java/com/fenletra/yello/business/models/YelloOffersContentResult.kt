/*
 * Outcome of loading offers content: Success carrying the content, or a data-free Failure
 * singleton.
 */
package com.fenletra.yello.business.models

sealed interface YelloOffersContentResult {
    data class Success(val content: YelloOffersContent) : YelloOffersContentResult
    data object Failure : YelloOffersContentResult
}
