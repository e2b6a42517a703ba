/*
 * Builds one lazy-list item that lays out the whole body of the hazard risk detail screen from a
 * single HazardRiskInfoContent. When invoked with an item scope, a composer and change flags, it
 * emits its sections in a fixed top-to-bottom order: heading, risk ratings, read-more, data
 * provider, support info, then disclaimer. Each section reads only its own part of the content.
 * The four click callbacks are handed unchanged to the sections that own those clicks. The
 * instance holds only its constructor values, and the item scope argument is never read.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DividerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import com.fenletra.homehubinlife.business.model.HazardRiskInfoContent
import com.fenletra.homehubinlife.business.model.ReadMoreCTA
import com.fenletra.homehubinlife.business.model.RiskRatingContent
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/**
 * A new instance is needed whenever the address, the content or any callback changes, because
 * every field is fixed at construction.
 */
internal class HazardRiskDetailContentItem(
    private val propertyAddress: String,
    private val hazardRiskInfoContent: HazardRiskInfoContent,
    private val onRiskRatingClicked: (RiskRatingContent) -> Unit,
    private val onReadMoreClicked: (ReadMoreCTA) -> Unit,
    private val onRiskDataProviderClicked: (String) -> Unit,
    private val onLinkClicked: (String, String) -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The lazy list calls this once per composition of the item, and the sections appear in the
     * order of the calls below.
     */
    override operator fun invoke(
        item: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed and the composer allows skipping: keep the previous content.
        if ((changed and 0x11) == 0x10 && composer.c()) {
            composer.o()
            return
        }
        if (ComposerKt.M()) {
            ComposerKt.U(1078754308, changed, -1, "com.fenletra.homehubinlife.ui.view.compose.HazardRiskDetailContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HazardRiskDetailScreen.kt:157)")
        }
        // Every child is passed 0 as its change flags rather than the incoming changed value.
        HazardRiskDetailHeading(
            propertyAddress = propertyAddress,
            description = hazardRiskInfoContent.riskInfo.description,
            composer = composer,
            changed = 0,
        )
        // Tapping a rating hands the whole RiskRatingContent to the caller, not just an index.
        HazardRiskRatingsContent(
            riskRatings = hazardRiskInfoContent.riskInfo.riskRatings,
            onRiskRatingClicked = onRiskRatingClicked,
            composer = composer,
            changed = 0,
        )
        // Unlike its siblings, this section receives the whole content object rather than a single
        // field.
        ReadMoreContent(hazardRiskInfoContent, onReadMoreClicked, composer, 0)
        // The horizontal and vertical padding both come from spacing2x, and the provider CTA's
        // click reports a single string.
        DataProviderContent(
            modifier = PaddingKt.k(Modifier, HoneycombTheme.dimensions.spacing2x),
            riskDataProviderCTA = hazardRiskInfoContent.riskInfo.riskDataProviderCTA,
            onRiskDataProviderClicked = onRiskDataProviderClicked,
            composer = composer,
            changed = 0,
            changed1 = 0,
        )
        SpacerKt.a(SizeKt.i(Modifier, HoneycombTheme.dimensions.spacing2x), composer, 0)
        // These arguments are identical to the call after the support info, so the support section
        // is framed by two matching calls.
        DividerKt.a(
            modifier = null,
            color = HoneycombTheme.getColors(composer, HoneycombTheme.`$stable`).backgroundSecondary,
            thickness = HoneycombTheme.dimensions.sizing8,
            startIndent = 0.0f,
            composer = composer,
            changed = 0,
            changed1 = 9,
        )
        // Support links report two strings to onLinkClicked, which the sheet content in this
        // package also uses for FAQ links.
        RiskSupportInfoContent(
            riskSupportInfo = hazardRiskInfoContent.supportInfo,
            onLinkClicked = onLinkClicked,
            composer = composer,
            changed = 0,
        )
        DividerKt.a(
            modifier = null,
            color = HoneycombTheme.getColors(composer, HoneycombTheme.`$stable`).backgroundSecondary,
            thickness = HoneycombTheme.dimensions.sizing8,
            startIndent = 0.0f,
            composer = composer,
            changed = 0,
            changed1 = 9,
        )
        // The disclaimer gets only its description text and takes no callback.
        DisclaimerContent(
            body = hazardRiskInfoContent.disclaimerInfo.description,
            composer = composer,
            changed = 0,
        )
        if (ComposerKt.M()) {
            ComposerKt.T()
        }
    }
}
