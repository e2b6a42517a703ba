/*
 * Abstracts building the facility maintenance launch intent from an account number hash.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.api.navigation

import android.content.Context
import android.content.Intent

interface CorporateCardFacilityMaintenanceNav {
    fun createCorporateCardFacilityMaintenanceIntent(context: Context, accountNumberHash: String): Intent
}
