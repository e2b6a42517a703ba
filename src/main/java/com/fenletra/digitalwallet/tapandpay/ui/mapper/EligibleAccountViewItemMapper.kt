/*
 * Declares how eligible-account content becomes one of three view items: the account list, the
 * no-accounts message or an error. Every method takes the same EligibleAccountsContent.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper

import com.fenletra.digitalwallet.tapandpay.business.model.EligibleAccountsContent
import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ErrorViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.NoEligibleAccountsViewItem

interface EligibleAccountViewItemMapper {
    fun mapToEligibleAccountViewItem(
        tokenizationAccounts: List<TokenizationAccount>?,
        content: EligibleAccountsContent,
    ): EligibleAccountsViewItem

    fun mapToNoEligibleAccountViewItem(content: EligibleAccountsContent): NoEligibleAccountsViewItem

    /**
     * errorMessage defaults to null, so callers can omit it. The implementation then uses the
     * content's own error message.
     */
    fun mapToErrorViewItem(
        errorMessage: String? = null,
        content: EligibleAccountsContent,
    ): ErrorViewItem
}
