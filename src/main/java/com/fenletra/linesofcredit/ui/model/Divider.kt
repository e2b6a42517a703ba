package com.fenletra.linesofcredit.ui.model

/**
 * A divider row of the overdraft detail list; it carries only its [id].
 */
data class Divider(
    override val id: Int
) : Content(id)
