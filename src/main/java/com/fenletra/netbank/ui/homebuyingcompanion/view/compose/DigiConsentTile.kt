/*
 * Shows a consent prompt: an optional heading, then a flat rounded card with the content's title,
 * an alert icon next to its description, and a button. The data only flows one way, from
 * `DigitalConsentTileContent` into text slots. The button is the only interaction, and its
 * callback takes no arguments, so the caller must already know which consent the tap refers to.
 * Each element has a test tag so UI tests can find it. A private heading helper and a preview
 * support the public composable.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTileContent
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentTileCta

/**
 * Everything is drawn inside `FenletraTheme`, and all spacing, sizing and colours are read from
 * `HoneycombTheme` tokens rather than fixed values.
 */
@Composable
fun DigiConsentTile(
    title: String? = null,
    digitalConsentTileContent: DigitalConsentTileContent,
    onClick: () -> Unit
) {
    FenletraTheme {
        Column {
            // When `title` is null the heading and its vertical padding are left out completely,
            // so the card becomes the first thing in the column.
            title?.let {
                DigiConsentTileTitle(it)
            }
            // The card's elevation uses a spacing token, so its look relies on the rounded shape
            // and background colour rather than a strong shadow.
            Card(
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                backgroundColor = HoneycombTheme.colors.background,
                elevation = HoneycombTheme.dimensions.spacing0x,
            ) {
                Column(modifier = Modifier.padding(HoneycombTheme.dimensions.spacing3x)) {
                    Text16EmphasisLeft(
                        value = digitalConsentTileContent.title,
                        modifier = Modifier.testTag("privacyConsentTitle")
                    )
                    Row(
                        modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The null content description keeps screen readers from announcing the
                        // icon; the description text next to it carries the meaning.
                        Image(
                            painter = painterResource(R.drawable.icon_message_alert16),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                                .size(HoneycombTheme.dimensions.sizing16)
                                .testTag("consentStatusIcon")
                        )
                        Text16SecondaryLeft(
                            value = digitalConsentTileContent.description,
                            modifier = Modifier
                                .padding(start = HoneycombTheme.dimensions.spacing1_5x)
                                .testTag("privacyConsentDesc")
                        )
                    }
                    // Only the CTA's `label` is read here; its `value`, `type` and `interaction`
                    // are ignored, so any routing based on them must happen in the caller's
                    // `onClick`.
                    ButtonActionEmphasisCenter(
                        modifier = Modifier
                            .padding(top = HoneycombTheme.dimensions.spacing2x)
                            .testTag("readAndAcceptAction"),
                        text = digitalConsentTileContent.digitalConsentTileCta.label,
                        onClickAction = onClick
                    )
                }
            }
        }
    }
}

/**
 * The heading's test tag names a home-buying next step rather than consent, so UI tests find this
 * heading under that tag.
 */
@Composable
private fun DigiConsentTileTitle(title: String) {
    Text20EmphasisLeft(
        value = title,
        modifier = Modifier
            .padding(vertical = HoneycombTheme.dimensions.spacing2x)
            .testTag("homeBuyingSecondNextStepTitle")
    )
}

/**
 * The CTA fields other than `label` are empty strings because the tile never reads them.
 */
@Composable
@Preview
@Suppress("UnusedPrivateMember")
private fun DigiConsentTilePreview() {
    FenletraTheme {
        DigiConsentTile(
            digitalConsentTileContent = DigitalConsentTileContent(
                title = "Home insights",
                description = "You missed a step. Please read T&Cs to get access to Home insights.",
                digitalConsentTileCta = DigitalConsentTileCta(
                    label = "Tap to accept T&Cs",
                    value = "",
                    type = "",
                    interaction = "",
                )
            ),
            onClick = {}
        )
    }
}
