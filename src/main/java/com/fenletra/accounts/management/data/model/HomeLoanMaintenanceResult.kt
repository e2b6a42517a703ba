/*
 * Wraps optional home loan maintenance content, which may be null.
 */
package com.fenletra.accounts.management.data.model

import com.fenletra.digitalplatform.services.accountmanage.HomeLoanMaintenanceContent

data class HomeLoanMaintenanceResult(
    val homeLoanMaintenanceContent: HomeLoanMaintenanceContent?
)
