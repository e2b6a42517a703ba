package com.fenletra.travelhubhome.ui.model

/**
 * Data class used to represent the error information.
 *
 * @property title the message title shown in ui
 * @property body the detail body message
 * @property buttonText the button text shown in the error dialog box
 */
data class TravelHubHomeErrorMessage(
    val title: String,
    val body: String,
    val buttonText: String,
)
