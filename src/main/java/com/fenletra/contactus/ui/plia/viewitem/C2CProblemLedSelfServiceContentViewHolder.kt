/*
 * Draws one self-service button for a level-3 problem-led item. The layout has a highlighted and a
 * default button, and only one of them is shown. The item's selfServiceButtonHighlighted flag
 * picks which one, and the shown button takes the item's title. A tap reports the button's action
 * and title to selfServiceButtonClick.
 */
package com.fenletra.contactus.ui.plia.viewitem

import android.view.View
import com.appdynamics.eumagent.runtime.c
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem
import com.fenletra.contactus.data.repository.models.MenuSelfServiceButtons
import com.fenletra.contactus.ui.databinding.ListItemC2cPliaSelfServiceContentBinding
import com.fenletra.contactus.ui.plia.view.C2CProblemLedMenuAdapter

internal class C2CProblemLedSelfServiceContentViewHolder(
    private val viewBinding: ListItemC2cPliaSelfServiceContentBinding,
    private val behaviour: C2CProblemLedMenuAdapter.Behaviour,
) : C2CProblemLedViewHolder(viewBinding.root) {

    /**
     * Each branch sets the unused button to GONE, because a recycled holder may still show the
     * other button from an earlier bind. A null action or title becomes an empty string in the
     * click callback.
     */
    private fun setButtonVisibilityWithText(
        menuSelfServiceButtons: MenuSelfServiceButtons,
        behaviour: C2CProblemLedMenuAdapter.Behaviour,
    ) {
        if (menuSelfServiceButtons.selfServiceButtonHighlighted) {
            viewBinding.viewC2cPliaSelfserviceHighlightButton.visibility = View.VISIBLE
            viewBinding.viewC2cPliaSelfserviceHighlightButton.text = menuSelfServiceButtons.selfServiceButtonTitle
            c.C(viewBinding.viewC2cPliaSelfserviceHighlightButton) {
                behaviour.selfServiceButtonClick(
                    menuSelfServiceButtons.selfServiceButtonAction ?: "",
                    menuSelfServiceButtons.selfServiceButtonTitle ?: ""
                )
            }
            viewBinding.viewC2cPliaSelfserviceDefaultButton.visibility = View.GONE
        } else {
            viewBinding.viewC2cPliaSelfserviceDefaultButton.visibility = View.VISIBLE
            viewBinding.viewC2cPliaSelfserviceDefaultButton.text = menuSelfServiceButtons.selfServiceButtonTitle
            c.C(viewBinding.viewC2cPliaSelfserviceDefaultButton) {
                behaviour.selfServiceButtonClick(
                    menuSelfServiceButtons.selfServiceButtonAction ?: "",
                    menuSelfServiceButtons.selfServiceButtonTitle ?: ""
                )
            }
            viewBinding.viewC2cPliaSelfserviceHighlightButton.visibility = View.GONE
        }
    }

    /**
     * Only the self-service content subtype is drawn; any other item leaves the buttons as they
     * were.
     */
    override fun bind(c2CProblemLedLvl3DisplayItem: C2CProblemLedLvl3DisplayItem) {
        if (c2CProblemLedLvl3DisplayItem is C2CProblemLedLvl3DisplayItem.C2CProblemLedSelfServiceContentView) {
            setButtonVisibilityWithText(
                c2CProblemLedLvl3DisplayItem.menuSelfServiceButton, behaviour
            )
        }
    }
}
