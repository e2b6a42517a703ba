package com.fenletra.linesofcredit.ui.model

import androidx.compose.runtime.Stable

/**
 *
 * A data class which defines a heading with its text, overdraft type and optional button text.
 *
 */

@Stable
data class Heading(
    override val id: Int,
    val text: String,
    val overdraftType: OverdraftType,
    val buttonText: String?
) : Content(id)
