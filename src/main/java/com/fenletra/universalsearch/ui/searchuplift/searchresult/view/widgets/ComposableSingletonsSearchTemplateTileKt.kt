/*
 * Provides two sample SearchTemplateTile renderings and a Surface wrapper for each. lambda1 passes
 * two items that carry a description and button text. lambda3 passes five items with both fields
 * set to null, so the tile's handling of optional fields and of a longer list can be seen side by
 * side. All items have an empty title, and the item, action and dismiss callbacks are no-ops.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.universalsearch.business.models.SearchResultTemplateTileContent
import com.fenletra.universalsearch.business.models.SearchTemplateItem

object ComposableSingletonsSearchTemplateTileKt {
    internal val lambda1 = @Composable {
        // The content title "Actions" differs from the tile title passed below, because the two
        // are separate parameters.
        val content = SearchResultTemplateTileContent(
            title = "Actions",
            items = listOf(
                SearchTemplateItem(
                    id = "Action 1",
                    title = "",
                    description = "description 1",
                    buttonText = "Cards40",
                ),

                SearchTemplateItem(
                    id = "Action 2",
                    title = "",
                    description = "description 2",
                    buttonText = "Accounts40",
                )
            )
        )

        SearchTemplateTile(
            title = "Action",
            content = content,
            onItemClick = { _, _, _ -> },
            onActionClick = { _ -> },
            onDismissClick = { _ -> },
        )
    }

    /**
     * Must follow lambda1, since properties of an object initialise top to bottom.
     */
    internal val lambda2 = @Composable { Surface(content = lambda1) }

    internal val lambda3 = @Composable {
        // Ids run from Action 1 to Action 5, and every description and buttonText is null,
        // covering the case where no optional text is present.
        val content = SearchResultTemplateTileContent(
            title = "Actions",
            items = listOf(
                SearchTemplateItem(
                    id = "Action 1",
                    title = "",
                    description = null,
                    buttonText = null,
                ),

                SearchTemplateItem(
                    id = "Action 2",
                    title = "",
                    description = null,
                    buttonText = null,
                ),

                SearchTemplateItem(
                    id = "Action 3",
                    title = "",
                    description = null,
                    buttonText = null,
                ),

                SearchTemplateItem(
                    id = "Action 4",
                    title = "",
                    description = null,
                    buttonText = null,
                ),

                SearchTemplateItem(
                    id = "Action 5",
                    title = "",
                    description = null,
                    buttonText = null,
                )
            )
        )

        SearchTemplateTile(
            title = "Action",
            content = content,
            onItemClick = { _, _, _ -> },
            onActionClick = { _ -> },
            onDismissClick = { _ -> },
        )
    }

    /**
     * Wraps lambda3 the same way lambda2 wraps lambda1, and likewise must stay below it.
     */
    internal val lambda4 = @Composable { Surface(content = lambda3) }
}
