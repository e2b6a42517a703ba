/*
 * Fetches name check confirmations and the name check description copy, so repository errors reach
 * callers as values, not exceptions. The confirmation call wraps the mapped response in a Result.
 * The description call falls back to the backup provider's static copy when the content is null or
 * loading throws. Both calls rethrow cancellation first, so the coroutine can still stop.
 */
package com.fenletra.netbank.business.payments.cop

import com.fenletra.netbank.business.payments.model.COPDescriptionContent
import com.fenletra.netbank.business.payments.model.NameCheckConfirmationContent
import com.fenletra.netbank.business.payments.model.extensions.mapToContent
import com.fenletra.netbank.payments.data.model.NameCheckConfirmationRequest
import com.fenletra.netbank.payments.data.repository.NameCheckConfirmationRepository
import com.fenletra.repository.payments.NppRepository
import javax.inject.Inject
import timber.log.Timber
import java.util.concurrent.CancellationException

class COPModel @Inject constructor(
    private val nameCheckConfirmationRepository: NameCheckConfirmationRepository,
    private val nppRepository: NppRepository,
    private val copBackupContentProvider: COPBackupContentProvider
) {

    suspend fun getNameCheckConfirmation(
        bsb: String,
        accountNumber: String,
        accountName: String
    ): Result<NameCheckConfirmationContent> = try {
        val response = nameCheckConfirmationRepository
            .nameCheckConfirmation(
                NameCheckConfirmationRequest(
                    bsb,
                    accountNumber,
                    accountName
                )
            )
        Result.success(response.mapToContent())
    } catch (c: CancellationException) {
        // This catch must come before the Exception catch, or a cancelled coroutine would be
        // turned into a failure Result and keep running.
        throw c
    } catch (t: Exception) {
        Timber.e(t)
        // The caller gets only the message in a new Throwable, not the original exception type or
        // stack trace.
        Result.failure(Throwable(t.message))
    }

    suspend fun getNameCheckContent(): COPDescriptionContent {
        return try {
            // A null anywhere in the chain (no copy, document or description) ends on the static
            // copy. A description that is present has its missing fields filled from that copy
            // too.
            nppRepository
                .getPaymentNameCheckCopy()
                ?.contentDocument?.copDescription?.mapToContent(copBackupContentProvider)
                ?: copBackupContentProvider.getCOPStaticCopy()
        } catch (c: CancellationException) {
            throw c
        } catch (t: Exception) {
            Timber.e(t)
            copBackupContentProvider.getCOPStaticCopy()
        }
    }
}
