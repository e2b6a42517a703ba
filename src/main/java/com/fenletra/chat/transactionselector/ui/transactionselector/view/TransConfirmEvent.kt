/*
 * Sealed event type with one case: a parameterless confirm-button click object.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class TransConfirmEvent : BaseUiEvent {

    data object ConfirmButtonClick : TransConfirmEvent()
}
