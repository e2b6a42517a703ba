/*
 * Events the tile UI sends to the container. TrackOnClick, the only one, triggers analytics.
 */
package com.fenletra.paymentmandates.ui.transactiondetails.model

sealed interface PayToTransactionDetailsUiEvent {
    data object TrackOnClick : PayToTransactionDetailsUiEvent
}
