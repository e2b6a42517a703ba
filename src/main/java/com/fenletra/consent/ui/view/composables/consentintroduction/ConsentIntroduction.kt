/*
 * Renders the introduction step of a consent flow as one scrolling screen driven by an
 * Introduction model. It shows a header image, then a "why" section, then a "how" section, then
 * any tertiary-style links, then the action buttons, in that fixed order. The composable keeps no
 * state of its own besides the scroll position, and every user action leaves through the
 * callbacks. Each click handler first reports a UiEvent through onUiEvent and only then calls the
 * navigation or exit callback, so the event is always emitted before the screen is left. Spacing
 * and colours come from LumenTheme, and the buttons and text styles come from the lumen library.
 */
package com.fenletra.consent.ui.view.composables.consentintroduction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.ButtonStyle
import com.fenletra.consent.business.model.ConsentScreen
import com.fenletra.consent.business.model.HeadlineImageUrl
import com.fenletra.consent.business.model.Introduction
import com.fenletra.consent.ui.view.composables.common.ConsentHeader
import com.fenletra.consent.ui.view.composables.common.TextBulletList
import com.fenletra.consent.ui.view.event.UiEvent
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The bullet texts arrive in introConsentList rather than from the Introduction model.
 * onCancelCLicked takes a nullable URL and serves both the external links and the cancel button.
 * navigateToConsentDetail is reached only from a NEXT action.
 */
@Composable
fun ConsentIntroduction(
    introduction: Introduction,
    introConsentList: List<String>,
    onUiEvent: (UiEvent) -> Unit,
    onCancelCLicked: (String?) -> Unit,
    headlineImageUrl: HeadlineImageUrl,
    navigateToConsentDetail: () -> Unit,
) {
    // innerPadding from the Scaffold is applied first so the content starts below the top bar.
    // rememberScrollState keeps the scroll offset across recompositions, which lets long copy
    // scroll without resetting.
    Scaffold(
        topBar = { AppBarWithBackButton() },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header sits outside the horizontally padded column, so it spans the full width.
            // whyTitle is passed along as extra accessibility text for the image.
            ConsentHeader(
                url = headlineImageUrl,
                additionalContentDescription = introduction.whyTitle
            )

            // Horizontal page padding is applied once here, so every text block and button below
            // shares the same left and right inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextHeadingSecondary(
                    text = introduction.whyTitle,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing400)
                        .semantics {
                            // Marking the title as a heading lets screen-reader users jump between
                            // the "why" and "how" sections.
                            heading()
                            contentDescription = introduction.whyTitle
                        }
                        .testTag("intro_screen_heading_why"),
                    color = LumenTheme.colors.onSurfaceDefault,
                )

                TextBody(
                    text = introduction.whyDescription,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing200)
                        .semantics {

                        }
                        .testTag("intro_screen_description_why"),
                    color = LumenTheme.colors.onSurfaceDefault
                )

                // Unlike its neighbours, the bullet list takes spacing150 on all four sides rather
                // than only on top.
                TextBulletList(
                    modifier = Modifier
                        .padding(LumenTheme.dimensions.spacing150)
                        .semantics {

                        }
                        .testTag("intro_screen_bullet_points"),
                    items = introConsentList,
                )

                TextHeadingSecondary(
                    text = introduction.howTitle,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing400)
                        .semantics {
                            heading()
                            contentDescription = introduction.howTitle
                        }
                        .testTag("intro_screen_heading_how"),
                    color = LumenTheme.colors.onSurfaceDefault,
                )

                TextBody(
                    text = introduction.howDescription,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing200)
                        .semantics {

                        }
                        .testTag("intro_screen_description_how"),
                    color = LumenTheme.colors.onSurfaceDefault
                )

                // A null links list renders nothing. Only entries whose style string equals
                // "tertiary" exactly are drawn, since the comparison is case-sensitive, so a link
                // styled "Tertiary" or "primary" produces no button.
                introduction.links?.forEach { link ->
                    if (link.style == "tertiary") {
                        // A click first sends LinkClicked with the link's URL and then hands that
                        // same URL to onCancelCLicked.
                        ButtonTertiary(
                            text = link.label.text,
                            modifier = Modifier
                                .padding(top = LumenTheme.dimensions.spacing150)
                                .semantics {
                                    role = Role.Button
                                    contentDescription = link.label.text
                                }
                                .testTag("button_external_links"),
                            contentDescription = "external-links",
                            onClick = {
                                onUiEvent(UiEvent.LinkClicked(link.url))
                                onCancelCLicked(link.url)
                            }
                        )
                    }
                }

                // Buttons appear in the order of actionButtons. The style picks the button
                // component, while the separate action field decides whether a click does
                // anything.
                introduction.actionButtons.forEach { button ->
                    when (button.style) {
                        ButtonStyle.PRIMARY -> {
                            // The Box adds spacing400 above the button, and the button adds its
                            // own spacing400, so the gap above a primary button is the two values
                            // combined.
                            Box(
                                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400)
                            ) {
                                ButtonPrimary(
                                    text = button.label.text,
                                    modifier = Modifier
                                        .padding(top = LumenTheme.dimensions.spacing400)
                                        .semantics { role = Role.Button }
                                        .testTag("action_button_next"),
                                    contentDescription = button.label.text,
                                    onClick = {
                                        if (button.action == ButtonAction.NEXT) {
                                            // NextClicked is tagged with the INTRODUCTION screen
                                            // and sent before navigateToConsentDetail runs. A
                                            // primary button whose action is not NEXT ignores
                                            // clicks.
                                            onUiEvent(UiEvent.NextClicked(
                                                screen = ConsentScreen.INTRODUCTION
                                            ))
                                            navigateToConsentDetail()
                                        }
                                    }
                                )
                            }
                        }

                        // The secondary style mirrors the primary branch, with the same double top
                        // padding, the same NEXT-only click handling and the same test tag.
                        ButtonStyle.SECONDARY -> {
                            Box(
                                modifier = Modifier.padding(top = LumenTheme.dimensions.spacing400)
                            ) {
                                ButtonSecondary(
                                    text = button.label.text,
                                    modifier = Modifier
                                        .padding(top = LumenTheme.dimensions.spacing400)
                                        .semantics { role = Role.Button }
                                        .testTag("action_button_next"),
                                    contentDescription = button.label.text,
                                    onClick = {
                                        if (button.action == ButtonAction.NEXT) {
                                            onUiEvent(UiEvent.NextClicked(
                                                screen = ConsentScreen.INTRODUCTION
                                            ))
                                            navigateToConsentDetail()
                                        }
                                    }
                                )
                            }
                        }

                        ButtonStyle.TERTIARY -> {
                            // Unlike the other two styles, the tertiary button is not wrapped in a
                            // Box and uses only spacing100 top padding, so it sits closer to the
                            // button above it.
                            ButtonTertiary(
                                text = button.label.text,
                                modifier = Modifier
                                    .padding(top = LumenTheme.dimensions.spacing100)
                                    .semantics { role = Role.Button }
                                    .testTag("action_button_cancel"),
                                contentDescription = button.label.text,
                                onClick = {
                                    if (button.action == ButtonAction.CANCEL) {
                                        // Only a CANCEL action reacts. The event is sent first,
                                        // and then button.url, which may be null, goes to
                                        // onCancelCLicked.
                                        onUiEvent(UiEvent.CancelCLicked(ConsentScreen.INTRODUCTION))
                                        onCancelCLicked(button.url)
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
