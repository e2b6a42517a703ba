/*
 * Turns a ConsentErrorItem into an error screen. Its heading and description go to a Critical
 * ResultTemplate, and each of its action buttons is mapped to a ButtonData. Clicking a mapped
 * button first hands its url to onLinkClicked, then sends onUiEvent an event that carries the
 * item's analytics and the button's interaction. The layout mirrors ContentFailureView, but the
 * text and buttons come from the item instead of from resources.
 */
package com.fenletra.consent.ui.view.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.consent.business.model.ButtonStyle
import com.fenletra.consent.business.model.ConsentErrorItem
import com.fenletra.consent.ui.view.event.UiEvent
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.result.ResultStatus
import com.fenletra.lumen.result.ResultTemplate
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows an error screen displaying [errorItem].
 *
 * @param modifier [Modifier] to be applied to the layout.
 * @param errorItem [ConsentErrorItem] containing the info to display.
 * @param onUiEvent The callback to be invoked with the analytics event when an action button is clicked.
 * @param onLinkClicked The callback to be invoked with the url of the clicked action button.
 */
@Composable
internal fun ErrorScreen(
    modifier: Modifier = Modifier,
    errorItem: ConsentErrorItem,
    onUiEvent: (UiEvent) -> Unit,
    onLinkClicked: (String?) -> Unit
) {
    Surface {
        // As in ContentFailureView, only start, top and end are padded, so both error screens line
        // up the same way.
        Box(
            modifier = modifier
                .fillMaxSize()
                .padding(
                    start = LumenTheme.dimensions.spacing200,
                    top = LumenTheme.dimensions.spacing900,
                    end = LumenTheme.dimensions.spacing200
                )
        ) {
            // The button list keeps the order of actionButtons. mapNotNull drops any button whose
            // style is neither SECONDARY nor TERTIARY, so an item whose buttons all have other
            // styles shows no buttons. The result is turned into an immutable list for the
            // template.
            ResultTemplate(
                status = ResultStatus.Critical,
                heading = errorItem.heading,
                body = errorItem.description,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal
                    )
                    .testTag("ErrorScreen"),
                buttons = errorItem.actionButtons.mapNotNull { button ->
                    when (button.style) {
                        // SECONDARY maps to a Secondary button and reports
                        // ErrorSecondaryButtonClicked.
                        ButtonStyle.SECONDARY -> {
                            ButtonData(
                                button.label.text,
                                ButtonData.ButtonType.Secondary,
                                null,
                                {
                                    // The url is passed even when it is null, as the String?
                                    // parameter allows. This call always runs before the analytics
                                    // event.
                                    onLinkClicked(button.url)
                                    onUiEvent(
                                        UiEvent.ErrorSecondaryButtonClicked(
                                            analytics = errorItem.analytics,
                                            interaction = button.interaction
                                        )
                                    )
                                }
                            )
                        }

                        // TERTIARY mirrors the SECONDARY branch and differs only in the button
                        // type and the event class, ErrorTertiaryButtonClicked.
                        ButtonStyle.TERTIARY -> {
                            ButtonData(
                                button.label.text,
                                ButtonData.ButtonType.Tertiary,
                                null,
                                {
                                    onLinkClicked(button.url)
                                    // Both events take errorItem.analytics, so every button on one
                                    // screen reports the same analytics, each with its own
                                    // interaction.
                                    onUiEvent(
                                        UiEvent.ErrorTertiaryButtonClicked(
                                            analytics = errorItem.analytics,
                                            interaction = button.interaction
                                        )
                                    )
                                }
                            )
                        }

                        else -> null
                    }
                }.toImmutableList()
            )
        }
    }
}
