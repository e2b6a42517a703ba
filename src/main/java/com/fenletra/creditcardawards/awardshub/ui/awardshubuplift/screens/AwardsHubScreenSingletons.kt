/*
 * Holds file-private composable lambdas: one draws nothing, and the other passes the items from
 * getAwardHubItems, a disclaimer with empty header and fine text, and a no-op tooltip handler to
 * InitAwardsHubUiComponents.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DisclaimerContent

// Composable content that draws nothing.
private val emptyContent: @Composable () -> Unit = {}

/**
 * The tooltip lambda is wrapped in remember, so each recomposition passes the same instance
 * instead of a new one.
 */
private val awardsHubContent: @Composable () -> Unit = {
    val awardsList = getAwardHubItems()
    val disclaimerContent = DisclaimerContent(
        header = "", fineText = ""
    )
    val onToolTipClick = remember {
        { _: String -> }
    }
    InitAwardsHubUiComponents(
        awards = awardsList,
        disclaimerContent = disclaimerContent,
        onToolTipClick = onToolTipClick,
    )
}
