/*
 * Renders the empty state of the offers history in one of two styles chosen by a flag. The
 * internal three-argument entry point picks the Lumen EmptyStateMessage with a gift-box drawable
 * when the flag is true, or the legacy centered result-page template otherwise. Both branches wrap
 * the content in a padded Box and show the same title and description from
 * OffersHistoryEmptyStateContent. Each branch sets its own test tag, so UI tests can tell which
 * style was drawn.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryEmptyStateContent
import com.fenletra.offershub.shoppinghub.ui.R

@Composable
internal fun OffersHistoryEmptyStateView(
    modifier: Modifier,
    content: OffersHistoryEmptyStateContent,
    isLumenEnabled: Boolean
) {
    if (isLumenEnabled) {
        // This resolves to the private two-argument overload below rather than calling itself,
        // because the argument count differs.
        OffersHistoryEmptyStateView(modifier, content)
    } else {
        LegacyOffersHistoryEmptyStateView(modifier, content)
    }
}

@Composable
private fun OffersHistoryEmptyStateView(
    modifier: Modifier,
    content: OffersHistoryEmptyStateContent
) {
    Box(
        modifier = modifier
            .testTag("OffersHistoryLumenEmptyState")
            .padding(LumenTheme.dimensions.spacing200)
    ) {
        // The Box already takes the caller's modifier, so the message itself gets a bare Modifier.
        EmptyStateMessage(
            heading = content.title,
            image = EmptyStateImage.Drawable(R.drawable.empty_gift_box),
            modifier = Modifier,
            description = content.description,
        )
    }
}

@Composable
private fun LegacyOffersHistoryEmptyStateView(
    modifier: Modifier,
    content: OffersHistoryEmptyStateContent
) {
    Box(
        modifier = modifier
            .testTag("OffersHistoryEmptyState")
            .padding(LumenTheme.dimensions.spacing200)
    ) {
        // The template gets no actions and no custom content, so only the heading and body come
        // from content; spacing still comes from LumenTheme even in this non-Lumen branch.
        TemplateResultPageCenterAligned(
            templateData = TemplateResultPageDataCenter(
                state = TemplateState.OTHER,
                heading = content.title,
                body = content.description,
                templateActions = TemplateActionsDataCenter()
            ),
            customContent = {}
        )
    }
}

@Previews
@Composable
fun OffersHistoryEmptyStateViewPreview() {
    FenletraTheme {
        // This calls the private two-argument overload directly, so the preview shows only the
        // Lumen style and never the legacy one.
        OffersHistoryEmptyStateView(
            modifier = Modifier,
            content = OffersHistoryEmptyStateContent(
                title = "No rewards found",
                description = "Spend with your card to activate rewards"
            )
        )
    }
}
