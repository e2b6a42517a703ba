package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import android.content.ClipData
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.toClipEntry
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.offershub.rewardsandoffers.business.model.OfferDealType
import kotlinx.coroutines.launch

/**
 * This is the CTA button displayed for the Offer Details Screen. For Coupon type offers the coupon code is
 * copied to the clipboard before the click event is sent.
 *
 * @param ctaButtonLabel the text to be shown for the CTA button.
 * @param couponCode the couponCode associated with the offer.
 * @param offerType the Offer Deal Type of the offer as a Enum.
 * @param websiteUrl the website url associated with the offer.
 * @param onCTAButtonClick the click event for the CTA button.
 */
@Composable
fun OfferDetailsCTA(
    modifier: Modifier = Modifier,
    ctaButtonLabel: String,
    couponCode: String,
    offerType: OfferDealType?,
    websiteUrl: String?,
    onCTAButtonClick: (String?) -> Unit,
) {
    // The clipboard is read from the composition here because setClipEntry is a suspend call and
    // must run inside the coroutine below.
    val clipboard = LocalClipboard.current
    // The scope is tied to this composable, so a pending copy is cancelled if the CTA leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = modifier
            .background(HoneycombTheme.colors.background)
    ) {
        Column {
            // Divider above the CTA button
            Divider()
            // The CTA button for the Offer Details Screen with label content
            ButtonActionEmphasisCenter(
                ctaButtonLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(HoneycombTheme.dimensions.spacing3x)
                    .testTag("OfferDetailsCTAButton"),
                onClickAction = {
                    coroutineScope.launch {
                        // The coupon code is copied only when the type is exactly COUPON; a null
                        // offerType skips the copy, and websiteUrl is still passed on.
                        if (offerType == OfferDealType.COUPON) {
                            val clipData = ClipData.newPlainText("plain text", couponCode)
                            clipboard.setClipEntry(clipData.toClipEntry())
                        }
                        // This runs after setClipEntry returns, so a handler that opens the
                        // website finds the coupon code already on the clipboard. If setClipEntry
                        // throws, the handler is never called.
                        onCTAButtonClick(websiteUrl)
                    }
                }
            )
        }
    }
}
