/*
 * Holds two shared composable lambdas for this package: one draws a Chevron inside a row, and the
 * other renders ChangeRepaymentScreen with defaultState, a plain Modifier and three empty
 * callbacks.
 */
package com.fenletra.betterbusinessloan.ui.view.repayment

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.betterbusinessloan.ui.contract.defaultState
import com.fenletra.lumen.listitem.Chevron

object ComposableSingletonsChangeRepaymentAmountScreenKt {
    internal val lambda1: @Composable RowScope.() -> Unit = {
        Chevron()
    }

    internal val lambda2: @Composable () -> Unit = {
        ChangeRepaymentScreen(defaultState, Modifier, {}, {}, {})
    }
}
