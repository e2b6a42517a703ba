/*
 * Shows one payment card as a selectable list row with the card image, the card name, the last
 * four digits and a trailing radio button. The caller owns the selection: this row only reports
 * taps through onClick, and it redraws as selected only when the caller passes an updated selected
 * value. The context is used only to build the accessibility description of the card text.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import coil.compose.AsyncImage
import com.fenletra.cards.clicktopay.ui.view.model.ClickToPayHubCard
import com.fenletra.cards.clicktopay.ui.view.model.extensions.fullContentDescription
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.RadioButton
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.placeholderNone
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun ClickToPayCardRadioButton(
  cardItem: ClickToPayHubCard,
  selected: Boolean,
  modifier: Modifier = Modifier,
  context: Context,
  onClick: () -> Unit
) {
  // The selectable modifier gives the row the radio-button role and the selected state for
  // accessibility. The same onClick is passed both to it and to ListItem.
  ListItem(
    modifier = modifier
      .selectable(
        selected = selected,
        role = Role.RadioButton,
        onClick = onClick
      ),
    onClick = onClick,
    leadingContent = {
      AsyncImage(
        model = cardItem.cardImageUrl,
        contentDescription = null,
        modifier = Modifier
          .size(LumenTheme.dimensions.sizing600)
          .align(alignment = Alignment.CenterVertically)
          .wrapContentSize(),
        placeholder = painterResource(id = R.drawable.pictogram_products_cards40),
        error = painterResource(id = R.drawable.pictogram_products_cards40),
        contentScale = ContentScale.FillWidth
      )
    },
    trailingContent = {
      RadioButton(
        modifier = Modifier.placeholderNone(),
        selected = selected,
        onClick = null
      )
    },
    content = {
      StackedLabelDescription(
        modifier = Modifier
          .semantics {
            // The spoken text is replaced by the description that fullContentDescription builds
            // from the card, instead of the visible label and digits.
            this.contentDescription = cardItem.fullContentDescription(context)
          },
        label = cardItem.cardName,
        description = cardItem.panLastFour
      )
    }
  )
}
