/*
 * Builds fixed composable pieces for the transaction review sheet. One is a header block: a close
 * icon, a title, a warning view and a section header. Another is a footer with a full-width
 * primary button. Two lambdas emit nothing. Each lambda takes no parameters and is stored once in
 * a static field of the object, so every caller shares the same instance and gets the same layout
 * each time.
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

public object ComposableSingletonsTransactionsReviewScreen {
  @JvmField

  public val lambda1: @Composable () -> Unit =
      @Composable { }

  @JvmField

  public val lambda2: @Composable () -> Unit =
      @Composable {
        // The column fills the width and paints the surface colour, so the header covers whatever
        // scrolls beneath it.
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(color = LumenTheme.colors.surfaceDefault)) {
          // SpaceBetween puts the first child at the start and the last at the end, so the title
          // sits between the close icon and the spacer.
          Row(modifier = Modifier
              .fillMaxWidth()
              .background(color = LumenTheme.colors.surfaceDefault)
              .padding(top = LumenTheme.dimensions.spacing100, bottom =
              LumenTheme.dimensions.spacing100), horizontalArrangement = Arrangement.SpaceBetween,
              verticalAlignment = Alignment.CenterVertically) {
            // Padding comes before clickable, so the tap area is the inner icon box, not the
            // padded one. The test tag lets UI tests find the icon.
            Image(painter = painterResource(id = LumenIcon.Close.size24), contentDescription =
                stringResource(id = R.string.close_button_accessibility), modifier = Modifier
                .testTag("transSelCancelIcon")
                .padding(LumenTheme.dimensions.spacing100)
                .clickable(onClick = {
                }))
            TextBodyBold(text = stringResource(id = string.select_transactions_title), modifier =
                Modifier.testTag("transactionsSheetTitle")
            )
            // The spacer has a height but zero width, so it takes the end slot without showing
            // anything.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
          }
          SelectorWarningView(false, false)
          // The value 5 fills the header string's format placeholder through stringResource's
          // format-argument overload.
          SectionHeader(text = stringResource(id = string.select_transactions_header, 5),
              modifier = Modifier)
          // Leaves a gap between the section header and the content below the block.
          Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing100))
        }
      }

  @JvmField

  public val lambda3: @Composable () -> Unit =
      @Composable {
        Column(modifier = Modifier.padding(start = LumenTheme.dimensions.spacing200, top =
            LumenTheme.dimensions.spacing100, end = LumenTheme.dimensions.spacing200, bottom =
            LumenTheme.dimensions.spacing800)) {
          // The trailing lambda is the button's click handler. fillMaxWidth inside the padded
          // column makes the button span the width minus the start and end padding.
          ButtonPrimary(text = stringResource(id = string.review_transactions_selected), modifier =
              Modifier.fillMaxWidth().testTag("transSelReviewButton")) {
            }
        }
      }

  @JvmField

  public val lambda4: @Composable () -> Unit =
      @Composable { }
}
