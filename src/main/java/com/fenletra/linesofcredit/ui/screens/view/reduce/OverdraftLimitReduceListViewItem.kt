/*
 * Turns one LimitReductionContent item of an overdraft limit-reduction list into UI.
 * OverdraftLimitReduceListViewItem picks a private composable for each item type. Those
 * composables share three wrappers: LimitReductionDefaultColumn sets the 3x side inset used by
 * text and buttons, LimitReductionCardColumn sets the 2x card inset, and
 * LimitReductionSliderColumn draws the rounded background panel inside a card. Placeholder items
 * reuse the same wrappers with resource strings and a shimmer modifier. Nothing here holds state:
 * clicks and slider moves go out through the three callbacks, and the next item passed in decides
 * what is drawn.
 */
package com.fenletra.linesofcredit.ui.screens.view.reduce

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.buynowpaylater.shared.ui.api.view.Slider
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisSecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.placeholders.shimmer
import com.fenletra.linesofcredit.ui.R as LinesOfCreditResources
import com.fenletra.linesofcredit.ui.model.AmountLimit
import com.fenletra.linesofcredit.ui.model.LimitActionType
import com.fenletra.linesofcredit.ui.model.LimitReductionConfirmButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionContent
import com.fenletra.linesofcredit.ui.model.LimitReductionDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionHeadingItem
import com.fenletra.linesofcredit.ui.model.LimitReductionInfoItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderHeadingItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderLongDescriptionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPlaceholderSliderItem
import com.fenletra.linesofcredit.ui.model.LimitReductionPrimaryButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSecondaryButtonItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSingleSelectionItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSliderItem
import com.fenletra.linesofcredit.ui.model.LimitReductionSpacerItem
import com.fenletra.netbank.ui.base.R as BaseResources

/**
 * Emits the label and amount as two siblings with no container of its own, so their spacing comes
 * from the caller's layout. In LimitReductionSliderView that layout is a Column spaced by
 * spacing1x. The caption is passed as the third positional argument of Text14EmphasisLeft, and the
 * same modifier is applied to both texts.
 */
@Composable
internal fun LimitReductionAmountView(
  label: String,
  caption: String,
  amount: String,
  modifier: Modifier = Modifier
) {
  Text14EmphasisLeft(label, modifier, caption)
  Text20Left(value = amount, modifier = modifier)
}

/**
 * Card wrapper: full width, 2x padding on start, end and bottom, and no top padding. The slider
 * card, the single-selection card and the placeholder slider card all wrap a
 * LimitReductionSliderColumn in it.
 */
@Composable
private fun LimitReductionCardColumn(
  content: @Composable ColumnScope.() -> Unit,
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) = Column(
  modifier = modifier
    .fillMaxWidth()
    .padding(
      start = HoneycombTheme.dimensions.spacing2x,
      end = HoneycombTheme.dimensions.spacing2x,
      bottom = HoneycombTheme.dimensions.spacing2x
    ),
  verticalArrangement = verticalArrangement,
  content = content
)

/**
 * The caller's modifier goes only to the button; the wrapping column always uses its default
 * Modifier.
 */
@Composable
private fun LimitReductionConfirmButton(
  text: String,
  onButtonClicked: () -> Unit,
  modifier: Modifier = Modifier
) = LimitReductionDefaultColumn(
  content = {
    ButtonActionDefaultCenter(
      text = text,
      modifier = modifier,
      onClickAction = onButtonClicked
    )
  }
)

/**
 * Default inset with 3x start and end padding and no vertical padding. Every row built on it lines
 * up on the same horizontal edges.
 */
@Composable
private fun LimitReductionDefaultColumn(
  content: @Composable ColumnScope.() -> Unit,
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) = Column(
  modifier = modifier
    .fillMaxWidth()
    .padding(
      start = HoneycombTheme.dimensions.spacing3x,
      end = HoneycombTheme.dimensions.spacing3x
    ),
  verticalArrangement = verticalArrangement,
  content = content
)

/**
 * The row is built from a fresh Modifier with its own 3x inset, and the caller's modifier is
 * applied separately to the icon and to the text.
 */
@Composable
private fun LimitReductionInfoView(text: String, modifier: Modifier = Modifier) = Row(
  modifier = Modifier
    .fillMaxWidth()
    .padding(
      start = HoneycombTheme.dimensions.spacing3x,
      end = HoneycombTheme.dimensions.spacing3x
    ),
  horizontalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
  verticalAlignment = Alignment.CenterVertically
) {
  // The contentDescription is null, so accessibility services skip the icon and read only the
  // text.
  Image(
    painter = painterResource(R.drawable.icon_message_info16),
    contentDescription = null,
    modifier = modifier
  )

  Text14EmphasisSecondaryLeft(
    value = text,
    modifier = modifier
  )
}

@Composable
private fun LimitReductionPlaceholderButtonView(modifier: Modifier = Modifier) = LimitReductionDefaultColumn(
  modifier = modifier,
  content = {
    val shimmerModifier = modifier.shimmer(true)

    ButtonActionEmphasisCenter(
      text = stringResource(id = LinesOfCreditResources.string.advancepay_placeholder_button_text),
      modifier = shimmerModifier,
    )
  }
)

@Composable
private fun LimitReductionPlaceholderHeaderView(modifier: Modifier = Modifier) {
  // The shimmer modifier is built from the caller's modifier and goes to both texts; the wrapping
  // column gets the plain modifier, so only the text areas shimmer.
  val shimmerModifier = modifier.shimmer(true)
  LimitReductionDefaultColumn(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
    content = {
      Text20EmphasisLeft(
        value = stringResource(id = LinesOfCreditResources.string.advancepay_placeholder_heading),
        modifier = shimmerModifier
      )

      Text20Left(
        value = stringResource(id = LinesOfCreditResources.string.advancepay_placeholder_limitAmount),
        modifier = shimmerModifier
      )
    }
  )
}

/**
 * The shimmer is applied to the whole slider panel rather than to its children. The inner slider
 * is fixed at 0 in the range 0 to 1 with steps = 1, and its onValueChange does nothing, so
 * dragging it has no effect outside this view. The card wrapper gets no modifier; the caller's
 * modifier is used only inside it.
 */
@Composable
private fun LimitReductionPlaceholderSliderView(modifier: Modifier = Modifier) =
  LimitReductionCardColumn(
    content = {
      val shimmerModifier = modifier.shimmer(true)
      LimitReductionSliderColumn(
        modifier = shimmerModifier,
        verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
        content = {
          Text14SecondaryLeft(
            value = "1",
            modifier = modifier
          )

          Slider(
            value = 0f,
            valueRangeStart = 0f,
            valueRangeEnd = 1f,
            steps = 1,
            onValueChange = { },
            modifier = modifier
          )
        }
      )
    }
  )

/**
 * The text is supplied by the caller, so the short and long placeholder descriptions share this
 * one shimmering layout.
 */
@Composable
private fun LimitReductionPlaceholderTextView(modifier: Modifier = Modifier, text: String) =
  LimitReductionDefaultColumn(
    modifier = modifier,
    content = {
      val shimmerModifier = modifier.shimmer(true)
      Text14SecondaryLeft(value = text, modifier = shimmerModifier)
    }
  )

/**
 * The click reports the item's own LimitActionType, so one onButtonClicked callback can serve
 * every primary and secondary button, and the caller tells them apart by type. The modifier is
 * applied to both the column and the button.
 */
@Composable
private fun LimitReductionPrimaryButton(
  text: String,
  type: LimitActionType,
  onButtonClicked: (LimitActionType) -> Unit,
  modifier: Modifier = Modifier
) = LimitReductionDefaultColumn(
  modifier = modifier,
  content = {
    ButtonActionEmphasisCenter(
      text = text,
      modifier = modifier,
      onClickAction = { onButtonClicked(type) }
    )
  }
)

@Composable
internal fun LimitReductionRangeView(
  startText: String,
  endText: String,
  modifier: Modifier = Modifier
) = Row(
  // The range labels are hidden from accessibility services
  modifier = modifier
    .fillMaxWidth()
    .clearAndSetSemantics { },
  horizontalArrangement = Arrangement.SpaceBetween
) {
  // SpaceBetween pushes the labels to opposite edges. The 0.5x end padding keeps a gap between
  // them when the start text grows long enough to meet the end text.
  Text14SecondaryLeft(
    value = startText,
    modifier = modifier.padding(end = HoneycombTheme.dimensions.spacing0_5x)
  )
  // Unlike the start label, the end label does not receive the caller's modifier.
  Text14SecondaryLeft(value = endText)
}

/**
 * Same click pattern as the primary button, drawn as a subtle left-aligned action.
 */
@Composable
private fun LimitReductionSecondaryButton(
  text: String,
  type: LimitActionType,
  onButtonClicked: (LimitActionType) -> Unit,
  modifier: Modifier = Modifier
) = LimitReductionDefaultColumn(
  modifier = modifier,
  content = {
    ButtonActionSubtleLeft(
      text = text,
      modifier = modifier,
      onClickAction = { onButtonClicked(type) }
    )
  }
)

/**
 * A slider-style card that shows the target limit as text, with no slider. The inner
 * LimitReductionSliderColumn gets no modifier, while the caller's modifier is applied to the card
 * and to the inner texts.
 */
@Composable
private fun LimitReductionSingleSelectionView(
  title: String,
  titleDescription: String,
  targetLimitText: String,
  modifier: Modifier = Modifier,
) = LimitReductionCardColumn(
  modifier = modifier,
  content = {
    LimitReductionSliderColumn(
      verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing2x),
      content = {
        Column(
          modifier = modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          Text14EmphasisLeft(value = title, modifier = modifier)
          Row(
            modifier = modifier
              .fillMaxWidth()
              .clearAndSetSemantics {
                // clearAndSetSemantics replaces the semantics of the row's two texts with this one
                // description, so accessibility services announce a single node instead of reading
                // the description and the amount separately.
                contentDescription = titleDescription.getAccessibilityText()
              },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
          ) {
            Text14SecondaryLeft(value = titleDescription, modifier = modifier.padding(end = HoneycombTheme.dimensions.spacing0_5x))
            Text14EmphasisLeft(value = targetLimitText)
          }
        }
      }
    )
  }
)

/**
 * Modifier order matters here. clip comes before background, so the background is painted inside
 * the rounded shape. padding comes after background, so the padding area is filled with the
 * background colour and the content sits 1x from the sides and 3x from the top and bottom inside
 * the panel. Moving padding ahead of background would leave the padding outside the coloured
 * panel.
 */
@Composable
private fun LimitReductionSliderColumn(
  content: @Composable ColumnScope.() -> Unit,
  modifier: Modifier = Modifier,
  verticalArrangement: Arrangement.Vertical = Arrangement.Top,
) = Column(
  modifier = modifier
    .clip(RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x))
    .background(HoneycombTheme.colors.background)
    .fillMaxWidth()
    .padding(
      start = HoneycombTheme.dimensions.spacing1x,
      top = HoneycombTheme.dimensions.spacing3x,
      end = HoneycombTheme.dimensions.spacing1x,
      bottom = HoneycombTheme.dimensions.spacing3x
    ),
  verticalArrangement = verticalArrangement,
  content = content
)

/**
 * Draws the selected target as text above a slider that spans sliderMinLimit to sliderMaxLimit
 * with sliderSteps. Moves are passed straight to onSliderValueChange without being stored here.
 */
@Composable
private fun LimitReductionSliderView(
  title: String,
  titleDescription: String,
  sliderContentDescription: String,
  targetLimit: AmountLimit,
  sliderMaxLimit: AmountLimit,
  sliderMinLimit: AmountLimit,
  sliderSteps: Int,
  onSliderValueChange: (Float) -> Unit,
  modifier: Modifier = Modifier
) = LimitReductionCardColumn(
  modifier = modifier,
  content = {
    LimitReductionSliderColumn(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1_5x),
      content = {
        Column(
          modifier = modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {
          // The displayed amount and the slider value both come from the same targetLimit, so the
          // text and the thumb change together whenever a new item arrives.
          LimitReductionAmountView(
            label = title,
            caption = titleDescription,
            amount = targetLimit.limitDisplayText,
            modifier = modifier
          )
          // The slider's value comes from targetLimit, so the thumb always reflects the target
          // held by the item. Each recomposition after
          // onSliderValueChange redraws the slider from that value.
          Slider(
            value = targetLimit.limitValue,
            valueRangeStart = sliderMinLimit.limitValue,
            valueRangeEnd = sliderMaxLimit.limitValue,
            steps = sliderSteps,
            onValueChange = onSliderValueChange,
            modifier = modifier.semantics(true) {
              // semantics(true) merges the slider's descendants into one node, which is announced
              // with this description.
              contentDescription = sliderContentDescription
            }
          )
        }
      }
    )
  }
)

/**
 * Plain secondary text on the default inset, used for description items.
 */
@Composable
private fun LimitReductionTextView(text: String, modifier: Modifier = Modifier) = LimitReductionDefaultColumn(
  modifier = modifier,
  content = {
    Text14SecondaryLeft(
      value = text,
      modifier = modifier
    )
  }
)

/**
 * The caller's modifier goes only to the texts; the column always uses its default Modifier.
 */
@Composable
private fun LimitReductionTopHeaderTextView(
  title: String,
  amount: String,
  modifier: Modifier = Modifier
) = LimitReductionDefaultColumn(
  verticalArrangement = Arrangement.spacedBy(HoneycombTheme.dimensions.spacing1x),
  content = {
    Text20EmphasisLeft(
      value = title,
      modifier = modifier.semantics { heading() }
    )

    Text20Left(
      value = amount,
      modifier = modifier
    )
  }
)

/**
 * The single-selection, slider, primary, secondary and confirm branches do not forward the
 * modifier, so those views always get their default Modifier; the other branches pass it on.
 */
@Composable
fun OverdraftLimitReduceListViewItem(
  item: LimitReductionContent,
  modifier: Modifier = Modifier,
  onButtonClicked: (LimitActionType) -> Unit,
  onConfirmClicked: () -> Unit,
  onSliderValueChange: (Float) -> Unit,
) {
  // Each item type maps to exactly one branch; any item types not listed here render nothing.
  when (item) {
    is LimitReductionHeadingItem -> LimitReductionTopHeaderTextView(
      title = item.text,
      amount = item.amount,
      modifier = modifier
    )

    is LimitReductionDescriptionItem -> LimitReductionTextView(text = item.text, modifier = modifier)

    is LimitReductionInfoItem -> LimitReductionInfoView(text = item.text, modifier = modifier)

    is LimitReductionSingleSelectionItem -> LimitReductionSingleSelectionView(
      title = item.title,
      titleDescription = item.titleDescription,
      targetLimitText = item.targetLimit.limitDisplayText
    )

    is LimitReductionSliderItem -> LimitReductionSliderView(
      title = item.title,
      titleDescription = item.titleDescription,
      sliderContentDescription = item.sliderContentDescription,
      targetLimit = item.targetLimit,
      sliderMaxLimit = item.sliderMaxLimit,
      sliderMinLimit = item.sliderMinLimit,
      sliderSteps = item.sliderSteps,
      onSliderValueChange = onSliderValueChange
    )

    is LimitReductionPrimaryButtonItem -> LimitReductionPrimaryButton(
      text = item.text,
      type = item.actionType,
      onButtonClicked = onButtonClicked
    )

    is LimitReductionSecondaryButtonItem -> LimitReductionSecondaryButton(
      text = item.text,
      type = item.actionType,
      onButtonClicked = onButtonClicked
    )

    is LimitReductionConfirmButtonItem -> LimitReductionConfirmButton(
      text = stringResource(id = BaseResources.string.btn_okay),
      onButtonClicked = onConfirmClicked
    )

    is LimitReductionSpacerItem -> Spacer(
      modifier = modifier.height(HoneycombTheme.dimensions.spacing2_5x),
    )

    is LimitReductionPlaceholderHeadingItem -> LimitReductionPlaceholderHeaderView(modifier = modifier)

    is LimitReductionPlaceholderDescriptionItem -> {
      // The short and long placeholder descriptions differ only in the resource string, which sets
      // how much shimmering text is drawn.
      LimitReductionPlaceholderTextView(
        modifier = modifier,
        text = stringResource(id = LinesOfCreditResources.string.advancepay_placeholder_description)
      )
    }
    is LimitReductionPlaceholderLongDescriptionItem -> {
      LimitReductionPlaceholderTextView(
        modifier = modifier,
        text = stringResource(id = LinesOfCreditResources.string.advancepay_placeholder_long_description)
      )
    }

    is LimitReductionPlaceholderSliderItem -> LimitReductionPlaceholderSliderView(modifier = modifier)

    is LimitReductionPlaceholderButtonItem -> {
      // The placeholder button reports no click, unlike the real buttons above.
      LimitReductionPlaceholderButtonView(modifier = modifier)
    }
  }
}
