/*
 * Sealed set of spend cap dialogs, each carrying only a nullable heading, so a when over them can
 * be exhaustive.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewitems

sealed class SpendCapDialogViewItem {

    data class DisableSpendCapSwitchDialog(
        val heading: String?,
    ) : SpendCapDialogViewItem()

    data class SetSpendCapConfirmDialog(
        val heading: String?,
    ) : SpendCapDialogViewItem()
}
