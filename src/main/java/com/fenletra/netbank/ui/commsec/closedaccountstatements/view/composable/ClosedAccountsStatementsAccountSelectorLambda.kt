package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.fenletra.lumen.listitem.Chevron

// Trailing chevron content for each account list item
internal val ClosedAccountsStatementsAccountSelectorLambda: @Composable RowScope.() -> Unit = {
    Chevron()
}
