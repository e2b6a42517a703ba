/*
 * Turns the data-layer interceptor content response into the feature's flat content model and
 * needs no dependencies to be injected.
 */
package com.fenletra.netbank.feature.tokenisation.mapper.impl

import com.fenletra.netbank.data.tokenisation.service.model.RemoveWakeAndTapCvmInterceptorContentResponse
import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationContentMapper
import com.fenletra.netbank.feature.tokenisation.model.RemoveWakeAndTapCvmInterceptorContent
import javax.inject.Inject

internal class TokenisationContentMapperImpl @Inject constructor() : TokenisationContentMapper {
    override fun mapToRemoveWakeAndTapCvmInterceptorContent(
        response: RemoveWakeAndTapCvmInterceptorContentResponse
    ): RemoveWakeAndTapCvmInterceptorContent {
        // All five fields come from response.contentDocument.content, so two levels of nesting are
        // flattened here; each string passes through unchanged, with no defaults or trimming.
        return RemoveWakeAndTapCvmInterceptorContent(
            iconName = response.contentDocument.content.iconName,
            heading = response.contentDocument.content.heading,
            body = response.contentDocument.content.body,
            primaryButtonText = response.contentDocument.content.primaryButtonText,
            secondaryButtonText = response.contentDocument.content.secondaryButtonText
        )
    }
}
