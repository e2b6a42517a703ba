/*
 * A Content entry that carries used, remaining and limit amounts as preformatted label and amount
 * strings, plus a progress float.
 */
package com.fenletra.linesofcredit.ui.model

data class ProgressView(
    override val id: Int,
    val usedLabel: String,
    val usedAmount: String,
    val remainingLabel: String,
    val remainingAmount: String,
    val limitLabel: String,
    val limitAmount: String,
    val progress: Float
) : Content(id)
