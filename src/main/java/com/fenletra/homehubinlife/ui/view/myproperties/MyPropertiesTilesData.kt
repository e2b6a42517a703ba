package com.fenletra.homehubinlife.ui.view.myproperties

import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.view.contract.MyPropertiesView

/**
 * Holds hazard risk tile state and list of properties.
 */
data class MyPropertiesTilesData(
    val properties: List<Property>,
    val hazardRiskTileState: MyPropertiesView.HazardRiskTileState
)
