/*
 * Shows a dynamic entry point section inside a Compose view of a Money Plan cell. bind expects a
 * YelloCellEntity, keeps its listener in a field and maps the cell state onto a section state.
 * Loading and success are rendered, while an error yields null and draws nothing.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.yello

import androidx.compose.runtime.remember
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.databinding.MoneyPlanYelloEntryPointBinding
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.SectionState
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.view.DynamicEntryPointSection

class YelloCell(private val viewBinding: MoneyPlanYelloEntryPointBinding) :
    MoneyPlanCell(viewBinding.root, MoneyPlanCellType.YELLO) {

    var eventListener: EventListener? = null

    override fun bind(item: MoneyPlanCellEntity) {
        // Any other entity type makes this cast throw ClassCastException.
        eventListener = (item as YelloCellEntity).eventListener

        viewBinding.yelloEntryPoint.setContent {
            HoneycombTheme {
                val sectionState: SectionState? = when (item.state) {
                    YelloCellState.Loading -> SectionState.Loading
                    is YelloCellState.Success -> SectionState.Success(item.state.yelloEntryPointInfo)
                    YelloCellState.Error -> null
                }

                if (sectionState != null) {
                    // Keyed on the cell, the lambda survives recomposition. It reads the
                    // eventListener field only when a click happens, so a later bind with a new
                    // listener still routes clicks to that newer listener.
                    val onEntryPointClicked: (String, AnalyticsDetails) -> Unit = remember(this@YelloCell) {
                        { link: String, analyticsDetails: AnalyticsDetails ->
                            eventListener?.onEntryPointClicked(link, analyticsDetails)
                        }
                    }

                    DynamicEntryPointSection(
                        sectionState = sectionState,
                        onEntryPointClick = onEntryPointClicked
                    )
                }
            }
        }
    }

    /**
     * Receives the link and analytics details of the tapped entry point.
     */
    interface EventListener {
        fun onEntryPointClicked(link: String, analyticsDetails: AnalyticsDetails)
    }
}
