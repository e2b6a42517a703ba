/*
 * Renders a screen that lists a sub-task's options as tappable rows, below the sub-task's title
 * and up to two lines of context text. The screen composable reads the category and sub-task from
 * the loaded UI state and passes them down to the heading, sub-heading and list composables. It
 * draws nothing for any other state or when either piece of content is missing. Row taps and back
 * navigation are not handled here but forwarded to the caller's callbacks. No state is held, so
 * every recomposition rebuilds the layout from the arguments alone.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent.StageContent.CategoryContent.TaskContent.TaskSubCategoryContent.SubTaskContent.OptionContent
import com.fenletra.netbank.ui.homebuyingcompanion.view.HomeBuyingStrategicAppStatusTrackerView

/**
 * A null title renders nothing; otherwise the heading semantics let screen readers treat the title
 * as a heading.
 */
@Composable
fun DocumentBundleListHeading(title: String?) {
    if (title != null) {
        Text24EmphasisLeft(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing5x,
                    top = HoneycombTheme.dimensions.spacing3x
                )
                .semantics { heading() },
            value = title
        )
    }
}

@Composable
fun DocumentBundleListSubHeading(contextFirstLine: String, contextSecondLine: String) {
    val subHeadingText = buildString {
        append(contextFirstLine)
        // Inside buildString, isNotEmpty is called on the StringBuilder, so after the first line
        // is appended it checks that first line: the second line shows only when both lines are
        // non-empty. For example, "A" and "B" give A, a newline, then B, while an empty first line
        // with "B" gives an empty string.
        append(if (contextSecondLine.isNotEmpty() && isNotEmpty()) "\n$contextSecondLine" else "")
    }
    // The builder is empty only when the first line is empty, and then no text composable is drawn
    // at all.
    if (subHeadingText.isNotEmpty()) {
        Text16SecondaryLeft(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing5x,
                    top = HoneycombTheme.dimensions.spacing1x
                ),
            value = subHeadingText
        )
    }
}

/**
 * Draws one clickable row per option in list order, with a divider after every row except the
 * last; the screen passes taskContent.options as the separate options list.
 */
@Composable
fun DocumentBundleListItems(
    categoryContent: TrackerInfoConsolidatedContent.StageContent.CategoryContent,
    taskContent: SubTaskContent,
    options: List<OptionContent>,
    onOptionClick: (
        CategoryContent,
        OptionContent?,
        SubTaskContent,
    ) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing3x,
                vertical = HoneycombTheme.dimensions.spacing4x
            )
            .background(color = HoneycombTheme.colors.background)
    ) {

        // The index is used only to detect the last row when placing dividers.
        itemsIndexed(options) { index, option ->
            Row(
                modifier = Modifier
                    .padding(all = HoneycombTheme.dimensions.spacing2x)
                    .clickable {
                        // Each row passes its own non-null option, even though the callback type
                        // accepts a null option.
                        onOptionClick(
                            categoryContent,
                            option,
                            taskContent,
                        )
                    },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Text14EmphasisLeft(
                    modifier = Modifier.padding(end = HoneycombTheme.dimensions.spacing1x),
                    value = (option.title)
                )
                // The weighted spacer takes up the remaining width, which pushes the chevron to
                // the row's end however short the title is.
                Spacer(Modifier.weight(1f))
                // The chevron is decorative and has no content description; it is centred
                // vertically while the title keeps the Row's top alignment.
                Image(
                    painter = painterResource(R.drawable.icon_control_chevron_forward24),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                )
            }
            // With three options, dividers follow indices 0 and 1 but not 2; each divider sits in
            // the same lazy item as the row above it.
            if (index != options.size - 1) {
                Divider(
                    modifier = Modifier.padding(
                        start = HoneycombTheme.dimensions.spacing2x,
                    )
                )
            }
        }
    }
}

@Composable
fun DocumentBundleListScreen(
    modifier: Modifier = Modifier,
    uiState: HomeBuyingStrategicAppStatusTrackerView.UiState,
    onBackClick: (facetId: String?, contentId: String) -> Unit,
    onOptionClick: (
        CategoryContent,
        OptionContent?,
        SubTaskContent,
    ) -> Unit
) {
    // Any other UiState renders nothing, not even the app bar.
    if (uiState is HomeBuyingStrategicAppStatusTrackerView.UiState.DocumentBundleListLoaded) {
        // Local vals let the null check below smart-cast both values to non-null for the lambdas
        // and children.
        val categoryContent = uiState.categoryContent
        val taskContent = uiState.taskContent

        // Missing category or sub-task content leaves the screen blank instead of drawing partial
        // content.
        if (categoryContent == null || taskContent == null) {
            return
        }
        // Back passes a null facet id and uses the sub-task title as the content id.
        Scaffold(topBar = {
            StrategicAppStatusTrackerAppBar(
                canNavigateBack = true,
                navigateUp = { onBackClick(null, taskContent.title) },
                backgroundColor = HoneycombTheme.colors.backgroundSecondary
            )
        }) { paddingValues ->
            Box(
                modifier = modifier
                    .padding(paddingValues = paddingValues)
                    .fillMaxSize()
                    .background(HoneycombTheme.colors.backgroundSecondary),
                contentAlignment = Alignment.TopStart
            ) {
                // The caller's modifier is applied to the Box only, so anything it adds, such as
                // padding, takes effect once.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The call order sets the vertical layout: title first, then the context
                    // lines, then the option list.
                    DocumentBundleListHeading(taskContent.title)
                    DocumentBundleListSubHeading(
                        taskContent.contextFirstLine,
                        taskContent.contextSecondLine
                    )
                    DocumentBundleListItems(
                        categoryContent,
                        taskContent,
                        taskContent.options,
                        onOptionClick
                    )
                }
            }
        }
    }
}
