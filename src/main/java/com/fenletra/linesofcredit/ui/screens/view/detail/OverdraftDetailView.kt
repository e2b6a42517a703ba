/*
 * Shows a detail screen as a scrolling list of content items inside a screen template with a title
 * and back button, plus a preview that fills it with sample data. Each entry of the content list
 * becomes one row, and every row gets the same shimmer flag and manage callback. Back navigation
 * runs through onNavigateBack from both the template's back press and its icon.
 */
package com.fenletra.linesofcredit.ui.screens.view.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.buynowpaylater.shared.ui.api.view.base.BackButton
import com.fenletra.buynowpaylater.shared.ui.api.view.base.ScreenTemplate
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.linesofcredit.ui.model.Content
import com.fenletra.linesofcredit.ui.model.Heading
import com.fenletra.linesofcredit.ui.model.OverdraftType
import com.fenletra.linesofcredit.ui.model.ProgressView
import com.fenletra.linesofcredit.ui.model.Section
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

/**
 * Stateless: the caller owns the content and callbacks, and the same hideContentWithShimmer value
 * is passed to every row. The caller's modifier goes to the list, not to the template, which gets
 * its own "toolbar" test tag. Content ids are used as lazy-list keys, so they must be unique
 * within the list, because Compose rejects duplicate keys. An empty list renders only the toolbar.
 */
@Composable
public fun OverdraftDetailView(
        hideContentWithShimmer: Boolean,
        pageTitle: String,
        content: List<Content>,
        onNavigateBack: () -> Unit,
        onManageClicked: (OverdraftType) -> Unit,
        modifier: Modifier = Modifier
) {
    // The template's paddings become the list's contentPadding, so the rows scroll under the bars.
    // The spacing4x top and bottom padding is applied outside that, around the list itself.
    ScreenTemplate(modifier = Modifier.testTag("toolbar"),
            title = pageTitle,
            onBackPressed = onNavigateBack,
            containerColor = HoneycombTheme.colors.background,
            icon = { _ -> BackButton(onNavigateBack)},
            content = { paddings ->
                LazyColumn(
                        modifier = modifier
                                .testTag("overdraftDetailList")
                                .padding(
                                        top = HoneycombTheme.dimensions.spacing4x,
                                        bottom = HoneycombTheme.dimensions.spacing4x,
                                ),
                        contentPadding = paddings,
                        content = {
                            itemsIndexed(items = content,
                                    key = { _, item -> item.id },
                                    itemContent = { index, item ->
                                        OverdrawListViewItem(
                                                item = item,
                                                shimmering = hideContentWithShimmer,
                                                onClick = onManageClicked,
                                                modifier = Modifier.lazyListItemPosition(index),
                                        )
                                    },
                            )
                        }
                )
            })
}

/**
 * Builds one ProgressView, one Heading and one Section, with distinct ids 1, 2 and 3 to meet the
 * key rule. The callbacks do nothing, and hideContentWithShimmer is false, so every row gets
 * shimmering = false.
 */
@Composable
fun OverdraftDetailViewPreview() {
    // Wraps the view in HoneycombTheme, the theme that the view reads its background colour and
    // spacing from.
    HoneycombTheme {
        OverdraftDetailView(
            hideContentWithShimmer = false,
            content = listOf(
                ProgressView(
                    id = 1,
                    usedLabel = "Used",
                    usedAmount = "AUD $1,034.57",
                    remainingLabel = "Remaining",
                    remainingAmount = "AUD $13,200.00",
                    limitLabel = "Limit",
                    limitAmount = "AUD $15,000.00",
                    progress = 0.07f,
                ),
                Heading(
                    id = 2,
                    text = "Your flexible line of credit",
                    overdraftType = OverdraftType.NOT_APPLICABLE,
                    buttonText = "Manage",
                ),
                Section(
                    id = 3,
                    heading = "What is a line of credit?",
                    description = "Flexible line of credit designed to help you manage your financial needs",
                ),
            ),
            onNavigateBack = {},
            onManageClicked = { _ -> },
            pageTitle = "Line of Credit"
        )
    }
}
