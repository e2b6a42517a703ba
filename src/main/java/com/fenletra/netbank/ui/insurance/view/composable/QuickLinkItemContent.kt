/*
 * Draws the quick link at a lazy-list index. The item is cast to QuickLink and passed to QuickLink
 * along with its list position and a click action. That action is built from the view model, the
 * link itself and the shared linkToOpen state.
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

class QuickLinkItemContent(
    private val items: List<Any?>,
    private val viewModel: InsuranceViewModel,
    private val linkToOpen: MutableState<String?>
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        items[index].let { it as GeneralInsuranceContent.QuickLink }.apply {

            QuickLink(
                quickLink = this,
                outerModifier = Modifier.lazyListItemPosition(position = index),
                onQuickLinkClick = remember(viewModel, this, linkToOpen) {

                    // The link is a remember key as well, so a different link at this index gets a
                    // new action instead of keeping the old one.
                    QuickLinkClickAction(viewModel = viewModel, quickLink = this, linkToOpen = linkToOpen)
                }
            )
        }
    }
}
