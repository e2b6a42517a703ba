package com.fenletra.contactus.ui.plia.viewitem

import android.view.View
import com.fenletra.contactus.business.model.C2CProblemLedStaticPageItem
import com.fenletra.contactus.data.repository.models.MenuButton
import com.fenletra.contactus.ui.databinding.ListItemPliaCallCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.constants.PliaUtils
import com.fenletra.contactus.ui.plia.view.C2CProblemLedStaticPageAdapter
import com.fenletra.honeycomb.extensions.show

/**
 * Call Cell View holder
 */
internal class C2CProblemLedStaticPageViewHolder(
    private val viewBinding: ListItemPliaCallCellBinding,
    private val behaviour: C2CProblemLedStaticPageAdapter.Behaviour
) : C2CProblemLedParentStaticPageViewHolder(viewBinding.root) {

    /**
     * The default button is shown here and the emphasised button is hidden, so a recycled holder
     * never keeps a button from an earlier bind.
     */
    private fun enableDefaultButton(menuButton: MenuButton) {
        viewBinding.callCellButton.visibility = View.GONE
        viewBinding.callCellDefaultButton.show()
        viewBinding.callCellDefaultButton.text = menuButton.buttonTitle
        viewBinding.callCellDefaultButton.setOnClickListener {
            // The label passed on is read back from the button at click time, and a null number is
            // sent as an empty string rather than skipping the call.
            behaviour.phoneNumberClick(
                menuButton.defaultPhoneNumber ?: "",
                viewBinding.callCellDefaultButton.text.toString()
            )
        }
    }

    /**
     * This mirrors the default button but targets callCellButton, the emphasised style.
     */
    private fun enableEmphasisButton(menuButton: MenuButton) {
        viewBinding.callCellDefaultButton.visibility = View.GONE
        viewBinding.callCellButton.show()
        viewBinding.callCellButton.text = menuButton.buttonTitle
        viewBinding.callCellButton.setOnClickListener {
            // A null defaultPhoneNumber is passed as an empty string, so the behaviour must handle
            // a blank number.
            behaviour.phoneNumberClick(
                menuButton.defaultPhoneNumber ?: "",
                viewBinding.callCellButton.text.toString()
            )
        }
    }

    /**
     * This shows exactly one of the two buttons, chosen by buttonHighlighted, and hides the
     * other one.
     */
    private fun setButtonVisibility(
        menuButton: MenuButton
    ) = when (menuButton.buttonHighlighted) {
        true -> enableEmphasisButton(menuButton)
        false -> enableDefaultButton(menuButton)
    }

    /**
     * Responsible for setting the data collected in the View Item
     * to the UI components
     */
    override fun bind(
        c2CProblemLedStaticPageItem: C2CProblemLedStaticPageItem
    ) {
        // Other item types are ignored, leaving the views as they were from their last bind.
        if (c2CProblemLedStaticPageItem is C2CProblemLedStaticPageItem.C2CProblemLedStaticPageView) {
            // Missing heading or subheading copy is passed on as an empty string. What that does
            // to the view is up to PliaUtils.updateTextView.
            PliaUtils.updateTextView(
                viewBinding.callCellTitle,
                c2CProblemLedStaticPageItem.menuButton.buttonHeadingCopy ?: ""
            )
            PliaUtils.updateTextView(
                viewBinding.callCellDescription,
                c2CProblemLedStaticPageItem.menuButton.buttonSubheadingCopy ?: ""
            )
            setButtonVisibility(c2CProblemLedStaticPageItem.menuButton)
        }
    }
}
