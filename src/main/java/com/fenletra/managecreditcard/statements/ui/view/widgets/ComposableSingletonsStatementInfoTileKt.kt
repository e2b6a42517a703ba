/*
 * Holds two stored composable lambdas. The first stacks three StatementInfoTile samples in a
 * Column with start alignment and top arrangement, and the second wraps that same lambda in a
 * Material Surface.
 */
package com.fenletra.managecreditcard.statements.ui.view.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.fenletra.managecreditcard.statements.ui.model.ExtraInfo
import com.fenletra.managecreditcard.statements.ui.view.TextContent

object ComposableSingletonsStatementInfoTileKt {
  internal val `lambda-1`: @Composable () -> Unit = {
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
    ) {
      StatementInfoTile(
        amount = "\$400.00",
        highlighted = false,
        title = "Total owing",
      )
      // Turns the extra-info icon on, gives it a content description, and adds a warning footer.
      StatementInfoTile(
        amount = "\$112.00 (including \$87.00 overdue)",
        extraInfo = ExtraInfo(
          showExtraInfoIcon = true,
          extraInfoContentDescription = TextContent.Raw("Extra info"),
          footer = TextContent.Raw("This is a warning"),
        ),
        highlighted = false,
        title = "Minimal payment",
      )
      // Keeps the icon off with a null description but still passes a footer, and is the only
      // highlighted tile of the three.
      StatementInfoTile(
        amount = "18 June (3 days ago)",
        extraInfo = ExtraInfo(
          showExtraInfoIcon = false,
          extraInfoContentDescription = null,
          footer = TextContent.Raw("Pay the amount owing by the due date to avoid any interest charges"),
        ),
        highlighted = true,
        title = "Due date",
      )
    }
  }

  /**
   * Passing `lambda-1` as the content means the Surface shows exactly the three-tile column above.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Surface(content = `lambda-1`)
  }
}
