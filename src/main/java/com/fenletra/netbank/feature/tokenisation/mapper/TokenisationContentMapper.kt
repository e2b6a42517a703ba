/*
 * Declares the single conversion from the data-layer interceptor content response to the feature
 * content model, so callers depend on this contract only.
 */
package com.fenletra.netbank.feature.tokenisation.mapper

import com.fenletra.netbank.data.tokenisation.service.model.RemoveWakeAndTapCvmInterceptorContentResponse
import com.fenletra.netbank.feature.tokenisation.model.RemoveWakeAndTapCvmInterceptorContent

interface TokenisationContentMapper {
    fun mapToRemoveWakeAndTapCvmInterceptorContent(
        response: RemoveWakeAndTapCvmInterceptorContentResponse
    ): RemoveWakeAndTapCvmInterceptorContent
}
