/*
 * Builds the Compose pieces of a hero deal card: a text cell with a headline, a wrapping
 * description row and a call-to-action button, plus the merchant logo, the deal image, a
 * visibility listener and a countdown ticker. Each piece tags itself with a string layoutId, and
 * getCardConstraints and getTextCellConstraints position elements by those same ids, so the pieces
 * line up only inside a ConstraintLayout that uses these sets. DescriptionLayout turns
 * DealsDescription entries into text joined by "|" and can put a live countdown first.
 * CountDownTicker reads the current time from DateProvider, drives a CountDownTimer and formats
 * each tick with getCountDownLabel.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.layoutId
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text12LightStaticLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.Text14EmphasisLightStaticLeftWithMaxLines
import com.fenletra.honeycombposables.potentialhoneycomb.getTextStyle12FontSize
import com.fenletra.honeycombposables.potentialhoneycomb.getTextStyle14EmphasisFontSize
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsDescription
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.joinToString
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinyEmphasis
import com.fenletra.potentialhoneycomb.buttons.actionbuttons.ButtonActionTinySecondaryCenter
import com.google.accompanist.flowlayout.FlowRow
import dagger.hilt.android.EntryPointAccessors
import androidx.compose.foundation.shape.RoundedCornerShape
import java.util.concurrent.TimeUnit
import java.time.ZonedDateTime

/**
 * Lays out items left to right and wraps them, with the countdown first, then each description in
 * list order, with a "|" only between neighbours. For example, a countdown with [EndsToday,
 * ExtraCopy] renders as "ticker | ends today | copy". With no countdown and an empty list, the
 * FlowRow is empty.
 */
@Composable
fun DescriptionLayout(
  modifier: Modifier,
  descriptions: List<DealsDescription>,
  countDownTill: ZonedDateTime? = null,
) {
  FlowRow(
    modifier = modifier,
  ) {
    if (countDownTill != null) {
      CountDownTicker(till = countDownTill) {
        DescriptionText(text = it)
      }

      // The separator after the ticker is added only when a description follows, so a lone ticker
      // has no trailing bar.
      if (descriptions.isNotEmpty()) {
        Separator()
      }
    }

    descriptions.forEachIndexed { index, dealsDescription ->
      if (index != 0) {
        Separator()
      }
      when (dealsDescription) {
        is DealsDescription.RedemptionChannel ->
          DescriptionText(text = redemptionChannelString(channel = dealsDescription))

        // EndsToday and EndsTommorrow are matched as single values rather than by type, and render
        // fixed strings without arguments.
        DealsDescription.EndsToday -> DescriptionText(
          text = stringResource(ShoppingHubResources.string.ends_today_description)
        )

        DealsDescription.EndsTommorrow -> DescriptionText(
          text = stringResource(ShoppingHubResources.string.ends_tomorrow_description)
        )

        is DealsDescription.EndsIn -> DescriptionText(
          text = stringResource(ShoppingHubResources.string.ends_in_description, dealsDescription.endsIn)
        )

        is DealsDescription.EndsOn -> DescriptionText(
          text = stringResource(ShoppingHubResources.string.ends_on_description, dealsDescription.endDate)
        )

        is DealsDescription.ExtraCopy -> DescriptionText(text = dealsDescription.copy)
        is DealsDescription.Yello -> BadgeText(
          modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing1x)),
          text = dealsDescription.tag,
          image = R.drawable.logo_beacon_cba64
        )
      }
    }
  }
}

/**
 * Uses the same text style and end padding as the description items, so the bars space evenly
 * between them.
 */
@Composable
private fun Separator() = DescriptionText(text = "|")

/**
 * Picks the online string when isOnline is true and the in-store string otherwise.
 */
@Composable
private fun redemptionChannelString(channel: DealsDescription.RedemptionChannel): String {
  return stringResource(
    if (channel.isOnline) ShoppingHubResources.string.online_description
    else ShoppingHubResources.string.instore_description
  )
}

/**
 * Every description item, separator and ticker text goes through here. The spacing1x end padding
 * is the only gap between items in the FlowRow.
 */
@Composable
private fun DescriptionText(text: String) {
  Text12LightStaticLeft(
    value = text,
    modifier = Modifier.padding(end = dimensionResource(id = R.dimen.spacing1x))
  )
}

/**
 * Tagged TEXT_CELL_CONTAINER so getCardConstraints can place it under the deal image. It passes
 * countDownTill through, so a ticker may lead the description; RewardsTextCell has no ticker.
 */
@Composable
fun CoBrandedTextCell(
  backgroundColor: Int,
  headline: String,
  descriptions: List<DealsDescription>,
  ctaButtonText: String,
  countDownTill: ZonedDateTime?,
  onCTAButtonClick: () -> Unit,
) {
  ConstraintLayout(
    constraintSet = getTextCellConstraints(),
    modifier = Modifier
      .layoutId(TEXT_CELL_CONTAINER)
      .background(Color(backgroundColor))
      .heightIn(min = dimensionResource(id = ShoppingHubResources.dimen.text_cell_height))
  ) {
    // Reserve two lines of text height for the headline and the description
    val headlineLineHeight = getTextStyle14EmphasisFontSize() * POINT_TO_PIXEL_CONVERSION
    // The minimum height is derived from the font size: points times POINT_TO_PIXEL_CONVERSION
    // gives pixels, which are doubled and converted to dp at the current density. For example, a
    // size of 14 gives about 18.67 px per line and 37.33 px for two lines.
    Text14EmphasisLightStaticLeftWithMaxLines(
      value = headline,
      modifier = Modifier
        .testTag("CoBrandedHeadline")
        .layoutId(HEADLINE)
        .sizeIn(minHeight = with(LocalDensity.current) { (headlineLineHeight * 2).toDp() }),
      maxLines = 2
    )

    // Same two-line reservation as the headline, using the 12-point description size. For example,
    // 12 × 1.3333334 is 16 px per line, so 32 px.
    val descriptionLineHeight = getTextStyle12FontSize() * POINT_TO_PIXEL_CONVERSION
    DescriptionLayout(
      modifier = Modifier
        .testTag("CoBrandedDescription")
        .sizeIn(minHeight = with(LocalDensity.current) { (descriptionLineHeight * 2).toDp() })
        .layoutId(DESCRIPTION),
      descriptions = descriptions,
      countDownTill = countDownTill
    )

    // The button tags itself CTA_BUTTON, so getTextCellConstraints anchors it below the
    // description.
    CoBrandedCTAButton(
      ctaButtonText = ctaButtonText,
      onCTAButtonClick = onCTAButtonClick
    )
  }
}

/**
 * Uses the same constraints and height rules as CoBrandedTextCell, but with no countdown, an
 * emphasis-style button, and one merged accessibility description.
 */
@Composable
fun RewardsTextCell(
  backgroundColor: Int,
  headline: String,
  descriptions: List<DealsDescription>,
  ctaButtonText: String,
  onCTAButtonClick: () -> Unit,
) {
  ConstraintLayout(
    constraintSet = getTextCellConstraints(),
    modifier = Modifier
      .layoutId(TEXT_CELL_CONTAINER)
      .background(Color(backgroundColor))
      .heightIn(min = dimensionResource(id = ShoppingHubResources.dimen.text_cell_height))
  ) {
    // Reserve two lines of text height for the headline and the description
    val headlineLineHeight = getTextStyle14EmphasisFontSize() * POINT_TO_PIXEL_CONVERSION
    Text14EmphasisLightStaticLeftWithMaxLines(
      value = headline,
      modifier = Modifier
        .testTag("RewardsHeadline")
        .layoutId(HEADLINE)
        .sizeIn(minHeight = with(LocalDensity.current) { (headlineLineHeight * 2).toDp() }),
      maxLines = 2
    )

    val descriptionLineHeight = getTextStyle12FontSize() * POINT_TO_PIXEL_CONVERSION
    // Resources are read during composition because the semantics lambda below is not composable
    // and cannot call stringResource.
    val resources = LocalContext.current.resources
    DescriptionLayout(
      modifier = Modifier
        .testTag("RewardsDescription")
        .sizeIn(minHeight = with(LocalDensity.current) { (descriptionLineHeight * 2).toDp() })
        .clearAndSetSemantics {
          // clearAndSetSemantics drops the semantics of the child texts, including the "|"
          // separators. A screen reader then reads the single string built by joinToString.
          contentDescription = descriptions.joinToString(resources)
        }
        .layoutId(DESCRIPTION),
      descriptions = descriptions,
    )

    RewardsCTAButton(
      ctaButtonText = ctaButtonText,
      onCTAButtonClick = onCTAButtonClick
    )
  }
}

/**
 * Tagged MERCHANT_IMAGE so the card constraints centre it on the deal image's lower edge. Clip,
 * background and border share the same rounded shape, so the fill and outline follow the corners.
 */
@Composable
fun MerchantLogoImage(
  logoURL: String,
  contentDescription: String? = null
) {
  Box(
    modifier = Modifier
      .layoutId(MERCHANT_IMAGE)
      .size(dimensionResource(id = ShoppingHubResources.dimen.logo_size))
      .clip(shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular))
      .background(color = HoneycombTheme.colors.backgroundLightStatic)
      .border(
        width = dimensionResource(id = R.dimen.sizing1),
        color = HoneycombTheme.colors.iconAlt,
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular)
      )
  ) {
    // ContentScale.Fit scales the whole logo to fit inside the square box without cropping.
    ImageLoader(
      model = logoURL,
      contentDescription = contentDescription,
      modifier = Modifier
        .matchParentSize()
        .align(Alignment.Center),
      contentScale = ContentScale.Fit
    )
  }
}

/**
 * Emits nothing when logoURL is null, and neither callback fires then. Otherwise it forwards the
 * loader's success drawable or error throwable to the caller.
 */
@Composable
fun CardImage(
  context: Context,
  contentDescription: String?,
  logoURL: String?,
  onSuccess: (Drawable) -> Unit,
  onError: (Throwable) -> Unit
) {
  if (logoURL != null) {
    // Crop fills the fixed-height area and trims any overflow, unlike the logo, which uses Fit.
    ImageLoader(
      context = context,
      url = logoURL,
      contentDescription = contentDescription,
      modifier = Modifier
        .layoutId(DEAL_IMAGE)
        .height(dimensionResource(id = ShoppingHubResources.dimen.card_image_height)),
      onSuccess = { result -> onSuccess(result) },
      onError = { throwable -> onError(throwable) },
      contentScale = ContentScale.Crop
    )
  }
}

/**
 * Both CTA variants use the CTA_BUTTON id, so either one fits the text cell constraints. The
 * accessibility label repeats the visible text.
 */
@Composable
fun RewardsCTAButton(
  ctaButtonText: String,
  onCTAButtonClick: () -> Unit,
) {
  ButtonActionTinyEmphasis(
    modifier = Modifier
      .layoutId(CTA_BUTTON)
      .testTag("RewardsCtaButton"),
    text = ctaButtonText,
    contentDescription = ctaButtonText,
    onClickAction = { onCTAButtonClick() }
  )
}

@Composable
fun CoBrandedCTAButton(
  ctaButtonText: String,
  onCTAButtonClick: () -> Unit,
) {
  ButtonActionTinySecondaryCenter(
    modifier = Modifier
      .layoutId(CTA_BUTTON)
      .testTag("CoBrandedCtaButton"),
    text = ctaButtonText,
    contentDescription = ctaButtonText,
    onClickAction = { onCTAButtonClick() }
  )
}

/**
 * Stacks the deal image above the text cell. The text cell is pinned to the parent bottom and
 * sized by its own content, and the image takes the space between the parent top and the text
 * cell's top.
 */
@Composable
fun getCardConstraints(): ConstraintSet {
  val merchantImageTopOffset = dimensionResource(id = R.dimen.spacing3x)

  return ConstraintSet {
    val dealImage = createRefFor(DEAL_IMAGE)
    val textCellContainer = createRefFor(TEXT_CELL_CONTAINER)
    val merchantImage = createRefFor(MERCHANT_IMAGE)

    constrain(dealImage) {
      top.linkTo(parent.top)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      bottom.linkTo(textCellContainer.top)
      width = Dimension.fillToConstraints
      height = Dimension.fillToConstraints
    }

    constrain(textCellContainer) {
      top.linkTo(dealImage.bottom)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
      bottom.linkTo(parent.bottom)
      width = Dimension.fillToConstraints
    }

    // The logo is centred on the lower edge of the deal image
    constrain(merchantImage) {
      top.linkTo(dealImage.bottom)
      // The logo is inset from the start edge by spacing3x. Only its vertical position is tied to
      // the image edge.
      start.linkTo(parent.start, margin = merchantImageTopOffset)
      bottom.linkTo(dealImage.bottom)
    }
  }
}

/**
 * Stacks headline, description and button top to bottom. All three use the spacing3x start inset,
 * and the headline and description also stretch to the end inset.
 */
@Composable
fun getTextCellConstraints(): ConstraintSet {
  val verticalMargin = dimensionResource(id = R.dimen.spacing1x)
  val ctaButtonTopMargin = dimensionResource(id = R.dimen.spacing2x)
  val horizontalMargin = dimensionResource(id = R.dimen.spacing3x)
  val headlineTopOffset = dimensionResource(id = ShoppingHubResources.dimen.headline_top_offset)

  return ConstraintSet {
    val headline = createRefFor(HEADLINE)
    val description = createRefFor(DESCRIPTION)
    val ctaButton = createRefFor(CTA_BUTTON)

    constrain(headline) {
      top.linkTo(parent.top, headlineTopOffset)
      start.linkTo(parent.start, horizontalMargin)
      end.linkTo(parent.end, horizontalMargin)
      width = Dimension.fillToConstraints
    }
    constrain(description) {
      top.linkTo(headline.bottom, verticalMargin)
      start.linkTo(parent.start, horizontalMargin)
      end.linkTo(parent.end, horizontalMargin)
      width = Dimension.fillToConstraints
    }
    constrain(ctaButton) {
      top.linkTo(description.bottom, ctaButtonTopMargin)
      start.linkTo(parent.start, horizontalMargin)
      // The button is linked both below the description and to the parent bottom, with spacing3x
      // reused as its bottom margin. When heightIn leaves extra room, ConstraintLayout's default
      // 0.5 bias centres it between those two anchors.
      bottom.linkTo(parent.bottom, horizontalMargin)
    }
  }
}

/**
 * These ids tie the layoutId modifiers to the createRefFor calls. If a name is changed on only one
 * side, that element loses its constraints without any error.
 */
private const val CTA_BUTTON = "ctaButton"
private const val DEAL_IMAGE = "dealImage"
private const val MERCHANT_IMAGE = "merchantImage"
private const val TEXT_CELL_CONTAINER = "textCellContainer"
private const val HEADLINE = "headline"
private const val DESCRIPTION = "description"

// Scales a font size given in points to its size in pixels
private const val POINT_TO_PIXEL_CONVERSION = 1.3333334f

@Composable
fun VisibleItemListener(
  key: Any,
  lazyListState: LazyListState,
  onItemViewed: () -> Unit,
) {
  // derivedStateOf recomputes when the list layout changes, but triggers recomposition only when
  // the boolean flips. Only an Int key can match, and it is compared with the item index; any
  // other key type never counts as visible.
  val itemVisible by remember {
    derivedStateOf {
      lazyListState.layoutInfo.visibleItemsInfo.any { (if (key is Int) it.index == key else false) }
    }
  }

  if (itemVisible) {
    // Keying on Unit runs the effect once each time this branch enters composition. If the item
    // scrolls out and back, the effect leaves and then relaunches, so onItemViewed can fire again.
    LaunchedEffect(key1 = Unit, block = { onItemViewed() })
  }
}

/**
 * The icon's sizing2 padding is applied after its spacing2x size, so it shrinks the drawn image
 * inside that square instead of enlarging it.
 */
@Composable
private fun BadgeText(modifier: Modifier = Modifier, text: CharSequence, image: Int) {
  Row(
    modifier = modifier
  ) {
    Image(
      painter = painterResource(id = image),
      contentDescription = null,
      modifier = Modifier
        .align(Alignment.CenterVertically)
        .size(dimensionResource(id = R.dimen.spacing2x))
        .padding(horizontal = HoneycombTheme.dimensions.sizing2)
    )
    Text12LightStaticLeft(
      value = text.toString(),
      modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.sizing2)
    )
  }
}

/**
 * DateProvider is fetched through a Hilt entry point from the application context, because a
 * composable cannot take constructor injection. remainingTime is computed once per till value.
 * When it is zero or less, the ended text is shown at once and no timer is created.
 */
@Composable
fun CountDownTicker(till: ZonedDateTime, content: @Composable (text: String) -> Unit) {
  val context = LocalContext.current
  val dateProvider: DateProvider = remember {
    EntryPointAccessors.fromApplication(
      context.applicationContext,
      DateProviderEntryPoint::class.java
    ).getDateProvider()
  }
  val remainingTime = remember(till) {
    till.toInstant().toEpochMilli() - dateProvider.currentDateTime.toInstant().toEpochMilli()
  }

  if (remainingTime <= 0) {
    content(context.getString(ShoppingHubResources.string.presale_ended))
    return
  }

  // The ticker text is empty until the timer's first onTick sets it.
  var tickerText by remember { mutableStateOf("") }
  val timer = remember(till) {
    // The timer runs for the remaining milliseconds and ticks every second. Each tick writes
    // state, which recomposes content with the new label.
    object : CountDownTimer(remainingTime, 1_000L) {
      override fun onTick(millisUntilFinished: Long) {
        tickerText = getCountDownLabel(context, millisUntilFinished)
      }

      override fun onFinish() {
        tickerText = context.getString(ShoppingHubResources.string.presale_ended)
      }
    }
  }

  // The timer starts when the ticker enters composition and is cancelled on dispose or when till
  // changes. This stops it from updating state after the ticker has left the screen.
  DisposableEffect(key1 = till) {
    timer.start()
    onDispose { timer.cancel() }
  }

  content(tickerText)
}

/**
 * Takes the total hours, minutes and seconds, each truncated, and minutesSansHours removes whole
 * hours. For example, 5,430,000 ms gives hours 1, minutes 90 and minutesSansHours 30, which
 * produces an hours-and-minutes label with seconds dropped. 3,600,500 ms gives 60 minutes, whose
 * remainder is 0, so only hours are shown. Anything under 1,000 ms gives the ended text.
 */
fun getCountDownLabel(
  context: Context,
  millisUntilFinished: Long
): String {
  val hoursToGo = TimeUnit.MILLISECONDS.toHours(millisUntilFinished).toInt()
  val minutesToGo = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toInt()
  val secondsToGo = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt()

  val minutesSansHours = minutesToGo % 60
  val resources = context.resources

  return when {
    hoursToGo >= 1 -> {
      val hours = resources.getQuantityString(
        ShoppingHubResources.plurals.presale_ending_hrs,
        hoursToGo,
        hoursToGo
      )

      if (minutesSansHours >= 1) {
        context.getString(
          ShoppingHubResources.string.hours_minutes_time_left,
          hours,
          resources.getQuantityString(
            ShoppingHubResources.plurals.presale_ending_mins,
            minutesSansHours,
            minutesSansHours
          )
        )
      } else {
        context.getString(
          ShoppingHubResources.string.only_hours_minutes_or_seconds_time_left,
          hours
        )
      }
    }
    // Hours are zero here, so minutesSansHours equals minutesToGo. For example, 125,000 ms shows 2
    // minutes, and the extra 5 seconds are dropped.
    minutesToGo >= 1 -> {
      context.getString(
        ShoppingHubResources.string.only_hours_minutes_or_seconds_time_left,
        resources.getQuantityString(
          ShoppingHubResources.plurals.presale_ending_mins,
          minutesSansHours,
          minutesSansHours
        )
      )
    }
    // Reached only under one minute. For example, 59,999 ms truncates to 59 seconds.
    secondsToGo >= 1 -> {
      context.getString(
        ShoppingHubResources.string.only_hours_minutes_or_seconds_time_left,
        resources.getQuantityString(
          ShoppingHubResources.plurals.presale_ending_seconds,
          secondsToGo,
          secondsToGo
        )
      )
    }
    else -> {
      context.getString(ShoppingHubResources.string.presale_ended)
    }
  }
}
