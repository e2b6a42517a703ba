package com.fenletra.creditcard.appstatustracker.ui

import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus
import com.fenletra.creditcard.appstatustracker.ui.model.ErrorContent

/**
 * Interface responsible of supplementing [StatusTrackerContentMapper]
 * by providing header image
 */
interface StatusTrackerContentProvider {

    /**
     * Content Provider to return the header image based on status
     */
    fun getHeaderImage(status: ApplicationStatus): Int

    /**
     * Content Provider to give the accessibility information
     * @return expandDescription and collapseDescription
     */
    fun getAccessibilityContent(): Pair<String, String>

    /**
     * Content Provider for generic error state
     */
    fun errorContent(): ErrorContent

    /**
     * Content Provider for feature unavailable error state
     */
    fun featureUnavailableContent(): ErrorContent

    /**
     * Content Provider for application declined error state
     */
    fun applicationDeclinedContent(): ErrorContent
}
