package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap

/**
 * Key under which the spend cap value from the dialog is passed.
 */
private const val DIALOG_SPEND_CAP_VALUE_KEY = "spendCapValue"
