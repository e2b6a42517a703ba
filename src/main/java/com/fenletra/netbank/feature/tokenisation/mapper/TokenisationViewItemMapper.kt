/*
 * Declares the step from feature interceptor content to the UI view item, kept separate from
 * mapping the service response into that content.
 */
package com.fenletra.netbank.feature.tokenisation.mapper

import com.fenletra.netbank.feature.tokenisation.model.RemoveWakeAndTapCvmInterceptorContent
import com.fenletra.netbank.feature.tokenisation.ui.viewitem.RemoveWakeAndTapCvmInterceptorViewItem

interface TokenisationViewItemMapper {
    fun mapToRemoveWakeAndTapInterceptorViewItem(
        content: RemoveWakeAndTapCvmInterceptorContent
    ): RemoveWakeAndTapCvmInterceptorViewItem
}
