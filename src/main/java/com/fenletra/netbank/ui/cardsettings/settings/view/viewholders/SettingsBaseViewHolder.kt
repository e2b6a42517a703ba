/*
 * Defines the contract that each card-settings row holder follows. bind fills the row from an
 * item, setLook styles it by its position in a group, and CardSettingsBehaviour receives the taps
 * and switch changes that rows report back.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem

abstract class SettingsBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * isFirst and isLast are both true for a group of one row. Each holder decides the styling,
     * and a holder may ignore both flags.
     */
    abstract fun setLook(isFirst: Boolean, isLast: Boolean)

    abstract fun bind(item: CardSettingListItem)

    interface CardSettingsBehaviour {
        fun onLostStolenClicked()

        fun doOnShowInAppCredentialsClicked()

        fun doOnHideInAppCredentialsClicked()

        fun onCopyCardNumberClicked()

        fun onCvcTooltipClicked()

        fun onTransactionLimitClicked()

        fun onOnlineIntPaymentsClicked()

        fun onOnlinePaymentsClicked()

        fun onInternationalPaymentsClicked()

        fun onChangePinClicked()

        fun onCreditLimitClicked()

        fun onDailyLimitClicked()

        fun onGamblingLockClicked()

        // In SettingWithValueViewHolder, the flag is the card lock state read when the row was
        // bound, and it is false when any part of that state is missing.
        fun onParentalControlClicked(isCardAccessLocked: Boolean)

        fun onSpendingCapClicked()

        fun onTempLockSwitchValueChanges(isChecked: Boolean)

        fun onContactlessPaymentsClicked()

        fun onATMCashAdvancesClicked()

        fun onAddAdditionalCardHolderClicked()

        fun onRegularPaymentsClicked()

        fun onReviewDigitalWalletsClicked()
    }
}
