package com.fenletra.savings.smartsavings.business.models

import com.fenletra.savings.smartsavings.business.models.tiles.DashboardTile

/**
 * Class that has all the info to show in the dashboard
 * @param tiles has the list of all the tiles that have to be shown in the Dashboard
 * @param status it tells the current status of feature
 * */
data class DashboardInfo(val tiles: List<DashboardTile>, val status: SavingStatus)
