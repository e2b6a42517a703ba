package com.fenletra.netbank.feature.payments

/**
 * Click listener interface for receipt views.
 */
interface ReceiptListener {

    /**
     * Listener when user taps the done button.
     */
    fun onDoneClicked()
}
