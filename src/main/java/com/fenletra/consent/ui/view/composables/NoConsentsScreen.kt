/*
 * Renders the screen shown when there are no consents: a Scaffold with an app bar, then a
 * scrolling column holding a header image, a heading, one body line per entry in consentList, and
 * a stack of buttons built from confirmationEmpty. Both the app bar's navigation icon and the
 * closing tertiary button call onBackClick, while each primary or secondary action button calls
 * onCancelClicked with its own url. The preview composable wraps the screen in HoneycombTheme with
 * sample data so it can be rendered in the IDE preview.
 */
package com.fenletra.consent.ui.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenletra.consent.business.model.ActionButton
import com.fenletra.consent.business.model.Analytics
import com.fenletra.consent.business.model.BackNavigation
import com.fenletra.consent.business.model.ButtonStyle
import com.fenletra.consent.business.model.ConfirmationEmpty
import com.fenletra.consent.business.model.HeadlineImageUrl
import com.fenletra.consent.business.model.Label
import com.fenletra.consent.business.model.LogoImage
import com.fenletra.consent.ui.view.composables.common.ConsentAppBar
import com.fenletra.consent.ui.view.composables.common.ConsentHeader
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun NoConsentsScreen(
    modifier: Modifier,
    headLineImageUrl: HeadlineImageUrl,
    confirmationEmpty: ConfirmationEmpty,
    consentList: List<String>,
    onBackClick: () -> Unit,
    onCancelClicked: (String?) -> Unit
) {
    // The Scaffold's paddingValues are applied to the content column so nothing is drawn under the
    // top bar, and verticalScroll lets a long consent list or many buttons scroll instead of being
    // clipped.
    Scaffold(
        modifier = modifier,
        topBar = {
            ConsentAppBar(onNavigationClicked = onBackClick)
        },
        containerColor = LumenTheme.colors.surfaceDefault
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The header receives confirmationEmpty.heading, and the same string is shown again as
            // the heading text below.
            ConsentHeader(headLineImageUrl, confirmationEmpty.heading)
            // Side padding is spacing200 and top padding is spacing400; the heading adds its own
            // spacing400 on top, so the heading sits spacing400 plus spacing400 below the header.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.spacing200,
                        end = LumenTheme.dimensions.spacing200,
                        top = LumenTheme.dimensions.spacing400,
                        bottom = 0.dp
                    )
            ) {
                TextHeadingPrimary(
                    text = confirmationEmpty.heading,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing400)
                        .testTag("no_consents_heading")
                )

                // Each string becomes its own TextBody, and every one carries the same test tag,
                // so a test finds them as several nodes under one tag; an empty list shows nothing
                // between the heading and the spacer.
                consentList.forEach {
                    TextBody(
                        text = it,
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing200)
                            .testTag("no_consents_list"),
                        color = LumenTheme.colors.onSurfaceDefault
                    )
                }

                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing800))

                // spacedBy puts a spacing200 gap between the buttons that are actually drawn.
                Column(
                    verticalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacing200)
                ) {
                    // Buttons appear in the order of actionButtons, and the tertiary back button
                    // always comes last.
                    confirmationEmpty.actionButtons.forEach { button ->
                        when (button.style) {
                            // The click passes this button's url to onCancelClicked, whose
                            // parameter is typed as nullable String.
                            ButtonStyle.PRIMARY -> {
                                ButtonPrimary(
                                    modifier = Modifier.testTag("no_consents_button_primary"),
                                    text = button.label.text,
                                    onClick = { onCancelClicked(button.url) }
                                )
                            }

                            // A secondary button behaves like the primary one, differing only in
                            // look and test tag.
                            ButtonStyle.SECONDARY -> {
                                ButtonSecondary(
                                    modifier = Modifier.testTag("no_consents_button_secondary"),
                                    text = button.label.text,
                                    onClick = { onCancelClicked(button.url) }
                                )
                            }

                            else -> {}
                        }
                    }

                    // This button is drawn even when actionButtons is empty; its text comes from
                    // backNavigation.label, but its click goes to onBackClick, the same callback
                    // as the app bar.
                    ButtonTertiary(
                        modifier = Modifier.testTag("no_consents_button_tertiary"),
                        text = confirmationEmpty.backNavigation.label.text,
                        onClick = onBackClick
                    )
                }
            }
        }
    }
}

/**
 * Preview entry point that renders the screen with fixed sample data instead of real consent data.
 */
@Preview
@Composable
fun PreviewConfirmationNoConsents() {
    HoneycombTheme {
        // The sample holds one primary button and one consent line, so the preview shows the
        // heading, one body text, the primary button and the back button.
        NoConsentsScreen(
            modifier = Modifier,
            headLineImageUrl = HeadlineImageUrl(
                LogoImage(dark = "https://via.placeholder.com/150", light = "https://via.placeholder.com/150"),
                accessibilityLabel = ""
            ),
            confirmationEmpty = ConfirmationEmpty(
                heading = "No available consents",
                description = "",
                actionButtons = listOf(
                    ActionButton(interaction = "go-to-home", label = Label("Go To Home"), style = ButtonStyle.PRIMARY, url = "https://example.com")
                ),
                analytics = Analytics(page = "", productId = "", section = "", subSection = ""),
                backNavigation = BackNavigation(interaction = "back", label = Label("Back"), style = "tertiary")
            ),
            consentList = listOf("No consents available"),
            onBackClick = { println("Back button clicked") },
            onCancelClicked = {}
        )
    }
}
