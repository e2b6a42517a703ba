package com.fenletra.netbank.ui.investmenttrading.view.fragment

private const val YES_CANCEL_ACTION = 1

private const val DISMISS_ACTION = 2

private const val DIALOG_PICKER_MODELS = "dialogPickerDialogPickerModels"

private const val SELECTED_OPTION_POSITION_KEY = "dialogPickerSelectedOptionPosition"

/**
 * Day 1 is taken as the first day of the month.
 */
private const val START_OF_THE_MONTH = 1

/**
 * Day 28 is the last day that exists in every month, February included.
 */
private const val END_OF_THE_MONTH = 28
