package com.fenletra.moneymanagement.moneyplan.ui.view

import androidx.navigation.ui.AppBarConfiguration

object NavigationConstants {
    /*
     * App Bar configuration that declares the top level fragments
     */
    val topDestinations = AppBarConfiguration.Builder().build()
}
