/*
 * Draws the manage-your-money entry point section with Compose inside a view-based holder. bind
 * reads the entity's state and listener, maps Loading and Success onto the shared SectionState,
 * and draws DynamicEntryPointSection. Error maps to null, so the cell draws nothing inside the
 * theme. Clicks in the section go out through EventListener with the link and its analytics
 * details.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.cells.manageyourmoney

import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCell
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellEntity
import com.fenletra.moneymanagement.moneyplan.ui.api.moneyplancell.MoneyPlanCellType
import com.fenletra.moneymanagement.moneyplan.ui.databinding.ManageYourMoneyEntryPointBinding
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.SectionState
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.view.DynamicEntryPointSection

class ManageYourMoneyCell(
    private val viewBinding: ManageYourMoneyEntryPointBinding,
) : MoneyPlanCell(
    viewBinding.root,
    MoneyPlanCellType.MANAGE_YOUR_MONEY,
) {
    /**
     * Kept in a field so the click lambda reads whichever listener the latest bind stored.
     */
    private var eventListener: EventListener? = null

    override fun bind(item: MoneyPlanCellEntity) {
        // This cast is unchecked, so any other entity class passed here throws a
        // ClassCastException.
        eventListener = (item as ManageYourMoneyCellEntity).eventListener
        viewBinding.makeYourMoneyEntryPoint.setContent {
            HoneycombTheme {
                val state = (item as ManageYourMoneyCellEntity).state
                val sectionState = when (state) {
                    ManageYourMoneyCellState.Loading -> SectionState.Loading
                    is ManageYourMoneyCellState.Success -> SectionState.Success(
                        sectionDetails = state.section,
                    )
                    // Error yields no section, so the let below skips drawing and the cell stays
                    // empty.
                    ManageYourMoneyCellState.Error -> null
                }
                sectionState?.let {
                    DynamicEntryPointSection(
                        sectionState = sectionState,
                        onEntryPointClick = { link, analyticsDetails ->
                            eventListener?.onEntryPointClick(
                                link = link,
                                analyticsDetails = analyticsDetails,
                            )
                        },
                    )
                }
            }
        }
    }

    fun interface EventListener {
        fun onEntryPointClick(link: String?, analyticsDetails: AnalyticsDetails)
    }
}
