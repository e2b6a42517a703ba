/*
 * Callbacks that the account management view holders raise on user taps, adding phone, link and
 * card actions to the base behaviour.
 */
package com.fenletra.accounts.management.ui.viewholder

import com.fenletra.accounts.management.business.CardItem
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseBehaviour

interface AccountManageBehaviour : AccountManageBaseBehaviour {

    fun onClickPhoneNumber(phoneNumber: String)

    fun onLinkClicked(displayText: String, urlString: String)

    fun onClickLinkedCard(card: CardItem)

    fun onCardClicked(cardId: Int)

    fun onCardSettingsButtonClicked(cardId: Int)
}
