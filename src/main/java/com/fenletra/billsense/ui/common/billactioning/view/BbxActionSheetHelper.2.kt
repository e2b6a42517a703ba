package com.fenletra.billsense.ui.common.billactioning.view

/**
 * Dialog ids share one numbering, so each value must stay distinct from the others.
 */
const val SETTINGS_DIALOG_ID: Int = 100
const val SCHEDULES_DIALOG_ID: Int = 101
const val BBX_DIALOG_ID: Int = 102
const val DEFAULT_DIALOG_ID: Int = 103
