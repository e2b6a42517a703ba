/*
 * Renders one featured offer as a clickable card, with an image area on top and a text area below
 * it holding the title and a one-line summary. FeaturedCarouselCard holds the shared state: a
 * dominant colour that starts at 0 and is set once CardImage reports that its background image
 * loaded or failed. For presale and competition offers, CardImage and CardInfo both read that
 * colour, so the image's bottom gradient and the text background share one tint. Those two offer
 * kinds get a borderless card with the fallback surface colour and light text, while every other
 * offer uses the theme surface with a thin border. The device font scale decides how many lines
 * the title and summary may take.
 */
package com.fenletra.yello.ui.view.uplift.widgets

import android.graphics.drawable.Drawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.fenletra.lumen.imageloader.ImageLoader
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.yello.ui.R
import com.fenletra.yello.ui.YelloUtils
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.model.joinToString
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Separator character inside the joined subDescription text; CardInfo turns it into UNICODE_DOT or
 * removes it.
 */
private const val UNICODE_LINE = '|'

private const val UNICODE_DOT = '•'

/**
 * Title line limit at the extra large font scale; the smaller scales use the literals 3 and 2 in
 * CardInfo.
 */
private const val MAX_LINES = 4

/**
 * Text colour for presale and competition offers, whose text sits on the dominant colour instead
 * of the theme surface.
 */
private const val TITLE_COLOR = 0xFFF3F3F3

/**
 * Surface colour of the card for presale and competition offers.
 */
private const val FALLBACK_COLOR = 0xFF4C5265

/**
 * Width-to-height ratio of the background image; an image 300dp wide is laid out 225dp tall, and
 * ContentScale.Crop fills that box.
 */
private const val ASPECT_RATIO = 1.3333334f

/**
 * Font scale at or above which text gets more lines; a scale of 1.5 counts as large but not extra
 * large, giving the title 3 lines and the summary 1.
 */
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.3f

/**
 * Font scale at or above which text gets the most lines: MAX_LINES for the title and 2 for the
 * summary.
 */
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE_LARGER = 2.0f

/**
 * Draws the card and forwards a tap to handleCardAction with the card's index, its
 * primaryCardAction, which may be null, and the offer itself; the caller decides what the action
 * does.
 */
@Composable
fun FeaturedCarouselCard(
    modifier: Modifier = Modifier,
    offer: HubItem.OfferItem,
    index: Int,
    handleCardAction: (index: Int, tileItemAction: HubItem.OfferItem.TileItemAction?, tileItem: HubItem.OfferItem) -> Unit
) {

    // Scope tied to this composition, so the colour work launched in onSuccess is cancelled when
    // the card leaves composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // ARGB int where 0 is fully transparent, so presale and competition cards show no tint until
    // an image callback sets it. It is held with remember, so it starts at 0 again whenever the
    // card re-enters composition.
    var dominantColor by remember { mutableIntStateOf(0) }

    val isFontScaleLarge =
        LocalDensity.current.fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE
    val isFontScaleExtraLarge =
        LocalDensity.current.fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE_LARGER

    // True for every offer that is neither presale nor competition; the same test is repeated
    // inline throughout CardImage and CardInfo to pick colours, styles and layout.
    val defaultOffer = !offer.isPresaleOffer && !offer.isCompetitionOffer

    Surface(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // With mergeDescendants the card is one accessibility node, and as a traversal
                // group the traversalIndex values on the title and summary are ordered within this
                // card only.
                isTraversalGroup = true
            }
            .testTag("featuredOfferCard$index")
            .width(
                dimensionResource(
                    id = R.dimen.featured_carousel_card_image_width
                )
            )
            .wrapContentSize()
            .clickable(
                role = Role.Button,
                onClick = {
                    handleCardAction(
                        index,
                        offer.primaryCardAction,
                        offer
                    )
                }
            ),
        shape = RoundedCornerShape(LumenTheme.dimensions.borderRadiusRegular),
        color = if (defaultOffer) {
            LumenTheme.colors.surfaceDefault
        } else {
            Color(FALLBACK_COLOR)
        },
        elevation = LumenTheme.dimensions.spacing000,
        border = if (defaultOffer) {
            // Only default offers draw a thin border; the other kinds pass null and have none.
            BorderStroke(
                width = LumenTheme.dimensions.strokeWeightThin,
                color = LumenTheme.colors.borderVariantSofter
            )
        } else {
            null
        }
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // onSuccess yields a colour only when createBitmapCopy returns a bitmap; on null
                // the colour stays as it was. onError sets the fallback colour resource at once,
                // without a coroutine.
                CardImage(
                    modifier = modifier,
                    offer = offer,
                    onSuccess = { drawable ->
                        // Derive the card's dominant colour from the loaded image
                        YelloUtils.createBitmapCopy(drawable.toBitmap())?.let { bitmap ->
                            coroutineScope.launch {
                                // The assignment happens inside the coroutine, so the new colour
                                // recomposes CardImage and CardInfo when the work finishes.
                                dominantColor = YelloUtils.getColorFromImage(
                                    bitmap,
                                    context,
                                    YelloUtils.aspectRatio
                                )
                            }
                        }
                    },
                    onError = {
                        Timber.e("Error loading cardImage, ${it.message}")
                        dominantColor = ContextCompat.getColor(
                            context,
                            YelloUtils.fallbackDominantColor
                        )
                    },
                    dominantColor = dominantColor
                )

                // Gets the same dominantColor as CardImage, so the text box background matches the
                // bottom of the image gradient.
                CardInfo(
                    modifier = modifier,
                    item = offer,
                    dominantColor = dominantColor,
                    isFontScaleLarge = isFontScaleLarge,
                    isFontScaleExtraLarge = isFontScaleExtraLarge
                )
            }
        }
    }
}

@Composable
private fun CardImage(
    modifier: Modifier = Modifier,
    offer: HubItem.OfferItem,
    onSuccess: (Drawable) -> Unit,
    onError: (Throwable) -> Unit,
    dominantColor: Int
) {
    // Starts true so the placeholder shimmer covers the image box until either load callback turns
    // it off; because the value is saved, a restored screen does not turn the shimmer back on.
    var isImageShimmering by rememberSaveable { mutableStateOf(true) }

    PlaceholderProvider(
        enabled = isImageShimmering
    ) {
        Box(
            modifier = modifier
                .placeholder()
                .wrapContentSize()
                .fillMaxWidth()
                .background(LumenTheme.colors.surfaceContainerBase),
            contentAlignment = Alignment.TopStart
        ) {
            // Forwards the load result to the caller before turning off the shimmer; the logo
            // loader below has no callbacks, so it never affects the shimmer or the colour.
            ImageLoader(
                url = offer.backgroundImage,
                contentDescription = null,
                modifier = Modifier
                    .testTag("featuredCarouselImage")
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .aspectRatio(ASPECT_RATIO)
                    .background(LumenTheme.colors.surfaceContainerBase),
                onSuccess = {
                    onSuccess(it)
                    isImageShimmering = false
                },
                onError = {
                    onError(it)
                    isImageShimmering = false
                },
                contentScale = ContentScale.Crop
            )

            // Partner and rewards offers get the merchant logo as a round badge in the bottom-left
            // corner. Padding comes before size, so the spacing sits outside the badge, and clip
            // comes before background, so the fill is round.
            if (offer.isPartnerOffer || offer.isRewardsOffer) {
                ImageLoader(
                    model = offer.merchantLogoURL,
                    contentDescription = "${offer.merchantName} offer",
                    modifier = Modifier
                        .testTag("featuredCarouselLogoImage")
                        .padding(
                            start = LumenTheme.dimensions.spacing200,
                            bottom = LumenTheme.dimensions.spacing200
                        )
                        .size(LumenTheme.dimensions.sizing600)
                        .clip(CircleShape)
                        .align(Alignment.BottomStart)
                        .background(LumenTheme.colors.surfaceContainerBase)
                        .border(
                            width = LumenTheme.dimensions.strokeWeight012,
                            color = LumenTheme.colors.borderVariantSoft,
                            shape = CircleShape
                        ),
                    contentScale = ContentScale.Fit
                )
            }
            // Fades from transparent to the dominant colour at the image's bottom edge, so the
            // image blends into CardInfo's background, which is painted in the same colour for
            // these offers.
            if (offer.isPresaleOffer || offer.isCompetitionOffer) {
                Box(
                    modifier = modifier
                        .height(LumenTheme.dimensions.sizing800)
                        .fillMaxWidth()
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, Color(dominantColor))
                            )
                        )
                        .align(Alignment.BottomStart)
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope so that weight is available for the trailing Spacer, which sits in the
 * caller's Column rather than inside this Box.
 */
@Composable
private fun ColumnScope.CardInfo(
    modifier: Modifier,
    item: HubItem.OfferItem,
    dominantColor: Int,
    isFontScaleLarge: Boolean,
    isFontScaleExtraLarge: Boolean
) {
    // Presale and competition offers paint the dominant colour behind the text and align it to the
    // bottom; other offers use the theme surface and top alignment.
    Box(
        modifier = modifier
            .wrapContentSize()
            .fillMaxWidth()
            .background(
                if (!item.isPresaleOffer && !item.isCompetitionOffer)
                    LumenTheme.colors.surfaceDefault
                else
                    Color(dominantColor)
            )
            .padding(
                horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal,
                vertical = LumenTheme.dimensions.paddingContainerLargeVertical
            ),
        contentAlignment = if (!item.isPresaleOffer && !item.isCompetitionOffer)
            Alignment.TopStart
        else
            Alignment.BottomStart
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Pushes the title and summary down to the bottom of the column for presale and
            // competition offers.
            if (item.isPresaleOffer || item.isCompetitionOffer) {
                Spacer(modifier = Modifier.weight(1f))
            }

            // Title is read first, the summary line after it
            Text(
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        traversalIndex = 0f
                    }
                    .placeholder(),
                text = item.title,
                maxLines = if (isFontScaleExtraLarge) {
                    // The extra large scale is checked first because any scale at or above 2.0
                    // also counts as large; a scale of 2.2 therefore gives 4 lines, not 3.
                    MAX_LINES
                } else if (isFontScaleLarge) {
                    3
                } else {
                    2
                },
                overflow = TextOverflow.Ellipsis,
                color = if (!item.isPresaleOffer && !item.isCompetitionOffer)
                    LumenTheme.colors.onSurfaceDefault
                else
                    Color(TITLE_COLOR),
                style = if (!item.isPresaleOffer && !item.isCompetitionOffer)
                    bodyStyle
                else
                    headingSecondaryStyle
            )

            // Fixed gap between the title and the summary, drawn even when no summary follows.
            Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacingTextMedium))

            val contentSummary = item.contentSummary
            // NBC offers show contentSummary when it is not null and nothing otherwise, never
            // subDescription; all other offers use subDescription when it is present.
            if (item.isNBCOffer) {
                contentSummary?.let {
                    Text(
                        modifier = Modifier
                            .semantics(mergeDescendants = false) {
                                traversalIndex = 1f
                            }
                            .placeholder(),
                        text = it,
                        maxLines = if (isFontScaleExtraLarge) {
                            // At the extra large font scale the summary gets 2 lines; at every
                            // other scale, including large, it gets 1.
                            2
                        } else {
                            1
                        },
                        overflow = TextOverflow.Ellipsis,
                        color = LumenTheme.colors.onSurfaceVariant,
                        style = captionStyle
                    )
                }
            } else if (item.subDescription != null) {
                // Here the colour follows the offer kind, while the NBC summary above always uses
                // onSurfaceVariant.
                Text(
                    modifier = Modifier
                        .semantics(mergeDescendants = false) {
                            traversalIndex = 1f
                        }
                        .placeholder(),
                    text = item.subDescription.joinToString(LocalContext.current.resources)
                        .let {
                            // With a non-blank tileSubCopy the separators become dots, so "A|B"
                            // shows as "A•B"; without one they are removed, giving "AB". The Char
                            // overload of replace cannot map a character to nothing, so the
                            // removal uses the String overload with an empty replacement.
                            if (!item.tileSubCopy.isNullOrBlank()) {
                                it.replace(UNICODE_LINE, UNICODE_DOT)
                            } else {
                                it.replace(UNICODE_LINE.toString(), "")
                            }
                        },
                    maxLines = if (isFontScaleExtraLarge) {
                        2
                    } else {
                        1
                    },
                    overflow = TextOverflow.Ellipsis,
                    color = if (!item.isPresaleOffer && !item.isCompetitionOffer)
                        LumenTheme.colors.onSurfaceVariant
                    else
                        Color(TITLE_COLOR),
                    style = captionStyle
                )
            }
        }
    }

    // For default offers this spacer in the caller's Column takes whatever height is left below
    // the text box, keeping the text at the top.
    if (!item.isPresaleOffer && !item.isCompetitionOffer) {
        Spacer(modifier = Modifier.weight(1f))
    }
}
