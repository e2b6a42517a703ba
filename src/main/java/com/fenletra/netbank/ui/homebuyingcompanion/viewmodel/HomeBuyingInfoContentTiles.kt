/*
 * Bundles the panel and tile states from HomeBuyingSummary into one value; the connect-with-us and
 * broker panels are always present, while the other four may be null.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel

import com.fenletra.netbank.ui.homebuyingcompanion.view.contract.HomeBuyingSummary

data class HomeBuyingInfoContentTiles(
    val connectWithUsPanel: HomeBuyingSummary.ConnectWithUsPanelState,
    val brokerPanelState: HomeBuyingSummary.BrokerPanelState,
    val homeSaverNextStep: HomeBuyingSummary.HomeSaverNextStep?,
    val coPilotEntryPointTile: HomeBuyingSummary.CoPilotEntryPoint?,
    val dynamicTiles: HomeBuyingSummary.DynamicTiles?,
    val digitalApplicationPanel: HomeBuyingSummary.DigitalApplicationPanel?
)
