/*
 * Renders a consent confirmation screen from a Confirmation model and an optional list of page
 * items, and turns button taps into the caller's callbacks. A Scaffold with a back-arrow app bar
 * holds one scrolling column: a header image, the heading, each page item's text blocks, then the
 * action buttons. The function holds no state of its own apart from the remembered scroll
 * position, so everything shown comes from the parameters on each recomposition.
 */
package com.fenletra.consent.ui.view.composables.confirmation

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.consent.business.model.ActionButton
import com.fenletra.consent.business.model.ButtonAction
import com.fenletra.consent.business.model.ButtonStyle
import com.fenletra.consent.business.model.Confirmation
import com.fenletra.consent.business.model.ConfirmationPageItem
import com.fenletra.consent.business.model.Description
import com.fenletra.consent.business.model.DescriptionStyle
import com.fenletra.consent.business.model.HeadlineImageUrl
import com.fenletra.consent.ui.view.composables.common.ConsentAppBar
import com.fenletra.consent.ui.view.composables.common.ConsentHeader
import com.fenletra.consent.ui.view.composables.common.TextBulletList
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The caller's modifier is applied to both the outer scrolling column and the inner padded column,
 * so anything passed here takes effect twice. onCancelCLicked receives the tapped button's url,
 * which may be null.
 */
@Composable
fun ConsentConfirmation(
    modifier: Modifier,
    confirmation: Confirmation,
    headLineImageUrl: HeadlineImageUrl,
    pageItems: List<ConfirmationPageItem>?,
    onBackClick: () -> Unit,
    onNextClicked: () -> Unit,
    onCancelCLicked: (url: String?) -> Unit
) {
    // The Scaffold's paddingValues are applied before verticalScroll, so the content starts below
    // the app bar rather than scrolling under it.
    Scaffold(
        topBar = { ConsentAppBar(onNavigationClicked = onBackClick) },
        containerColor = LumenTheme.colors.surfaceDefault
    ) { paddingValues ->
        Column(
            modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header receives the same confirmation.heading that is also drawn as text just
            // below it.
            ConsentHeader(headLineImageUrl, confirmation.heading)
            Column(
                modifier.fillMaxWidth().padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing400,
                    end = LumenTheme.dimensions.spacing200
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The heading carries a fixed test tag, and so do the body texts below. UI tests
                // find nodes by these strings, so renaming one breaks its test.
                TextHeadingPrimary(
                    text = confirmation.heading,
                    modifier = Modifier
                        .padding(top = LumenTheme.dimensions.spacing400)
                        .testTag("confirmation_text_heading"),
                    color = LumenTheme.colors.onSurfaceDefault
                )
                // A null pageItems and an empty list both render nothing here, and the layout goes
                // straight to the spacer and buttons.
                pageItems?.forEach { item ->
                    TextBodyBold(
                        text = item.heading,
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing200)
                            .testTag("confirmation_body"),
                        color = LumenTheme.colors.onSurfaceDefault
                    )
                    TextBody(
                        text = item.subheading,
                        modifier = Modifier
                            .padding(top = LumenTheme.dimensions.spacing200)
                            .testTag("confirmation_subheading"),
                        color = LumenTheme.colors.onSurfaceDefault
                    )
                    // Each description picks its composable from its style. A null descriptions
                    // list skips the item's description block but still shows its heading and
                    // subheading.
                    item.descriptions?.forEach { description ->
                        when (description.style) {
                            DescriptionStyle.LIST -> {
                                // A LIST description with a null list still renders a bullet list,
                                // just an empty one, and it still takes up its top padding.
                                TextBulletList(
                                    modifier = Modifier
                                        .padding(top = LumenTheme.dimensions.spacing200)
                                        .testTag("confirmation_bullet_list"),
                                    items = description.list ?: listOf()
                                )
                            }

                            DescriptionStyle.TEXT -> {
                                // A TEXT description with null text renders nothing at all,
                                // including no padding.
                                description.text?.let { text ->
                                    TextBody(
                                        text = text,
                                        modifier = Modifier
                                            .padding(top = LumenTheme.dimensions.spacing200)
                                            .testTag("confirmation_description_text_body"),
                                        color = LumenTheme.colors.onSurfaceDefault
                                    )
                                }
                            }
                        }
                    }
                }
                // This fixed gap separates the content from the buttons, whatever the number of
                // page items.
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing800))
                // Buttons appear in list order, and each test tag ends with the button's position
                // in the whole list. For example, a secondary button at index 1 is tagged
                // "confirmation_button_secondary1", even if no secondary button came before it.
                confirmation.actionButtons.forEachIndexed { index, item ->
                    when (item.style) {
                        ButtonStyle.PRIMARY -> {
                            // A primary button calls onNextClicked only when its action is SHARE.
                            // With any other action the button is drawn but does nothing when
                            // tapped.
                            ButtonPrimary(
                                text = item.label.text,
                                modifier = Modifier.testTag("confirmation_button_primary$index"),
                                onClick = { if (item.action == ButtonAction.SHARE) onNextClicked() }
                            )
                        }

                        ButtonStyle.SECONDARY -> {
                            // A secondary button forwards its own url to onCancelCLicked only when
                            // its action is CANCEL. Otherwise the tap is ignored.
                            ButtonSecondary(
                                text = item.label.text,
                                modifier = Modifier.testTag("confirmation_button_secondary$index"),
                                onClick = {
                                    if (item.action == ButtonAction.CANCEL) onCancelCLicked(item.url)
                                }
                            )
                        }

                        ButtonStyle.TERTIARY -> {
                            // A tertiary button behaves the same as a secondary one, and only its
                            // look and test tag differ.
                            ButtonTertiary(
                                text = item.label.text,
                                modifier = Modifier.testTag("confirmation_button_tertiary$index"),
                                onClick = {
                                    if (item.action == ButtonAction.CANCEL) onCancelCLicked(item.url)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
