package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models

/**
 * Represents a base interface for all dialog components.
 *
 * @property minimumSupportAppVersion specifies the minimum version of the app required
 * to display this component. A null value indicates no version restriction.
 */
interface Component {
    /**
     * Kept as a String, not a number, so any ordering between versions is left to whichever code
     * reads it.
     */
    val minimumSupportAppVersion: String?
}
