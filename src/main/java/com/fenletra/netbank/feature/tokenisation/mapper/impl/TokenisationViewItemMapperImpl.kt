/*
 * Copies feature-level interceptor content into the view item the UI uses; it has no dependencies,
 * so injection can build it directly.
 */
package com.fenletra.netbank.feature.tokenisation.mapper.impl

import com.fenletra.netbank.feature.tokenisation.mapper.TokenisationViewItemMapper
import com.fenletra.netbank.feature.tokenisation.model.RemoveWakeAndTapCvmInterceptorContent
import com.fenletra.netbank.feature.tokenisation.ui.viewitem.RemoveWakeAndTapCvmInterceptorViewItem
import javax.inject.Inject

internal class TokenisationViewItemMapperImpl @Inject constructor() : TokenisationViewItemMapper {
    override fun mapToRemoveWakeAndTapInterceptorViewItem(
        content: RemoveWakeAndTapCvmInterceptorContent
    ): RemoveWakeAndTapCvmInterceptorViewItem {
        // Each of the five strings is copied by name unchanged, so the view item carries exactly
        // the text held in the content model.
        return RemoveWakeAndTapCvmInterceptorViewItem(
            iconName = content.iconName,
            heading = content.heading,
            body = content.body,
            primaryButtonText = content.primaryButtonText,
            secondaryButtonText = content.secondaryButtonText
        )
    }
}
