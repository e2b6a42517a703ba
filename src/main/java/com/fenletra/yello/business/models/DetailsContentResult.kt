/*
 * Outcome of loading details content: Failure carries no data, and Success carries the mapped
 * content.
 */
package com.fenletra.yello.business.models

sealed interface DetailsContentResult {
    data object Failure : DetailsContentResult
    data class Success(val content: DetailsContent) : DetailsContentResult
}
