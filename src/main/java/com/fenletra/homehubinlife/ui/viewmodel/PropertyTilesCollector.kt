/*
 * For each property list received, asks the view model to build tile data and emit it into the
 * wrapped collector; the next list waits until that call returns.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.view.myproperties.MyPropertiesTilesData

import kotlinx.coroutines.flow.FlowCollector

internal class PropertyTilesCollector(
    private val model: MyPropertiesViewModel,
    private val collector: FlowCollector<MyPropertiesTilesData>
) : FlowCollector<List<Property>> {
    override suspend fun emit(value: List<Property>) {
        model.myPropertyTilesFlow(
            collector = collector,
            properties = value
        )
    }
}
