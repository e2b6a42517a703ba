/*
 * Starts the property tile pipeline by collecting the view model's properties flow for the
 * portfolio tile content. Each property list goes to a PropertyTilesCollector that writes tile
 * data into the given collector; collectInto suspends until that flow completes.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.MyPropertiesContent
import com.fenletra.homehubinlife.ui.view.myproperties.MyPropertiesTilesData

import kotlinx.coroutines.flow.FlowCollector

internal class MyPropertiesTilesFlowBuilder(
    private val model: MyPropertiesViewModel,
    private val content: MyPropertiesContent
) {
    suspend fun collectInto(collector: FlowCollector<MyPropertiesTilesData>) {
        model.myPropertiesFlow(content.portfolioInfo.portfolioTile)
            .collect(
                PropertyTilesCollector(
                    model = model,
                    collector = collector
                )
            )
    }
}
