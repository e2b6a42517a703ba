package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.TestTagKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.fenletra.homehubinlife.business.model.LearnArticle
import com.fenletra.homehubinlife.business.model.LearnInfoContent
import com.fenletra.honeycombposables.honeycomb.textstyle.Text20Kt
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.carousel.CardCarouselKt
import com.fenletra.honeycombposables.potentialhoneycomb.carousel.CarouselCardData
import kotlinx.collections.immutable.toImmutableList

/**
 * Learn section: a title above a carousel with one card per article. A card tap reports that
 * article's url and interaction key.
 */
fun LearnCarousel(
    learnInfo: LearnInfoContent,
    onCardClicked: (String, String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composer1 = composer.E(-442543246)

    // Mark each argument as changed (4/32) or unchanged (2/16) unless the caller already knows.
    var dirty = changed
    // Bits in mask 6 track learnInfo. If the caller sent no state, it is compared with the stored
    // value: 4 means changed, 2 means same.
    if ((changed and 6) == 0) {
        dirty = (if (composer1.S(learnInfo)) 4 else 2) or changed
    }
    // Bits in mask 0x30 track onCardClicked, in the same way: 32 means changed, 16 means same.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer1.S(onCardClicked)) 32 else 16)
    }
    // A value of 18 (2 | 16) with bit 0 clear means neither argument changed, so the body can be
    // skipped.
    if ((dirty and 0x13) == 18 && composer1.c()) {
        composer1.o()
    } else {
        if (ComposerKt.M()) {
            ComposerKt.U(-442543246, dirty, -1, "com.fenletra.homehubinlife.ui.view.compose.LearnCarousel (LearnCarousel.kt:21)")
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.a.h(),
            composer = composer1,
            changed = 0,
        ) {
            Text20Kt.Text20EmphasisLeft_ww6aTOc(
                text = learnInfo.title,
                modifier = SemanticsModifierKt.d(
                    PaddingKt.m(Modifier, HoneycombTheme.dimensions.spacing2x, 0.0f, 2, null),
                    false,
                    { semantics: SemanticsPropertyReceiver -> SemanticsPropertiesKt.w(semantics) },
                    1,
                    null,
                ),
                maxLines = null,
                color = 0L,
                composer = composer1,
                changed = 0,
                changed1 = 12,
            )
            CardCarouselKt.CardCarousel(
                modifier = TestTagKt.a(Modifier, "LearnCarousel"),
                carouselCardState = learnInfo.articles.map { article: LearnArticle ->
                    CarouselCardData(
                        backgroundImageUrl = article.imageUrl,
                        title = article.title,
                        text = article.description,
                    )
                }.toImmutableList(),
                onCardCLicked = { index: Int ->
                    learnInfo.articles.y0(index)
                        ?.let {
                            onCardClicked(
                                it.url,
                                it.interactionKey,
                            )
                        }
                },
                composer = composer1,
                changed = 6,
                changed1 = 0,
            )
        }
        if (ComposerKt.M()) {
            ComposerKt.T()
        }
    }
    // When a restart scope exists, recomposition calls this function again with the same
    // arguments. It passes the original changed value with bit 0 set.
    val endRestartGroup = composer1.G()
    if (endRestartGroup != null) {
        endRestartGroup.a { composer2: Composer, changed1: Int ->
            LearnCarousel(
                learnInfo = learnInfo,
                onCardClicked = onCardClicked,
                composer = composer2,
                changed = RecomposeScopeImplKt.a(changed or 1),
            )
        }
    }
}
