/*
 * Holds a lambda that renders SuggestionsTile with one group titled Popular containing two
 * suggestions, and a second lambda that places it in a Surface.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view.widgets

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.fenletra.universalsearch.business.models.SuggestionGroup
import com.fenletra.universalsearch.business.models.SuggestionItemContent
import com.fenletra.universalsearch.business.models.SuggestionTileContent

object ComposableSingletonsSuggestionsTileKt {
    internal val lambda1 = @Composable {
        // Each SuggestionItemContent gets an empty string as its second argument.
        val content = SuggestionTileContent(
            groups = listOf(
                SuggestionGroup(
                    title = "Popular",
                    items = listOf(
                        SuggestionItemContent("suggestion 1", ""),
                        SuggestionItemContent("suggestion 2", "")
                    ),
                )
            )
        )

        // isLoading is fixed to false, and the three-argument item click handler does nothing.
        SuggestionsTile(
            content = content,
            isLoading = false,
            onItemClick = { _, _, _ -> },
        )
    }

    internal val lambda2 = @Composable { Surface(content = lambda1) }
}
