/*
 * Renders one row of a lazy list of account details by index. It casts the item at that index to
 * Detail and draws it as a GenericRowList row with pictogram and text. A click first sends an
 * EventTriggered analytics event to the view model, then passes the row's link, if it has one, to
 * linkHandler. Every row except the last gets a divider. The last row is judged against
 * mappedContent's manage-account detail list, not against items.
 */
package com.fenletra.essentialsuper.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.essentialsuper.ui.contract.EssentialSuperUiEvent
import com.fenletra.essentialsuper.ui.viewmodel.EssentialSuperViewModel
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.business.essentialsuper.model.EssentialSuperAccountDetailsResult
import com.fenletra.netbank.data.essentialsuper.dto.Detail

/**
 * Renders one detail row, followed by a divider unless it is the last row.
 */

public class IndexedItemLambda(private val items: List<Any?>,
                                private val viewModel: EssentialSuperViewModel,
                                private val analyticsPage: String,
                                private val linkHandler: (String) -> Unit,
                                private val mappedContent: EssentialSuperAccountDetailsResult.EssentialSuperContentOnly): @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(lazyListScope: LazyItemScope, index: Int): Unit {
        // The cast throws ClassCastException if the item is not a Detail. A missing pictogram,
        // text or analytics tag falls back to an empty string.
        val item = items.get(index) as Detail
        GenericRowList(
            data = getPictogramResource(item.pictogram ?: ""),
            title = item.text ?: "",
            onClick = {
                viewModel.onUiEvent(
                    EssentialSuperUiEvent.EventTriggered(
                        analyticsTag = item.analyticsTag ?: "",
                        analyticsPage = analyticsPage
                    )
                )
                val link = item.link
                if (link != null) {
                    // The analytics event is sent before this check, so it is reported even for
                    // rows without a link.
                    linkHandler(link)
                }
            },
            modifier = Modifier.padding(
                start = HoneycombTheme.dimensions.spacing3x,
                end = HoneycombTheme.dimensions.spacing3x
            )
        )

        // With three details, indexes 0 and 1 get a divider and index 2 does not, since 2 < 2 is
        // false. An empty detail list gives -1, so no row gets one.
        if (index < mappedContent.manageAccountSection.detailsList.size -1) {
            Box(
                modifier = Modifier.padding(
                    start = HoneycombTheme.dimensions.spacing3x,
                    end = HoneycombTheme.dimensions.spacing3x
                )
            ) {
                Divider()
            }
        }
    }
}
