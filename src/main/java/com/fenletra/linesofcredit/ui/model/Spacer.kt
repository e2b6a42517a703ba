package com.fenletra.linesofcredit.ui.model

/**
 * A gap row of the overdraft detail list; it carries only its [id].
 */
data class Spacer(
    override val id: Int
) : Content(id)
