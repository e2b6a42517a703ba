/*
 * Holds validated deep-link values, each number beside its display text; @Stable lets Compose skip
 * recomposition for equal models.
 */
package com.fenletra.creditcardawards.pointsboost.ui.model

import androidx.compose.runtime.Stable

@Stable
data class PointsBoostModel(
    val firstName: String,
    val boostedPoints: Int,
    val boostedPointsFormatted: String,
    val pointsRate: String,
    val pointsCap: Int,
    val pointsCapFormatted: String,
    val productName: String,
    val last4Digits: String,
    val transaction: TransactionModel
)
