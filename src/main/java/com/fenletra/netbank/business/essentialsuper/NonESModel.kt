/*
 * Fetches non-ES content from the repository on the IO dispatcher and maps it into a
 * NonESDomainModel. Unlike the ES model, it takes no account balance. Every exception thrown while
 * fetching or mapping is logged and turned into a null return. Callers therefore check for null
 * rather than catching.
 */
package com.fenletra.netbank.business.essentialsuper

import com.fenletra.netbank.business.essentialsuper.mapper.NonESMapper
import com.fenletra.netbank.business.essentialsuper.model.NonESDomainModel
import com.fenletra.netbank.data.essentialsuper.repository.NonESRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class NonESModel @Inject constructor(
    private val repository: NonESRepository,
    private val mapper: NonESMapper
) {
    suspend fun getNonESDomainModel(): NonESDomainModel? =
        withContext(Dispatchers.IO) {
            try {
                // Null data is turned into an exception, so a missing body is logged and returns
                // null just like a failed fetch or mapping.
                val nonESContentResponse =
                    repository.getNonESContent().data?.takeIf { it != null }
                        ?: throw IllegalStateException("NonESContentResponse is null")
                // Call the mapper to map NonESContentResponse to NonESDomainModel

                return@withContext mapper.mapToNonESContentOnly(nonESContentResponse)
            } catch (e: Exception) {
                // The exception is logged with its stack trace before null is returned.
                Timber.e(e, "Error occurred while fetching or mapping NonESContentResponse")
                return@withContext null
            }
        }
}
