package com.fenletra.accounts.management.data.repo

import com.fenletra.digitalplatform.services.accountmanage.HomeLoanMaintenanceContent

/**
 * a repository for interacting with HomeLoanMaintenanceContent.
 */

interface HomeLoanMaintenanceRepository {
    /**
     * Get HomeLoanMaintenanceContentResponse from cms
     */
    suspend fun getHomeLoanMaintenanceContentResponse(): HomeLoanMaintenanceContent?
}
