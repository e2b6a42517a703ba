/*
 * Shows a pictogram model as a decorative image. The model's type picks a drawable resource, and
 * the model's bottom padding is chained onto the caller's modifier.
 */
package com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.models.Pictogram
import com.fenletra.buynowpaylater.shared.ui.api.view.contentdriven.properties.PictogramType
import com.fenletra.honeycomb.R

@Composable
fun ContentDrivenPictogram(
    modifier: Modifier = Modifier,
    pictogram: Pictogram
) {
    // contentDescription is null, so accessibility services treat the image as decorative and skip
    // it.
    Image(
        painter = painterResource(id = pictogram.resource.getPictogramId()),
        contentDescription = null,
        modifier = modifier
            .bottomPadding(
                bottomPadding = pictogram.bottomPadding
            )
    )
}

// A missing type falls back to the accounts pictogram.
@Composable
private fun PictogramType?.getPictogramId(): Int {
    // Every value without its own branch takes the else branch, null included. For example,
    // PICTOGRAM_CARDS_40 maps to pictogram_cards40.
    return when (this) {
        PictogramType.PICTOGRAM_ACCOUNTS_48 -> R.drawable.pictogram_accounts48
        PictogramType.PICTOGRAM_CARDS_40 -> R.drawable.pictogram_cards40
        PictogramType.PICTOGRAM_PAYIN4_40 -> R.drawable.pictogram_payin440
        PictogramType.PICTOGRAM_DIGITAL_WALLET_40 -> R.drawable.pictogram_digital_wallet40
        else -> R.drawable.pictogram_accounts48
    }
}
