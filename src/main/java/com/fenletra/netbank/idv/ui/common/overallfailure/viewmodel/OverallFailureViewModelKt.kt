/*
 * Turns the URL-encoded, comma-separated CreditBureaus argument into the failure screen's
 * ErrorType. A missing argument is read as an empty string.
 */
package com.fenletra.netbank.idv.ui.common.overallfailure.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.idv.business.model.CreditBureaus
import com.fenletra.netbank.idv.ui.common.overallfailure.model.OverallFailureContract.ErrorType
import java.net.URLDecoder
import kotlin.text.Charsets
import kotlin.comparisons.compareValues

internal fun SavedStateHandle.errorType(): ErrorType {
    val params = get<String>("CreditBureaus").orEmpty()
    val value = URLDecoder.decode(params, Charsets.UTF_8.name())
    val creditBureaus = value.split(",")
        .map { CreditBureaus.from(it.trim()) }
        .sortedWith { firstCb, secondCb ->
            compareValues(firstCb.sortOrder, secondCb.sortOrder)
        }
    // One Unknown entry makes the whole result Generic. Otherwise the display names are returned
    // in ascending sortOrder, whatever order the argument listed them in.
    return if (creditBureaus.contains(CreditBureaus.Unknown)) {
        ErrorType.Generic
    } else {
        ErrorType.WithCreditBureaus(
            credits = creditBureaus.map { it.displayName }
        )
    }
}
