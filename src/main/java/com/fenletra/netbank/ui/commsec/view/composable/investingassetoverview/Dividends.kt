/*
 * Shows a dividend section as a full-width column on the theme's default surface, with a title row
 * and a content area that both read the same nullable item. Taps on the title's info icon hand the
 * item's pop-up data back to the caller, and a preview renders one sample inside the theme.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import com.fenletra.netbank.ui.commsec.model.AssetOverviewTitleDescriptionListItem

/**
 * The item may be null, and this function passes it on unchanged to both child composables.
 */
@Composable
fun Dividends(
    modifier: Modifier = Modifier,
    item: AssetOverviewTitleDescriptionListItem?,
    onInfoIconClick: (InfoPopUpData?) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.surfaceDefault)
            .testTag("Dividend")
    ) {
        // The lambda reads item?.infoPopUp only when the icon is clicked, so a null item or a
        // missing pop-up reaches onInfoIconClick as null.
        AssetOverviewDescriptionTitle(item, { onInfoIconClick(item?.infoPopUp) }, "Dividend")
        // This call gets a fresh Modifier, so the caller's modifier only shapes the outer column.
        AssetOverviewDescriptionContent(Modifier, item, "Dividend")
    }
}

@Previews
@Composable
private fun DividendsPreview() {
    // The preview must sit inside FenletraTheme because the background reads LumenTheme.colors.
    FenletraTheme {
        // The sample fills only infoPopUp, leaving infoList and errorMessage null.
        Dividends(
            item = AssetOverviewTitleDescriptionListItem(
                title = "Dividend per share",
                description = "104.00 USD",
                infoList = null,
                errorMessage = null,
                infoPopUp = InfoPopUpData(
                    title = "Dividend per share",
                    subtitle = "42.021920C",
                    imageUrl = null,
                    imageUrlDark = null,
                    bottomUrlTitle = null,
                    bottomUrl = null,
                    points = null
                )
            ),
            onInfoIconClick = {}
        )
    }
}
