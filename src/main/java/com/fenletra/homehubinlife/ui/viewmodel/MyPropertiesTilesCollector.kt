/*
 * Adapts a collector of MyPropertiesTilesData so it can receive hazard-risk tile states. Each
 * incoming state is paired with the property list given at construction and then passed
 * downstream.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.view.contract.MyPropertiesView
import com.fenletra.homehubinlife.ui.view.myproperties.MyPropertiesTilesData
import kotlinx.coroutines.flow.FlowCollector

private class MyPropertiesTilesCollector(
    private val collector: FlowCollector<MyPropertiesTilesData>,
    private val properties: List<Property>,
) : FlowCollector<MyPropertiesView.HazardRiskTileState> {

    /**
     * A new MyPropertiesTilesData is built for every state, always with the same properties list.
     * The function returns only when the downstream emit returns.
     */
    override suspend fun emit(value: MyPropertiesView.HazardRiskTileState) =
        collector.emit(
            MyPropertiesTilesData(
                properties = properties,
                hazardRiskTileState = value,
            )
        )
}
