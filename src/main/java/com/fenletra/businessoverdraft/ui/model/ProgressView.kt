package com.fenletra.businessoverdraft.ui.model

/**
 * Usage block: used, remaining and limit amounts as ready-made strings, plus a Float progress for
 * the bar.
 */
data class ProgressView(
    override val id: Int,
    val usedLabel: String,
    val usedAmount: String,
    val remainingLabel: String,
    val remainingAmount: String,
    val limitAmount: String,
    val progress: Float
) : Content(id)
