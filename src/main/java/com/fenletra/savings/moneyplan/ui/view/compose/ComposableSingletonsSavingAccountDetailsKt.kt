/*
 * Keeps four shared composable lambdas, each drawing SavingsAccountsSummaryView in a different
 * SavingAccountsCellState with every event ignored: success with an empty summary, success with a
 * hidden summary, loading, and error. Each lambda is built once, when the object is first loaded,
 * and is reused after that.
 */
package com.fenletra.savings.moneyplan.ui.view.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.savings.moneyplan.ui.models.SavingsSummaryInfo
import com.fenletra.savings.moneyplan.ui.view.SavingAccountsCellState

object ComposableSingletonsSavingAccountDetailsKt {
    @JvmField
    val lambda1: @Composable () -> Unit = @Composable {
        // A one-item list, so the success state has exactly one summary to show.
        SavingsAccountsSummaryView(
            Modifier,
            state = SavingAccountsCellState.SuccessState(listOf(SavingsSummaryInfo.EmptySummary)),
            handleEvents = {}
        )
    }

    @JvmField
    val lambda2: @Composable () -> Unit = @Composable {
        SavingsAccountsSummaryView(
            Modifier,
            state = SavingAccountsCellState.SuccessState(listOf(SavingsSummaryInfo.HiddenSummary)),
            handleEvents = {}
        )
    }

    @JvmField
    val lambda3: @Composable () -> Unit = @Composable {
        // Loading and Error are passed as objects without a list, unlike SuccessState.
        SavingsAccountsSummaryView(
            Modifier,
            state = SavingAccountsCellState.Loading,
            handleEvents = {}
        )
    }

    @JvmField
    val lambda4: @Composable () -> Unit = @Composable {
        SavingsAccountsSummaryView(
            Modifier,
            state = SavingAccountsCellState.Error,
            handleEvents = {}
        )
    }
}
