/*
 * Keeps one shared composable lambda that draws the LinkOut icon; it is a RowScope extension, so
 * it can only be called inside a row scope.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.LinkOut

object InvestmentStatementsHistoryContentSingletons {
    // Trailing link-out icon of a list item
    internal var linkOutTrailingIcon: @Composable() (RowScope.() -> Unit) = {
        LinkOut()
    }
}
