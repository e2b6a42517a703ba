/*
 * Draws the card body: the offer image, a text cell with headline, descriptions and an activate
 * button, and the merchant logo. The text cell's background comes from the dominantColor that the
 * parent holds. This composable only reports new colors through onDominantColorChange. Each new
 * color is computed from the loaded image or, when loading fails, taken from a fallback color
 * resource.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.graphics.drawable.toBitmap
import androidx.core.content.ContextCompat
import com.fenletra.offershub.rewardsandoffers.ui.base.view.util.Util
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.CardImage
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.MerchantLogoImage
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.common.RewardsTextCell
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

@Composable
internal fun HeroRewardsCardContent(
    context: Context,
    itemPosition: Int,
    totalNumberOfOffers: Int,
    deal: DealsItem.RewardsItem,
    coroutineScope: CoroutineScope,
    showProgressDialog: () -> Unit,
    onActivateRewardOffer: (DealsItem.RewardsItem, Int) -> Unit,
    dominantColor: Int,
    onDominantColorChange: (Int) -> Unit,
) {
    // The content description gives a 1-based position: itemPosition 0 with totalNumberOfOffers 5
    // passes 1 and 5 to the offer_position string.
    CardImage(
        context = context,
        contentDescription = stringResource(
            ShoppingHubResources.string.offer_position,
            itemPosition + 1,
            totalNumberOfOffers,
        ),
        logoURL = deal.imageUrl,
        onSuccess = { drawable ->
            val bitmap = drawable.toBitmap()
            coroutineScope.launch {
                // The bitmap is converted inside the callback, then the color is computed in the
                // card's scope and pushed up, which recomposes RewardsTextCell.
                onDominantColorChange(Util.getColorFromImage(bitmap, context, Util.aspectRatio))
            }
        },
        onError = { exception ->
            Timber.e("Error loading cardImage, ${exception.message}")
            onDominantColorChange(ContextCompat.getColor(context, Util.fallbackDominantColor))
        },
    )
    // showProgressDialog runs before onActivateRewardOffer, so the dialog is requested before
    // activation starts.
    RewardsTextCell(
        backgroundColor = dominantColor,
        headline = deal.headline,
        descriptions = deal.dealDescriptions,
        ctaButtonText = stringResource(id = ShoppingHubResources.string.activate),
        onCTAButtonClick = {
            showProgressDialog()
            onActivateRewardOffer(deal, itemPosition)
        },
    )
    MerchantLogoImage(
        logoURL = deal.merchantLogoUrl,
        contentDescription = "${deal.merchantName} offer",
    )
}
