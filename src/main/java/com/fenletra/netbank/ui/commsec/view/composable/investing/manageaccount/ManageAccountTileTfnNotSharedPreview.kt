/*
 * Previews ManageAccountTile for a tax file number that has not been shared, using the share-TFN
 * pictogram and literal primary and secondary text.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.manageaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R

@Preview(showBackground = true)
@Composable
private fun ManageAccountTileTfnNotSharedPreview() {
    // The theme background is applied before the spacing2x padding, so the background also fills
    // the padded margin around the tile.
    ManageAccountTile(
        modifier = Modifier
            .background(HoneycombTheme.colors.background)
            .padding(HoneycombTheme.dimensions.spacing2x),
        primaryText = "Tax File Number",
        secondaryText = "Not shared",
        pictogramRes = R.drawable.pictogram_share_tfn
    )
}
