/*
 * When invoked, asks the injected startup repository to delete the statements directory and
 * suspends until that call returns; it holds no state of its own.
 */
package com.fenletra.merchants.legacymerchants.business.usecase

import com.fenletra.merchants.legacymerchants.data.repository.merchantsstartuprepository.MerchantsStartupRepository
import javax.inject.Inject

class MerchantsStartupUseCase @Inject constructor(
    private val merchantsStartupRepository: MerchantsStartupRepository
) {
    suspend operator fun invoke() {
        merchantsStartupRepository.deleteStatementsDirectory()
    }
}
