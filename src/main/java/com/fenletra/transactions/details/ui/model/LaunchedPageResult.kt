/*
 * Result from a launched page; change-category carries a String, drilldown carries Unit.
 */
package com.fenletra.transactions.details.ui.model

sealed class LaunchedPageResult<RESULT>(val data: RESULT) {
    data object CategoryDrilldownResult : LaunchedPageResult<Unit>(data = Unit)
    data class ChangeCategoryResult(private val result: String) : LaunchedPageResult<String>(data = result)
}
