/*
 * Bundles the panel and tile states taken from BuyAHomeView into one immutable value.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.BuyAHomeView

/**
 * The first two panel states are required, while the remaining four are nullable, so an instance
 * can be built without them.
 */
data class BuyAHomeInfoContentTiles(
    val connectWithUsPanel: BuyAHomeView.ConnectWithUsPanelState,
    val brokerPanelState: BuyAHomeView.BrokerPanelState,
    val homeSaverNextStep: BuyAHomeView.HomeSaverNextStep?,
    val coPilotEntryPointTile: BuyAHomeView.CoPilotEntryPoint?,
    val dynamicTiles: BuyAHomeView.DynamicTiles?,
    val digitalApplicationPanel: BuyAHomeView.DigitalApplicationPanel?
)
