/*
 * Renders the Learn section, with its title marked as a heading above a card carousel of articles.
 * Each article becomes a card with an image, a title and a body, in the order given. A tapped card
 * is mapped back by index to its article, and the article's url and interaction key are passed to
 * the caller. No state is kept here, and the card list is rebuilt from learnInfo on every
 * recomposition.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.fenletra.homehubinlife.business.model.LearnInfoContent
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.carousel.CardCarousel
import com.fenletra.honeycombposables.potentialhoneycomb.carousel.CarouselCardData
import kotlinx.collections.immutable.toImmutableList

@Composable
fun LearnCarousel(
    learnInfo: LearnInfoContent,
    onCardClicked: (String, String) -> Unit,
) {
    // The title and the carousel are stacked from the top in this order.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The title is marked as a heading so screen readers can jump to the section.
        Text20EmphasisLeft(
            value = learnInfo.title,
            modifier = Modifier
                .padding(horizontal = HoneycombTheme.dimensions.spacing2x)
                .semantics { heading() },
        )
        // The test tag lets UI tests find the carousel without relying on its contents.
        CardCarousel(
            modifier = Modifier.testTag("LearnCarousel"),
            items = learnInfo.articles.map { article ->
                CarouselCardData(
                    imageUrl = article.imageUrl,
                    title = article.title,
                    body = article.description,
                )
            }.toImmutableList(),
            onItemClicked = { index ->
                // An index with no article reports nothing.
                learnInfo.articles.getOrNull(index)
                    ?.let {
                        // The url is passed first and the interaction key second, and callers must
                        // read the two strings in that order.
                        onCardClicked(
                            it.url,
                            it.interactionKey,
                        )
                    }
            },
        )
    }
}
