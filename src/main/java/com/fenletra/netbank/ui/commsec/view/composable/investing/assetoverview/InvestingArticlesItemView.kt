/*
 * Renders a list of article links as full-width cards stacked in a column, with a divider between
 * neighbouring cards. Each card holds a clickable row with a pictogram and the article title. The
 * pictogram depends on the article's boolean type. A tap passes the article's link, type and
 * analytics tag back through the shared onClick callback, so the caller decides how to open the
 * link.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics

import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.commsec.dto.ArticlesItem
import com.fenletra.netbank.ui.commsec.R

@Composable
public fun InvestingArticlesItemView(
    articlesItem: List<ArticlesItem>,
    onClick: (String, Boolean, String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            top = HoneycombTheme.dimensions.spacing1x,
        ),
    ) {
        // With three articles lastIndex is 2, so dividers follow indices 0 and 1 only. An empty
        // list gives -1, the loop never runs and only the padded column is emitted.
        val lastIndex = articlesItem.size - 1
        articlesItem.forEachIndexed { index, article ->
            Card(
                modifier = Modifier
                    .padding(horizontal = HoneycombTheme.dimensions.spacing1x)
                    .fillMaxWidth(),
                shape = CardDefaults.shape,
                colors = CardDefaults.cardColors(containerColor = HoneycombTheme.colors.background),
            ) {
                InvestingArticlesItemContent(
                    title = article.title,
                    link = article.link,
                    analyticsTag = article.analyticsTag,
                    type = article.type,
                    onClick = onClick,
                )
            }
            // Dividers go only between cards, never after the last one, so a single-article list
            // shows no divider.
            if (index != lastIndex) {
                Divider(modifier = Modifier.padding(horizontal = HoneycombTheme.dimensions.spacing1x))
            }
        }
    }
}

/**
 * Shows one article with a no-op callback, so the preview renders a single card without any
 * divider.
 */
@Composable
fun InvestingArticlesItemPreview() {
    HoneycombTheme {
        InvestingArticlesItemView(
            articlesItem = listOf(
                ArticlesItem(
                    title = "Articles",
                    link = "https://articles.example",
                    analyticsTag = "Analytics Tag",
                    type = true,
                ),
            ),
            onClick = { _, _, _ -> },
        )
    }
}

/**
 * The callback receives its arguments in the order link, type, analyticsTag, which differs from
 * the parameter order here, so keep them aligned when changing either signature.
 */
@Composable
private fun InvestingArticlesItemContent(
    title: String,
    link: String,
    analyticsTag: String,
    type: Boolean,
    onClick: (String, Boolean, String) -> Unit,
) {
    // Padding comes before clickable, so the touch and ripple area is the row inside the 2x
    // padding rather than the whole card.
    Row(
        modifier = Modifier
            .padding(
                horizontal = HoneycombTheme.dimensions.spacing2x,
                vertical = HoneycombTheme.dimensions.spacing2x,
            )
            // Read the whole row as a single element for accessibility
            .semantics(mergeDescendants = true) {}
            .fillMaxSize()
            .clickable { onClick(link, type, analyticsTag) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The image is decorative (null description); the merged row semantics let screen readers
        // announce the title for the whole row.
        Image(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing0_5x,
                    end = HoneycombTheme.dimensions.spacing1_5x,
                ),
            painter = painterResource(
                id = if (type) {
                    // A true type selects this pictogram and false selects the past variant.
                    R.drawable.pictogram_statements
                } else {
                    R.drawable.pictogram_statements_past
                },
            ),
            contentDescription = null,
        )
        Text14Left(
            value = title,
        )
    }
}
