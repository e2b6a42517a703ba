/*
 * Fetches the remove-wake-and-tap CVM interceptor content from the repository for a fixed content
 * path and maps it through the mapper. It falls back to the provider's local content when the
 * repository returns null or anything throws. Coroutine cancellation is rethrown instead of being
 * swallowed.
 */
package com.fenletra.netbank.feature.tokenisation.usecase.impl

import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest
import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationContentMapper
import com.fenletra.netbank.feature.tokenisation.model.RemoveWakeAndTapCvmInterceptorContent
import com.fenletra.netbank.feature.tokenisation.provider.TokenisationContentProvider
import com.fenletra.netbank.feature.tokenisation.usecase.TokenisationInterceptorUseCase
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * This content path goes to the repository inside a CQ5CopyRequest. Changing it changes which
 * remote copy is requested.
 */
private const val AEM_PATH_REMOVE_WAKE_AND_TAP_CVM = "fenletra-app/SchemeTokenization/interceptor/removewakeandtapcvm/v1-0/content.js"

/**
 * Implementation of [TokenisationInterceptorUseCase]
 */
internal class TokenisationInterceptorUseCaseImpl @Inject constructor(
    private val repository: TokenisationRepository,
    private val tokenisationContentMapper: TokenisationContentMapper,
    private val contentProvider: TokenisationContentProvider
) : TokenisationInterceptorUseCase {

    override suspend fun getRemoveWakeAndTapCvmInterceptorContent(): RemoveWakeAndTapCvmInterceptorContent = try {
        repository.getRemoveWakeAndTapCvmInterceptorContent(CQ5CopyRequest(AEM_PATH_REMOVE_WAKE_AND_TAP_CVM))?.let {
            tokenisationContentMapper.mapToRemoveWakeAndTapCvmInterceptorContent(it)
        } ?: run {
            contentProvider.getRemoveWakeAndTapInterceptorLocalContent()
        }
    } catch (cancellationException: CancellationException) {
        // This must stay before the Exception clause, because CancellationException is an
        // Exception subclass. Rethrowing lets a cancelled caller stop instead of receiving
        // fallback content.
        throw cancellationException
    } catch (exception: Exception) {
        // Any other failure, including one thrown by the mapper, also yields local content.
        contentProvider.getRemoveWakeAndTapInterceptorLocalContent()
    }
}
