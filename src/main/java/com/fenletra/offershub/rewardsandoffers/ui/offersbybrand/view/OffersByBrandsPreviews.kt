/*
 * Renders OffersByBrands once for each OffersState that OffersByBrandsProvider supplies, inside
 * the app theme and a Surface, so design-time previews cover every listed state.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsState.OffersState

/**
 * Preview function for [OffersByBrands].
 */
@Previews
@Suppress("MagicNumber")
@Composable
private fun OffersByBrandsPreviews(
    @PreviewParameter(OffersByBrandsProvider::class) state: OffersState,
) {
    FenletraTheme {
        Surface {
            // The trailing lambda is left empty, so the preview supplies no behaviour for it.
            OffersByBrands(state = state) {}
        }
    }
}
