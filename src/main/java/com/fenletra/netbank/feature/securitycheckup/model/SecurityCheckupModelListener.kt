/*
 * Callbacks through which the model reports loading, data, updates and failures.
 */
package com.fenletra.netbank.feature.securitycheckup.model

interface SecurityCheckupModelListener {

    fun onStateReceived(lastReviewDate: String, checkupItems: List<CheckupItem>)

    fun onStateUpdated()

    fun onStateError()

    fun onRequestingState()
}
