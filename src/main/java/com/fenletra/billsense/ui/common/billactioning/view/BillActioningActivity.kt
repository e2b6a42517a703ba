package com.fenletra.billsense.ui.common.billactioning.view

/**
 * Fragment tag for the suspend options dialog; it must differ from the confirm tag so both can be
 * found separately.
 */
private const val SUSPEND_DIALOG = "suspendTransaction"

private const val CONFIRM_SUSPEND_DIALOG = "suspend_scheduled_payment_dialog"
