/*
 * UI events from the transaction details view: an impression and a click.
 */
package com.fenletra.chat.ceba.transactiondetails.model

sealed interface CebaTransactionDetailsUiEvent {
    data object TrackImpression : CebaTransactionDetailsUiEvent

    data object TrackOnClick : CebaTransactionDetailsUiEvent
}
