/*
 * Sealed set of singleton dialog states, so a when over them can be exhaustive.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

sealed interface DialogState {
    data object ShowOverseasAddressDialog : DialogState
    data object ShowGeneralErrorDialog : DialogState
    data object ShowConfirmDialog : DialogState
    data object DialogReset : DialogState
}
