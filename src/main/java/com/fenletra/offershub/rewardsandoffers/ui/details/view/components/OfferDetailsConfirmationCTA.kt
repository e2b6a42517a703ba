package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.TileCheckBox
import com.fenletra.offershub.rewardsandoffers.ui.details.contract.OfferDetailsContract

/**
 * This is the CTA button displayed for the Offer Details Screen for competition type offers. This will handle
 * additionally the checkbox whose state is sent when the offer is confirmed.
 *
 * @param ctaButtonLabel the text to be shown for the CTA button.
 * @param couponCode the couponCode associated with the offer.
 * @param onUiEvent the ui event associated with the CTA button.
 */
@Composable
fun OfferDetailsConfirmationCTA(
    modifier: Modifier = Modifier,
    ctaButtonLabel: String,
    couponCode: String?,
    onUiEvent: (event: OfferDetailsContract.OfferDetailsUiEvent) -> Unit
) {
    // The box starts checked when there is no coupon code. With a null or blank code the checkbox
    // is hidden, so ConfirmCompetition always sends true. remember has no key, so a later change
    // to couponCode does not reset this value.
    val checkBoxState = remember { mutableStateOf(couponCode.isNullOrBlank()) }

    Column(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Adds the checkbox if the coupon code is not null or blank.
        if (!couponCode.isNullOrBlank()) {
            // The Row only carries the test tag and padding. The checkbox title shows the coupon
            // code text itself.
            Row(
                modifier = Modifier
                    .testTag("OfferDetailsContactConfirmationCheckBox")
                    .padding(horizontal = HoneycombTheme.dimensions.spacing1x),
                verticalAlignment = Alignment.Top,
            ) {
                // State is hoisted here, not kept in TileCheckBox, so the click handler below can
                // read the current value when it builds ConfirmCompetition.
                TileCheckBox(
                    label = couponCode,
                    isChecked = checkBoxState.value,
                    onCheckChangeAction = { checkBoxState.value = it },
                )
            }
        }

        // The CTA button for the Offer Details Screen with label content
        ButtonActionEmphasisCenter(
            ctaButtonLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = HoneycombTheme.dimensions.spacing3x,
                )
                .padding(
                    top = HoneycombTheme.dimensions.spacing2x,
                    bottom = HoneycombTheme.dimensions.spacing4x,
                )
                .testTag("OfferDetailsCTAButton"),
            onClickAction = {
                onUiEvent(OfferDetailsContract.OfferDetailsUiEvent.ConfirmCompetition(checkBoxState.value))
            }
        )
    }
}

/**
 * With a non-blank coupon code, this preview shows the checkbox starting unchecked above the
 * button.
 */
@Composable
private fun OfferDetailsConfirmationCTAPreview() {
    HoneycombTheme {
        OfferDetailsConfirmationCTA(
            ctaButtonLabel = "Confirm Competition",
            couponCode = "DISPLAYED_COUPON_CODE",
            onUiEvent = { },
        )
    }
}
