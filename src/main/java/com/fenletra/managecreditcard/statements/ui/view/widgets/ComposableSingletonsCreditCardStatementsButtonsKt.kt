package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

object ComposableSingletonsCreditCardStatementsButtonsKt {
  /**
   * Pay button laid out in a Row from the start edge, with no real click handling.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      PayCreditCardButton(
        onClick = { },
      )
    }
  }

  /**
   * Reuses lambda-1 as the Surface content instead of creating a second lambda.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}
