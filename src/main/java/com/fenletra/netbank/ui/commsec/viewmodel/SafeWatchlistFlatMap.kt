/*
 * When enabled, this forwards every value of the view model's watchlistFlow. Otherwise it emits
 * exactly one null, so collectors still receive a value.
 */
package com.fenletra.netbank.ui.commsec.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private suspend fun FlowCollector<Any?>.refreshSafeWatchlistFlatMap(
    enabled: Boolean,
    model: CommSecDomesticAssetOverviewViewModel,
): Unit =
  emitAll(if (enabled) model.watchlistFlow else flowOf(null))
