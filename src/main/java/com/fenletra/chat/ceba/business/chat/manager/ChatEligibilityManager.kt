/*
 * Decides whether chat is offered for an account by classing it as credit card, DDA or other and
 * returning the matching ChatSwitch flag. A null account always gives false.
 */
package com.fenletra.chat.ceba.business.chat.manager

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.chat.ceba.business.chat.featureflag.ChatSwitch
import com.fenletra.netbank.domain.Account

object ChatEligibilityManager {

    /**
     * Works on the redesigned AccountSummary. Credit card is checked before DDA, so an account
     * matching both uses the credit flag.
     */
    fun isCebaEntryPointAvailable(cs: ChatSwitch, account: AccountSummary?): Boolean {
        return account?.let {
            when {
                it.isCreditCardAccount() -> cs.isCreditAccountEnabled
                it.isDDA() -> cs.isDdaAccountEnabled
                else -> cs.isOtherAccountsEnabled
            }
        } ?: false
    }

    /**
     * Applies the same rule to the domain Account, where only isMySpendCCAccount marks an account
     * as credit.
     */
    fun isContextualChatAvailable(cs: ChatSwitch, account: Account?): Boolean {
        return account?.let {
            when {
                it.isMySpendCCAccount -> cs.isCreditAccountEnabled
                it.isDDA -> cs.isDdaAccountEnabled
                else -> cs.isOtherAccountsEnabled
            }
        } ?: false
    }

    private fun AccountSummary.isCreditCardAccount() = isCreditCardGroup()

    private fun AccountSummary.isDDA() = isDemandDepositAccountType()
}
