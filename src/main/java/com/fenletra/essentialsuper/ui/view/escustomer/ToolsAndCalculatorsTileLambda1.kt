/*
 * Places LinkOut inside a RowScope receiver so it can be passed wherever row-scoped content is
 * expected.
 */
package com.fenletra.essentialsuper.ui.view.escustomer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.fenletra.lumen.listitem.LinkOut

internal val ToolsAndCalculatorsTileLambda1: @Composable RowScope.() -> Unit = {
    LinkOut()
}
