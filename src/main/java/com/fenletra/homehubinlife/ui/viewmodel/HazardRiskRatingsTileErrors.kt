/*
 * Lets a hazard risk tile flow report failure by emitting the Error tile state.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.ui.view.contract.MyPropertiesView

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<MyPropertiesView.HazardRiskTileState>.emitError() {
    emit(MyPropertiesView.HazardRiskTileState.Error)
}
