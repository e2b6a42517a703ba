/*
 * Fixed composable lambdas that render DialogPicker with day-of-month options, confirming through
 * PrimarySelectorConfirmation and cancelling through DialogAlertAction. Every action and the
 * onDateSelected callback do nothing.
 */
package com.fenletra.honeycombposables.potentialhoneycomb

import androidx.compose.runtime.Composable

/**
 * Twelve options with isScrollable set to true and the description shown.
 */
internal val dialogPickerPreview: @Composable () -> Unit = {
    DialogPicker(
        supportingText = "Supporting Text",
        showDescription = true,
        description = "Title",
        options = mutableListOf(
            "1st day of month",
            "2nd day of month",
            "3rd day of month",
            "4th day of month",
            "5th day of month",
            "6th day of month",
            "7th day of month",
            "8th day of month",
            "9th day of month",
            "10th day of month",
            "11th day of month",
            "12th day of month",
        ),
        isScrollable = true,
        primaryAction = PrimarySelectorConfirmation("Ok") {},
        secondaryAction = DialogAlertAction("Cancel") {},
        onDateSelected = {},
    )
}

/**
 * Four options with the description hidden; isScrollable is not passed, so DialogPicker's default
 * for it applies.
 */
internal val dialogPickerStartDatePreview: @Composable () -> Unit = {
    DialogPicker(
        supportingText = "When would you like your investment to start?",
        showDescription = false,
        description = "Select a start date",
        options = mutableListOf(
            "1st day of month",
            "2nd day of month",
            "3rd day of month",
            "4th day of month",
        ),
        primaryAction = PrimarySelectorConfirmation("Ok") {},
        secondaryAction = DialogAlertAction("Cancel") {},
        onDateSelected = {},
    )
}
