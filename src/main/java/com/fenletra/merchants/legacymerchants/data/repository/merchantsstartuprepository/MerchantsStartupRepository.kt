package com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository

/**
 * Startup cleanup, so old statement files do not outlive a session.
 */
interface MerchantsStartupRepository {
    /**
     * Deletes the statements directory if exists.
     */
    suspend fun deleteStatementsDirectory()
}
