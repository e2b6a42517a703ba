/*
 * Renders the contact-details section of an offer: a heading, the user's email or a no-email
 * message, a postal address for mail redemption, an optional explainer card and an optional update
 * button, with a divider at the end. All of it comes from one AddressSectionItem. Each optional
 * part appears only when every text field it needs is non-null and not blank. Tapping the button
 * passes the item's update URI back through onUpdateDetailsClicked, so the caller decides what
 * happens next.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.offershub.rewardsandoffers.ui.details.view.model.AddressSectionItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.RedemptionChannel

/**
 * The modifier applies only to the outer column, and each child builds its own.
 */
@Composable
fun OfferAddressSection(
    modifier: Modifier = Modifier,
    addressSectionItem: AddressSectionItem,
    onUpdateDetailsClicked: (String) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = HoneycombTheme.dimensions.spacing3x),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is marked as a heading in semantics so accessibility services can jump to
        // it, and mergeDescendants is false so it stays its own node.
        Text20EmphasisLeft(
            value = addressSectionItem.heading,
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() }
                .testTag("YourDetailsHeading")
                .padding(
                    top = HoneycombTheme.dimensions.spacing3x,
                    bottom = HoneycombTheme.dimensions.spacing2x
                )
        )
        // A null or blank email, such as "  ", falls through to the run branch and shows
        // NoEmailComposable in place of the email text.
        addressSectionItem.email?.takeIf { it.isNotBlank() }?.let { email ->
            Text14Left(
                value = email,
                modifier = Modifier.testTag("YourDetailsEmail")
            )
        } ?: run {
            NoEmailComposable()
        }
        // The address appears only when the redemption channel is MAIL and the address is neither
        // null nor blank. Other channels hide it even when an address is set.
        if (!addressSectionItem.address.isNullOrBlank() &&
            addressSectionItem.redemptionChannel == RedemptionChannel.MAIL
        ) {
            Text14Left(
                value = addressSectionItem.address,
                modifier = Modifier
                    .testTag("YourDetailsAddress")
                    .padding(top = HoneycombTheme.dimensions.spacing1x)
            )
        }
        // The explainer heading and text must both be non-blank. If either one is missing, neither
        // is shown, so the card never renders half empty.
        addressSectionItem.explainerHeading?.takeIf { it.isNotBlank() }?.let { explainerHeading ->
            addressSectionItem.explainerText?.takeIf { it.isNotBlank() }?.let { explainerText ->
                Box(
                    modifier = Modifier
                        .padding(top = HoneycombTheme.dimensions.spacing2x),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The message card comes from the other design library, so it is wrapped in
                    // that library's FenletraTheme inside this Honeycomb-styled column.
                    FenletraTheme {
                        MessageContextual(
                            ContextualMessage.Info(false),
                            explainerHeading,
                            Modifier.testTag("YourDetailsExplainer"),
                            explainerText
                        )
                    }
                }
            }
        }
        // The button needs both a label and a URI. The URI captured here is the value the click
        // hands to onUpdateDetailsClicked.
        addressSectionItem.updateDetailsText?.takeIf { it.isNotBlank() }?.let { updateDetailsText ->
            addressSectionItem.updateDetailsUri?.takeIf { it.isNotBlank() }?.let { updateDetailsUri ->
                ButtonActionSubtleLeft(
                    text = updateDetailsText,
                    modifier = Modifier
                        .wrapContentWidth()
                        .testTag("UpdateDetailsButton")
                        .padding(
                            top = HoneycombTheme.dimensions.spacing2x,
                            bottom = HoneycombTheme.dimensions.spacing3x
                        ),
                    onClickAction = { onUpdateDetailsClicked(updateDetailsUri) }
                )
            }
        }

        // The divider is always drawn last, whichever optional parts were skipped above.
        Divider()
    }
}

@Composable
private fun OfferAddressSectionPreview() {
    HoneycombTheme {
        // The sample item with its email cleared exercises the fallbacks: with no email set, the
        // preview shows the no-email message.
        OfferAddressSection(Modifier, addressSectionItem = AddressSectionItem.getDummy().copy(email = null), onUpdateDetailsClicked = { _ -> })
    }
}
