/*
 * Holds the title, body and button label shown for a limit reduction message.
 */
package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Immutable

@Immutable
data class LimitReductionMessage(
    val title: String,
    val body: String,
    val buttonText: String,
)
