/*
 * Holds a stored composable that puts PayCreditCardButton in a Row with start arrangement and top
 * alignment, and a second composable that shows that row inside a Material Surface.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object CreditCardStatementsButtonsSingletons {
  internal val payButtonRow: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // The onClick is empty, so tapping the button here has no effect.
      PayCreditCardButton(
        onClick = { },
      )
    }
  }

  /**
   * Reuses payButtonRow as the Surface content instead of creating a second lambda.
   */
  internal val payButtonRowOnSurface: @Composable () -> Unit = {
    Surface(content = payButtonRow)
  }
}
