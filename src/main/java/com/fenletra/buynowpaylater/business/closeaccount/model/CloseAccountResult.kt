/*
 * Holds a server-driven close-account page as Success, with an optional title, analytics and list
 * of dynamic content, or Error.
 */
package com.fenletra.buynowpaylater.business.closeaccount.model

import com.fenletra.buynowpaylater.serverdrivenui.data.DynamicContent
import com.fenletra.buynowpaylater.serverdrivenui.data.properties.ScreenAnalytics

sealed class CloseAccountResult {
    data class Success(
        val pageTitle: String?,
        val analytics: ScreenAnalytics?,
        val content: List<DynamicContent>?
    ) : CloseAccountResult()

    /**
     * Error is one shared instance with no payload.
     */
    data object Error : CloseAccountResult()
}
