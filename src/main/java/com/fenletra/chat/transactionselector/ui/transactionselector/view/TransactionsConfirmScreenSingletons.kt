/*
 * Builds fixed composable pieces for the transaction confirm sheet. A top bar holds a back arrow,
 * a title and an edit section header. A bottom bar holds a full-width primary confirm button. Two
 * lambdas emit nothing. Each lambda takes no parameters and is held once in a static field, so
 * callers share one instance whose layout never varies between calls.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.transactionselector.R.string

public object TransactionsConfirmScreenSingletons {
  /**
   * Emits no UI.
   */
  @JvmField

  public val lambda1: @Composable () -> Unit =
      @Composable { }

  @JvmField

  public val topBar: @Composable () -> Unit =
      @Composable {
        // A full-width column painted with the surface colour, so the top bar stays opaque over
        // content beneath it.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(color = LumenTheme.colors.surfaceDefault)) {
          // SpaceBetween pins the back arrow to the start and the spacer to the end, with the
          // title between them.
          Row(modifier = Modifier
              .fillMaxWidth()
              .background(color = LumenTheme.colors.surfaceDefault)
              .padding(top = LumenTheme.dimensions.spacing100, bottom =
              LumenTheme.dimensions.spacing100), horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.CenterVertically) {
            // Padding precedes clickable, so only the inner icon area reacts to taps. The test tag
            // is what UI tests look up.
            Image(painter = painterResource(id = LumenIcon.ArrowLeft.size24), contentDescription =
                stringResource(id = R.string.back_button_accessibility), modifier = Modifier
                .testTag("transSelBackIcon")
                .padding(LumenTheme.dimensions.spacing100)
                .clickable(onClick = {
                }))
            TextBodyBold(text = stringResource(id = string.confirm_transactions_title), modifier =
                Modifier.testTag("confirmTransactionsSheetTitle")
            )
            // The spacer has height but no width, so it fills the end slot invisibly.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
          }
          // This header is given through the heading parameter, with no format arguments.
          SectionHeader(heading = stringResource(id = string.edit_transactions), modifier =
              Modifier)
          // Separates the top bar from the content that follows.
          Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        }
      }

  @JvmField

  public val bottomBar: @Composable () -> Unit =
      @Composable {
        Column(modifier = Modifier.padding(start = LumenTheme.dimensions.spacing200, top =
            LumenTheme.dimensions.spacing100, end = LumenTheme.dimensions.spacing200, bottom =
            LumenTheme.dimensions.spacing800)) {
          // The trailing lambda is the click handler. The button spans the column width between
          // the start and end padding and is tagged for UI tests.
          ButtonPrimary(text = stringResource(id = string.confirm_transactions), modifier =
              Modifier.fillMaxWidth().testTag("transSelConfirmButton")) {
            }
        }
      }

  /**
   * Emits no UI.
   */
  @JvmField

  public val lambda4: @Composable () -> Unit =
      @Composable { }
}
