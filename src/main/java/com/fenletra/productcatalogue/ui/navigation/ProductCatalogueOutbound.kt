/*
 * Contract for the intent that leaves the catalogue for the dashboard.
 */
package com.fenletra.productcatalogue.ui.navigation

import android.content.Intent

public interface ProductCatalogueOutbound {
    public fun createDashboardIntent(): Intent
}
