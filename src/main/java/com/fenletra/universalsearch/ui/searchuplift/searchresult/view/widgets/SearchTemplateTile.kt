package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.universalsearch.business.models.SearchResultTemplateTileContent
import com.fenletra.universalsearch.business.models.SearchTemplateItem
import com.fenletra.universalsearch.ui.R
import com.fenletra.universalsearch.ui.util.UniversalSearchIconHelper
import com.fenletra.universalsearch.ui.util.getAnnotatedStringeWithBoldHighlighting

/**
 * Number of items shown while the tile is collapsed; lists of this size or fewer never get a Show
 * More action.
 */
const val DEFAULT_TEMPLATE_SIZE = 3

/**
 * A composable function that displays a Search Tile as a list of items withh Show More/Less even click support
 *
 * @param modifier Modifier to be applied to the Tile
 * @param content Template Search Tile data to be displayed
 * @param searchQuery A search term used to format templates title and description.
 * @param onItemClick A lambda function representing the action when one of the Template Items is
 * clicked with the deeplink, section title and item title as params
 * @param onShowMoreClick Show More callback; the tile does not currently invoke it
 * @param onShowLessClick Show Less callback; the tile does not currently invoke it
 * */
@Composable
fun SearchTemplateTile(
    modifier: Modifier = Modifier,
    content: SearchResultTemplateTileContent,
    searchQuery: String,
    onItemClick: (String, String, String) -> Unit,
    onShowMoreClick: (String) -> Unit,
    onShowLessClick: (String) -> Unit,
) {
    // The header and its items stack vertically, with the header always first.
    Column(modifier = modifier) {

        // Resolved before the toggle so the click lambda can switch between both titles without
        // reading resources outside composition.
        val showMoreTitle = stringResource(R.string.show_more_title)
        val showLessTitle = stringResource(R.string.show_less_title)

        // Flag indicating the items list exceeds the default size
        val hasExtraItems = remember(content.items.size) { content.items.size > DEFAULT_TEMPLATE_SIZE }
        // Toggle can be triggered when items list exceeds the max size.
        val (isExpanded, setExpanded) = rememberSaveable { mutableStateOf(false) }
        // Keyed on isExpanded and content.items, so a new items list is picked up even when the
        // toggle state stays the same.
        val itemList = remember(isExpanded, content.items) {
            // With 5 items collapsed, take(3) shows the first three; with 2 items, take returns
            // both, so short lists need no special case.
            if (isExpanded) content.items else content.items.take(DEFAULT_TEMPLATE_SIZE)
        }

        // The toggle action is only offered when items exceed DEFAULT_TEMPLATE_SIZE; otherwise the
        // header has no action and all items already fit in the collapsed view.
        if (hasExtraItems) {
            // The SectionHeader action text reflects the current toggle state.
            // It starts from the current expand state and is updated whenever the toggle is pressed.
            val (actionTitle, setActionTitle) = rememberSaveable(isExpanded) {
                mutableStateOf(if (isExpanded) showLessTitle else showMoreTitle)
            }

            SectionHeader(
                modifier = Modifier.testTag("sectionHeader"),
                heading = content.title,
                button = actionTitle,
            ) {
                // Toggling recomposes with the opposite state, which invalidates the remembered
                // itemList and switches between the full and truncated lists.
                setExpanded(!isExpanded)

                // isExpanded here is the value captured before setExpanded takes effect, so
                // !isExpanded is the new state: expanding shows the Show Less title, collapsing
                // restores Show More.
                setActionTitle(if (!isExpanded) showLessTitle else showMoreTitle)
            }
        } else {
            // Same test tag as the expandable header so tests can locate the header regardless of
            // list length.
            SectionHeader(
                modifier = Modifier.testTag("sectionHeader"),
                heading = content.title
            )
        }

        // Test tags use the position in the visible list, so indices restart at 0 and stop at 2
        // while collapsed.
        itemList.forEachIndexed { index, templateItem ->
            NavigationListItem(
                modifier = Modifier.testTag("itemIndex=$index"),
                label = templateItem.title.getAnnotatedStringeWithBoldHighlighting(searchQuery),
                leadingIcon = getPictogramId(templateItem.pictogram),
                description = templateItem.description?.getAnnotatedStringeWithBoldHighlighting(
                    searchQuery
                ),
                descriptionStyle = captionStyle,
                onClick = {
                    onItemClick(
                        templateItem.deeplink,
                        content.title,
                        templateItem.title
                    )
                },
            )
            // Dividers go only between items, so a list of n items draws n - 1 dividers and a
            // single item draws none.
            if (itemList.lastIndex != index) {
                Divider()
            }
        }
    }
}

/**
 * Preview with two items, below DEFAULT_TEMPLATE_SIZE, so the header renders without a toggle
 * action.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewTemplateTile() {
    FenletraTheme {
        SearchTemplateTile(
            content = SearchResultTemplateTileContent(
                title = "Shortcuts",
                items = listOf(
                    SearchTemplateItem(
                        deeplink = "exampleapp://search.example/deeplink",
                        title = "Request a transaction Account",
                        description = "to perform transactions",
                        pictogram = "IconGlobe"
                    ),
                    SearchTemplateItem(
                        deeplink = "exampleapp://search.example/deeplink1",
                        title = "Pay somebody",
                        description = "Pay into someone's bank account.",
                        pictogram = "IconGlobe"
                    ),
                ),
            ),
            searchQuery = "some term",
            onItemClick = { _, _, _ -> },
            onShowMoreClick = {},
            onShowLessClick = {},
        )
    }
}

/**
 * Preview with four items, one over DEFAULT_TEMPLATE_SIZE, so the Show More action appears and the
 * fourth item stays hidden until expanded.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewTemplateTileWithShowMore() {
    FenletraTheme {
        SearchTemplateTile(
            content = SearchResultTemplateTileContent(
                title = "Shortcuts",
                items = listOf(
                    SearchTemplateItem(
                        deeplink = "exampleapp://search.example/deeplink",
                        title = "Request a transaction Account",
                        description = "to perform transactions",
                        pictogram = "IconGlobe"
                    ),
                    SearchTemplateItem(
                        deeplink = "exampleapp://search.example/deeplink1",
                        title = "Pay somebody",
                        description = "Pay into someone's bank account.",
                        pictogram = "IconGlobe"
                    ),
                    SearchTemplateItem(
                        deeplink = "exampleapp://search.example/deeplink2",
                        title = "Create new payee",
                        description = "Create new payee",
                        pictogram = "IconGlobe"
                    ),
                    SearchTemplateItem(
                        deeplink = "exampleapp://search.example/deeplink3",
                        title = "Single Payment",
                        description = "Pay someone",
                        pictogram = "IconGlobe"
                    ),
                ),
            ),
            searchQuery = "some term",
            onItemClick = { _, _, _ -> },
            onShowMoreClick = {},
            onShowLessClick = {},
        )
    }
}

/**
 * Returns the pictogram resource ID for the given [pictogram] string.
 *
 * @param pictogram The string representing a pictogram.
 * @return The pictogram resource ID, or null if [pictogram] is null or empty.
 */
@Composable
private fun getPictogramId(pictogram: String?): Int? {
    // Null and empty strings both skip the helper lookup and yield no pictogram.
    return if (!pictogram.isNullOrEmpty()) {
        // Reads LocalContext, which is why this helper must itself be composable.
        UniversalSearchIconHelper.getTemplatePictogramResourceId(LocalContext.current, pictogram)
    } else {
        null
    }
}
