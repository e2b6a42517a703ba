package com.fenletra.netbank.feature.tokenisation.usecase

import com.fenletra.netbank.feature.tokenisation.model.RemoveWakeAndTapCvmInterceptorContent

/**
 * Use case for interceptor content
 */
interface TokenisationInterceptorUseCase {

    /** Get the content for the remove wake and tap cvm interceptor */
    suspend fun getRemoveWakeAndTapCvmInterceptorContent(): RemoveWakeAndTapCvmInterceptorContent
}
