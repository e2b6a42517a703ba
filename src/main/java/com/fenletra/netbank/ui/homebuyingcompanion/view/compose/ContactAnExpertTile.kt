/*
 * Renders a card that invites the user to contact an expert, with a chat button and an optional
 * appointment button built from a ContactAnExpertContent. ContactAnExpertTile lays out an optional
 * heading above a rounded surface, then fills it with ContactAnExpertBody for the text and
 * ContactAnExpertCta for the buttons. The button helper adds no container of its own, so the tile
 * chooses a Row or a Column for it. The current font scale is checked against FONT_SCALE_THRESHOLD
 * in three places: to hide the pictogram, to stack the buttons, and to move the second button's
 * gap from its side to its top. All three checks must use the same comparison to stay consistent.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources

// At or above this font scale the pictogram is hidden and the CTAs are stacked vertically.
private const val FONT_SCALE_THRESHOLD = 1.3F

/**
 * Both callbacks receive only the url string of the tapped CTA. isComposeUpliftEnabled does
 * nothing except decide whether tileTitle is drawn.
 */
@Composable
fun ContactAnExpertTile(
    contactAnExpertContent: ContactAnExpertContent,
    showBookAppointmentCta: Boolean,
    tileTitle: String,
    isComposeUpliftEnabled: Boolean,
    onCebaCTAClicked: (String) -> Unit,
    onBookAppointmentCTAClicked: (String) -> Unit
) {
    FenletraTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When the flag is off, tileTitle is ignored entirely and the card starts with no
            // heading of its own.
            if (isComposeUpliftEnabled) {
                Text20EmphasisLeft(
                    value = tileTitle,
                    modifier = Modifier.padding(vertical = HoneycombTheme.dimensions.spacing2x)
                )
            }
            // Elevation is set to the zero spacing token, so the card casts no shadow. It stands
            // apart only through its background colour and rounded corners.
            Surface(
                modifier = Modifier,
                shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x),
                color = HoneycombTheme.colors.background,
                elevation = HoneycombTheme.dimensions.spacing0x
            ) {
                Column(
                    modifier = Modifier.padding(all = HoneycombTheme.dimensions.spacing3x),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the text column all the width the pictogram leaves
                        // free, so a long description wraps instead of pushing the image off the
                        // row. The end padding keeps a gap before the image.
                        Column(
                            modifier = Modifier
                                .weight(weight = 1f)
                                .padding(end = HoneycombTheme.dimensions.spacing2x),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            ContactAnExpertBody(
                                contactAnExpertContent.title,
                                contactAnExpertContent.description
                            )
                        }
                        // For example, a font scale of 1.0 is below 1.3, so the pictogram shows. A
                        // scale of exactly 1.3 is not below it, so the pictogram is dropped and
                        // the text gets the full row.
                        if (LocalDensity.current.fontScale < FONT_SCALE_THRESHOLD) {
                            Image(
                                painter = painterResource(id = LumenPictogram.FeaturesTalkToAspecialist.size40),
                                contentDescription = null,
                                modifier = Modifier.size(size = HoneycombTheme.dimensions.sizing40)
                            )
                        }
                    }
                    // This is the same test as the pictogram's. Below the threshold the buttons
                    // sit side by side in a Row; both branches make an identical
                    // ContactAnExpertCta call, so only the direction differs.
                    if (LocalDensity.current.fontScale < FONT_SCALE_THRESHOLD) {
                        Row(
                            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            ContactAnExpertCta(
                                contactAnExpertContent,
                                showBookAppointmentCta,
                                onCebaCTAClicked,
                                onBookAppointmentCTAClicked
                            )
                        }
                    } else {
                        // At large font scales the buttons are stacked, so neither is squeezed by
                        // the other's width.
                        Column(
                            modifier = Modifier.padding(top = HoneycombTheme.dimensions.spacing2x),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            ContactAnExpertCta(
                                contactAnExpertContent,
                                showBookAppointmentCta,
                                onCebaCTAClicked,
                                onBookAppointmentCTAClicked
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun ContactAnExpertBody(title: String, description: String) {
    // An empty title is skipped rather than drawn as a blank heading. When present, heading() lets
    // screen readers jump to it, and the test tag is read from a string resource.
    if (title.isNotEmpty()) {
        Text16EmphasisLeft(
            value = title,
            modifier = Modifier
                .testTag(stringResource(id = AppResources.string.contact_an_expert_heading))
                .semantics(mergeDescendants = false) { heading() }
        )
    }
    // The top padding applies even when the title was skipped, so the description then starts
    // slightly below the card's inner padding.
    if (description.isNotEmpty()) {
        Text14SecondaryLeft(
            value = description,
            modifier = Modifier
                .padding(top = HoneycombTheme.dimensions.spacing1x)
                .testTag(stringResource(id = AppResources.string.contact_an_expert_description)),
        )
    }
}

/**
 * Emits its buttons straight into the caller's Row or Column. This is why the second button picks
 * its padding from the same font-scale test the caller used.
 */
@Composable
private fun ContactAnExpertCta(
    contactAnExpertContent: ContactAnExpertContent,
    showBookAppointmentCta: Boolean,
    onCebaCTAClicked: (String) -> Unit,
    onBookAppointmentCTAClicked: (String) -> Unit
) {
    // The chat button is always shown, and tapping it passes cebaCTA.url to onCebaCTAClicked.
    ButtonActionSmallSecondaryCenter(
        text = contactAnExpertContent.cebaCTA.ctaText,
        modifier = Modifier
            .testTag(stringResource(id = AppResources.string.chat_button))
    ) {
        onCebaCTAClicked(contactAnExpertContent.cebaCTA.url)
    }

    // appointmentCTA is read only when this flag is true, so its text and url are unused
    // otherwise.
    if (showBookAppointmentCta) {
        ButtonActionSmallSecondaryCenter(
            text = contactAnExpertContent.appointmentCTA.ctaText,
            modifier = Modifier
                .testTag(stringResource(id = AppResources.string.book_appointment_button))
                .then(
                    if (LocalDensity.current.fontScale < FONT_SCALE_THRESHOLD) {
                        // In a Row the gap goes at the start, between the two buttons.
                        Modifier.padding(
                            start = HoneycombTheme.dimensions.spacing1x
                        )
                    } else {
                        // In a Column the gap goes on top instead, so the stacked buttons do not
                        // touch.
                        Modifier.padding(
                            top = HoneycombTheme.dimensions.spacing1x
                        )
                    }
                )
        ) {
            onBookAppointmentCTAClicked(contactAnExpertContent.appointmentCTA.url)
        }
    }
}

/**
 * Supplies sample content with both CTAs filled, so the preview can show the full layout.
 */
@Preview
@Composable
fun ContactAnExpertPreview(
    content: ContactAnExpertContent = ContactAnExpertContent(
        title = "Contact an expert",
        description = "Get instant help from our virtual assisant, " +
            "or connect with our home lending specialists",
        cebaCTA = CtaContent(
            ctaText = "Chat",
            url = "example.bank.phone://chat?" +
                "jumpId=jump_selfserviceservicehomebuyingpage_hlenquiry&" +
                "entryPoint=homebuyingpage",
            interactionKey = "chat"
        ),
        appointmentCTA = CtaContent(
            ctaText = "Book an appointment",
            url = "netbank://deeplink/CEZKJFB9US",
            interactionKey = "lender-book-an-appointment"
        ),
        iconUrl = "https://www.stg.bank.example/content/dam/caas/HomeBuyingHub/" +
            "talkToASpecialistIcon.png",
        darkIconUrl = "https://www.stg.bank.example/content/dam/caas/HomeBuyingHub/" +
            "darkTalkToASpecialistIcon.png"
    )
) {
    FenletraTheme {
        // The arguments are positional: showBookAppointmentCta and isComposeUpliftEnabled are both
        // true, so the heading and both buttons render. The empty lambdas make taps do nothing.
        ContactAnExpertTile(content, true, "Connect with us", true, {}, {})
    }
}
