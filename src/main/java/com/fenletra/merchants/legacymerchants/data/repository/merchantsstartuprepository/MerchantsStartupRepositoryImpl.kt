/*
 * Runs startup cleanup by handing statement-directory deletion to the injected file manager, which
 * recursively removes the cached statements folder when it exists.
 */
package com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository

import com.fenletra.merchants.legacymerchants.data.repository.utils.MerchantsStatementFileManager
import javax.inject.Inject

class MerchantsStartupRepositoryImpl @Inject constructor(
    private val merchantsStatementFileManager: MerchantsStatementFileManager,
) : MerchantsStartupRepository {
    override suspend fun deleteStatementsDirectory() {
        merchantsStatementFileManager.deleteStatementsDirectory()
    }
}
