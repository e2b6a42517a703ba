/*
 * Binds the card image row of the card settings list to a CardVisualDetailsView. bind checks the
 * item type: an active CardVisual gets its visual, then lock state, loading state with expiry and
 * CVC, and customer name, in that order; an InactiveCardVisual gets the inactive look; any other
 * item leaves the view unchanged. Show, hide and tooltip taps are passed to the
 * CardSettingsBehaviour. showProgress and hideProgress let the owner switch the details spinner
 * outside a bind.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import android.view.View
import com.fenletra.accounts.details.ui.api.customview.CardVisualDetailsView
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.databinding.ListItemCardSettingsImageBinding

class CardImageViewHolder(
    private val viewBinding: ListItemCardSettingsImageBinding,
    private val behaviour: SettingsBaseViewHolder.CardSettingsBehaviour
) :
    SettingsBaseViewHolder(viewBinding.root) {

    /**
     * Gives the view callbacks only when the item allows the details button; for example,
     * isDetailsButtonVisible false returns null, so taps on show, hide or the tooltip reach
     * nothing.
     */
    private fun getCardCredentialsListener(showDetailsButton: Boolean): CardVisualDetailsView.CardVisualDetailsListener? {
        return if (showDetailsButton) {
            object : CardVisualDetailsView.CardVisualDetailsListener {
                override fun onShowDetailsClicked() {
                    behaviour.doOnShowInAppCredentialsClicked()
                }

                override fun onHideDetailsClicked() {
                    behaviour.doOnHideInAppCredentialsClicked()
                }

                override fun onTooltipClicked() {
                    behaviour.onCvcTooltipClicked()
                }
            }
        } else {
            null
        }
    }

    override fun bind(item: CardSettingListItem) {

        // Items of other types change nothing here, not even visibility, so the view keeps
        // whatever an earlier bind left.
        when (item) {
            is CardSettingListItem.CardVisual -> {
                viewBinding.cardSettingsCardVisual.visibility = View.VISIBLE
                setupCardVisualItem(item)
            }
            is CardSettingListItem.InactiveCardVisual -> {
                viewBinding.cardSettingsCardVisual.visibility = View.VISIBLE
                viewBinding.cardSettingsCardVisual.setInactiveCardVisualItem()
            }
            else -> {}
        }
    }

    /**
     * No-op: this row looks the same wherever it sits in the list.
     */
    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        // VOID
    }

    fun showProgress() {
        viewBinding.cardSettingsCardVisual.showProgressCardDetails()
    }

    fun hideProgress() {
        viewBinding.cardSettingsCardVisual.hideProgressCardDetails()
    }

    private fun setupCardVisualItem(item: CardSettingListItem.CardVisual) {
        val listener = getCardCredentialsListener(item.isDetailsButtonVisible)

        viewBinding.cardSettingsCardVisual.setCardVisualItem(
            item.cardVisualDataItem,
            null,
            cardNickName = item.cardNickName,
            formattedCardNumber = item.formattedCardNumber,
            detailsListener = listener
        )

        // Each step below sets both its on and its off state, so no lock, progress, details or
        // name is kept from an item bound earlier.
        setupCardLockStatus(item)
        setupCardLoadingStatus(item)
        setupCustomerName(item)
    }

    private fun setupCardLockStatus(item: CardSettingListItem.CardVisual) {
        if (item.isLocked) {
            viewBinding.cardSettingsCardVisual.setCardLock()
        } else {
            viewBinding.cardSettingsCardVisual.resetCardLock()
        }
    }

    /**
     * While loading, only the spinner changes and expiry and CVC are left as they were; once
     * loading ends, details are shown only if both values are present, so an item with an expiry
     * but a null CVC resets the details.
     */
    private fun setupCardLoadingStatus(item: CardSettingListItem.CardVisual) {
        if (item.isLoading) {
            viewBinding.cardSettingsCardVisual.showProgressCardDetails()
        } else {
            viewBinding.cardSettingsCardVisual.hideProgressCardDetails()

            val expiryDate = item.expiryDate
            val cvcNumber = item.cvc
            val isCvcTooltipEnabled = item.isCvcTooltipEnabled

            if (expiryDate != null && cvcNumber != null) {
                viewBinding.cardSettingsCardVisual.setCardDetails(
                    expiryDate,
                    cvc = cvcNumber,
                    showTooltip = isCvcTooltipEnabled
                )
            } else {
                viewBinding.cardSettingsCardVisual.resetCardDetails()
            }
        }
    }

    /**
     * A null customerName hides the name field instead of leaving an earlier name visible.
     */
    private fun setupCustomerName(item: CardSettingListItem.CardVisual) {
        item.customerName?.let {
            viewBinding.cardSettingsCardVisual.setCustomerName(it)
        } ?: run {
            viewBinding.cardSettingsCardVisual.hideCustomerName()
        }
    }
}
