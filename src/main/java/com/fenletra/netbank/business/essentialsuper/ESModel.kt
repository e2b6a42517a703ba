/*
 * Fetches ES content from the repository on the IO dispatcher and maps it, together with the given
 * account balance, into an ESDomainModel. Every exception thrown while fetching or mapping is
 * logged and turned into a null return. Callers therefore treat null as failure and need no catch
 * block of their own.
 */
package com.fenletra.netbank.business.essentialsuper

import com.fenletra.netbank.business.essentialsuper.mapper.ESMapper
import com.fenletra.netbank.business.essentialsuper.model.ESDomainModel
import com.fenletra.netbank.data.essentialsuper.repository.ESRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class ESModel @Inject constructor(
    private val repository: ESRepository,
    private val mapper: ESMapper
) {
    suspend fun getESDomainModel(accountBalance: String?): ESDomainModel? =
        withContext(Dispatchers.IO) {
            try {
                // A response with null data is turned into an exception, so it takes the same
                // logged null path as a repository or mapper error.
                val esContentResponse =
                    repository.getESContent().data?.takeIf { it != null }
                        ?: throw IllegalStateException("ESContentResponse is null")
                // Call the mapper to map ESContentResponse to ESDomainModel

                return@withContext mapper.mapToESContentOnly(esContentResponse, accountBalance)
            } catch (e: Exception) {
                // The exception is logged with its stack trace before null is returned.
                Timber.e(e, "Error occurred while fetching or mapping ESContentResponse")
                return@withContext null
            }
        }
}
