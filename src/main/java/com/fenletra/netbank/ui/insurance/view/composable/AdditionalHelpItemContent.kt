/*
 * Draws the additional-help tile at a lazy-list index. AdditionalHelp gets the item cast to
 * AdditionalHelpTile, its list position and a click handler. The handler reports the click to the
 * view model and writes the url into the shared linkToOpen state.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenletra.insurance.business.model.GeneralInsuranceContent
import com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

class AdditionalHelpItemContent(
    private val items: List<Any?>,
    private val viewModel: InsuranceViewModel,
    private val linkToOpen: MutableState<String?>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        AdditionalHelp(
            additionalHelpTile = items[index].let { it as GeneralInsuranceContent.AdditionalHelpTile },
            outerModifier = Modifier.lazyListItemPosition(position = index),
            onTileClick = remember(viewModel, linkToOpen) {

                // Built once for each viewModel and linkToOpen pair, so AdditionalHelp gets the
                // same handler object on every recomposition until either one changes.
                QuickLinkOrHelpClickAction(viewModel = viewModel, linkToOpen = linkToOpen)
            }
        )
    }
}
