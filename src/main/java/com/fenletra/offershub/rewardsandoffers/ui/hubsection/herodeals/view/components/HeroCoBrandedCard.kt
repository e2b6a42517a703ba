/*
 * Renders a fixed-width, clickable hero card for a co-branded deal, reports it as viewed, and
 * tints its text cell with a colour taken from the loaded card image. With no list state the view
 * report fires once on entering composition; with one, it goes through VisibleItemListener keyed
 * on the item position. Image success computes a colour in a coroutine and failure uses a fallback
 * colour resource; either way the result is written to dominantColor, which recomposes
 * CoBrandedTextCell. The card body and the CTA button both call navigateToInterceptPage with the
 * same deal and position, and ctaButtonText picks the button label from the offer source.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.Util
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.CardImage
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.CoBrandedTextCell
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.MerchantLogoImage
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.VisibleItemListener
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.getCardConstraints
import kotlinx.coroutines.launch
import timber.log.Timber
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources

@Composable
fun HeroCoBrandedCard(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    totalNumberOfOffers: Int,
    deal: DealsItem.CoBrandedItem,
    itemPosition: Int,
    navigateToInterceptPage: (DealsItem.CoBrandedItem, Int) -> Unit,
    onItemViewed: (Int, DealsItem) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // Starts at 0 and is only replaced once the card image loads or fails; each write recomposes
    // the text cell that uses it as its background.
    var dominantColor by remember { mutableIntStateOf(0) }

    // itemPosition is zero-based, so it is shifted for the spoken label: position 0 of 5 offers is
    // formatted with 1 and 5.
    val description = stringResource(ShoppingHubResources.string.offer_position, itemPosition + 1, totalNumberOfOffers)
    val context = LocalContext.current

    val imageUrl: String? = deal.imageUrl

    if (state == null) {
        // Keying on Unit runs the report once when the card enters composition, not again on later
        // recompositions.
        LaunchedEffect(key1 = Unit) {
            onItemViewed(itemPosition, deal)
        }
    } else {
        // With a list state, the view report is handed to VisibleItemListener instead, keyed on
        // the position so each card gets its own listener.
        VisibleItemListener(key = itemPosition, lazyListState = state) {
            onItemViewed(itemPosition, deal)
        }
    }

    Surface(
        modifier =
            modifier.heightIn(
                min = dimensionResource(ShoppingHubResources.dimen.hero_card_height),
            ).width(
                dimensionResource(ShoppingHubResources.dimen.hero_card_width),
            ).clickable {
                // Clicking the card body navigates exactly as the CTA button below does.
                navigateToInterceptPage(deal, itemPosition)
            },
        shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded16)),
        color = HoneycombTheme.colors.background,
        elevation = dimensionResource(R.dimen.shadow2),
    ) {
        ConstraintLayout(
            constraintSet = getCardConstraints(),
            modifier = Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}
        ) {
            CardImage(
                context = context,
                contentDescription = description,
                logoURL = imageUrl,
                onSuccess = { drawable: Drawable ->
                    val bitmap: Bitmap = drawable.toBitmap()
                    coroutineScope.launch {
                        // The colour work runs in the scope from rememberCoroutineScope, which is
                        // cancelled when the card leaves composition, so a pending result is
                        // dropped then.
                        val colorSet = Util.getColorFromImage(bitmap, context, Util.aspectRatio)

                        dominantColor = colorSet
                    }
                },
                onError = { throwable: Throwable ->
                    Timber.e("Error loading cardImage, ${throwable.message}")
                    dominantColor = ContextCompat.getColor(context, Util.fallbackDominantColor)
                }
            )
            CoBrandedTextCell(
                backgroundColor = dominantColor,
                headline = deal.headline,
                descriptions = deal.dealDescriptions,
                ctaButtonText = ctaButtonText(LocalContext.current, deal),
                countDownTill = deal.endDateGMT,
                onCTAButtonClick = {
                    navigateToInterceptPage(deal, itemPosition)
                }
            )
            MerchantLogoImage(
                logoURL = deal.merchantLogoUrl,
                contentDescription = deal.merchantName + " offer"
            )
        }
    }
}

fun ctaButtonText(
    context: Context,
    deal: DealsItem.CoBrandedItem
): String =
    if (deal.offerSource == "PARTNERS") {
        // Partner offers use their own label and fall back to an empty string when it is null;
        // every other source gets the same fixed string resource.
        deal.primaryActionLabel ?: ""
    } else {
        context.getString(ShoppingHubResources.string.shop_at_little_birdie)
    }
