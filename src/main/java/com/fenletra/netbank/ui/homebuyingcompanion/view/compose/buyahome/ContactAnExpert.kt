/*
 * Renders a card with a section header, a pictogram, a title and description taken from the
 * content object, and one or two secondary buttons that pass the content's CTA URLs to callbacks
 * supplied by the caller. The public composable builds the text block, then picks a Row or a
 * Column from the current font scale and fills either one with the same private button helper. The
 * helper reads the font scale again to choose the second button's padding, so both checks share
 * one threshold constant and agree on the layout. No state is kept between recompositions:
 * everything comes from parameters and the current density.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.buyahome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources

/**
 * The comparisons are strict, so a scale of 1.0 gives the side-by-side row and a scale of exactly
 * 1.3 already gives the stacked column.
 */
private const val FONT_SCALE_THRESHOLD = 1.3f

/**
 * contact an expert card of Buy A Home
 */
@Composable
fun ContactAnExpert(
    contactAnExpertContent: ContactAnExpertContent,
    showBookAppointmentCta: Boolean,
    tileTitle: String,
    onCebaCTAClicked: (redirectLink: String) -> Unit,
    onBookAppointmentCTAClicked: (redirectLink: String) -> Unit
) {
    FenletraTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(LumenTheme.colors.surfaceDefault),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading comes from the tileTitle parameter, not from the content object, so each
            // caller chooses the heading text.
            SectionHeader(tileTitle)

            // Padding is set on start, top and end only, so the vertical padding of the button
            // container below provides the gap under the description.
            Column(
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing200,
                    end = LumenTheme.dimensions.spacing200
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The pictogram is a local drawable, and the iconUrl fields of the content are not
                // read here; a null contentDescription makes accessibility services treat the
                // image as decoration.
                Image(
                    painter = painterResource(id = LumenPictogram.FeaturesTalkToAspecialist.size40),
                    contentDescription = null
                )

                // Only the title gets top spacing, to separate it from the pictogram. The
                // description below follows with no extra gap and uses the variant colour.
                TextBody(
                    text = contactAnExpertContent.title,
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing100),
                    color = LumenTheme.colors.onSurfaceDefault
                )

                TextBody(
                    text = contactAnExpertContent.description,
                    color = LumenTheme.colors.onSurfaceVariant
                )
            }

            // This plain container only hosts whichever button layout the font-scale branch
            // selects.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Normal font sizes place the CTAs side by side, large ones stack them
                if (LocalDensity.current.fontScale < FONT_SCALE_THRESHOLD) {
                    // In the row case the helper adds horizontal padding to the second button,
                    // which creates the gap between the two buttons.
                    Row(
                        modifier = Modifier
                            .background(LumenTheme.colors.surfaceDefault)
                            .padding(
                                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                vertical = LumenTheme.dimensions.paddingTileVertical
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        ContactAnExpertCta(
                            contactAnExpertContent,
                            showBookAppointmentCta,
                            onCebaCTAClicked,
                            onBookAppointmentCTAClicked
                        )
                    }
                } else {
                    // In the column case the helper adds top padding to the second button, so the
                    // stacked buttons do not touch.
                    Column(
                        modifier = Modifier
                            .background(LumenTheme.colors.surfaceDefault)
                            .padding(
                                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                                vertical = LumenTheme.dimensions.paddingTileVertical
                            ),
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


/**
 * Emits the buttons straight into the caller's Row or Column scope without a container of its own,
 * so the caller's scope decides whether they sit side by side or stacked. The chat button always
 * appears, and the appointment button appears only when the flag is set.
 */
@Composable
private fun ContactAnExpertCta(
    content: ContactAnExpertContent,
    showBookAppointmentCta: Boolean,
    onCebaCTAClicked: (String) -> Unit,
    onBookAppointmentCTAClicked: (String) -> Unit
) {
    // The test tag comes from a string resource so UI tests can find the button. The click passes
    // the CTA URL unchanged to the callback.
    ButtonSecondary(
        text = content.cebaCTA.ctaText,
        modifier = Modifier
            .testTag(stringResource(id = AppResources.string.chat_button)),
        onClick = { onCebaCTAClicked(content.cebaCTA.url) }
    )
    // When the flag is false only one button is shown, and appointmentCTA is never read, although
    // the content object still has to carry it.
    if (showBookAppointmentCta) {
        ButtonSecondary(
            text = content.appointmentCTA.ctaText,
            modifier = Modifier.testTag(stringResource(id = AppResources.string.book_appointment_button))
                .then(
                    if (LocalDensity.current.fontScale < FONT_SCALE_THRESHOLD) {
                        // This reuses the same threshold as the parent's branch, so the horizontal
                        // padding is applied only when the buttons sit in the row.
                        Modifier.padding(horizontal = LumenTheme.dimensions.paddingButtonHorizontal)
                    } else {
                        Modifier.padding(top = LumenTheme.dimensions.paddingButtonVertical)
                    }

                ),
            onClick = { onBookAppointmentCTAClicked(content.appointmentCTA.url) }
        )
    }
}


/**
 * The preview builds sample content as a default parameter. Passing true shows both buttons, and
 * the empty lambdas make the clicks do nothing.
 */
@Preview
@Composable
fun ContactAnExpertPreview(
    content: ContactAnExpertContent = ContactAnExpertContent(
        title = "Contact an expert",
        description = "Get instant help from our virtual assisant, or connect with our home lending specialists",
        cebaCTA = CtaContent(
            ctaText = "Chat",
            url = "bankapp.phone://chat?jumpId=jump_selfserviceservicehomebuyingpage_hlenquiry&entryPoint=homebuyingpage",
            interactionKey = "chat"
        ),
        appointmentCTA = CtaContent(
            ctaText = "Book an appointment",
            url = "netbank://deeplink/CEZKJFB9US",
            interactionKey = "lender-book-an-appointment"
        ),
        iconUrl = "https://assets.homebank.example/content/dam/caas/HomeBuyingHub/talkToASpecialistIcon.png",
        darkIconUrl = "https://assets.homebank.example/content/dam/caas/HomeBuyingHub/darkTalkToASpecialistIcon.png"
    )
) {
    ContactAnExpert(content, true, "Connect with us", {}, {})
}
