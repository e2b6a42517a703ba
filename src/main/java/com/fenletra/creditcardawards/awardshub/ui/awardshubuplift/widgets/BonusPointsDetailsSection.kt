/*
 * Lays out an earn-bonus-points section as one column: a title taken from the BonusPointsContent,
 * then the info tile built from the same content, then trailing vertical space. Clicks inside the
 * tile reach the caller only through onClickAction, which is passed down unchanged.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.BonusPointsContent
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme

/***
 * This will create Earn Bonus Points section from the given BonusPointsContent
 */
@Composable
fun BonusPointsDetailsSection(
    item: BonusPointsContent,
    modifier: Modifier,
    onClickAction: (String) -> Unit
) {
    Column(
        modifier = modifier
    ) {
        // A null title falls back to an empty string, so the title view is still laid out and
        // keeps its bottom padding.
        SectionTitleTextView(
            modifier = Modifier
                .padding(bottom = HoneycombTheme.dimensions.spacing3x)
                .testTag("earnBonusPointsTitle"),
            title = item.title ?: "",
        )
        // Receives the whole item rather than single fields, so which parts of the content appear
        // is settled inside the tile.
        BonusPointsInfoTile(
            item, onClickAction
        )
        // Spacing6x below the tile separates this section from whatever follows it in the parent
        // layout.
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing6x))
    }
}

@Preview(
    group = "ErrorListViewHeader",
    showSystemUi = true,
    showBackground = true
)
@Composable
internal fun BonusPointsDetailsSectionPreview() {
    HoneycombTheme {
    }
}
