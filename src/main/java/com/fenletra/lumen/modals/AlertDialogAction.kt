package com.fenletra.lumen.modals

/**
 * One button of an [AlertDialog]: its label, what a click does, and the optional content
 * description and behavioural tracker id given to the button.
 */
data class AlertDialogAction(
    val label: String,
    val action: () -> Unit,
    val contentDescription: String? = null,
    val behaviouralTrackerId: String? = null,
)
