/*
 * Maps EligibleAccountsContent, plus optional accounts or an error message, into the three view
 * items of the eligible-accounts flow. It keeps no state, and each method reads only its
 * arguments.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper.impl

import com.fenletra.digitalwallet.tapandpay.business.model.EligibleAccountsContent
import com.fenletra.digitalwallet.tapandpay.business.model.TokenizationAccount
import com.fenletra.digitalwallet.tapandpay.ui.extension.toAccountViewItems
import com.fenletra.digitalwallet.tapandpay.ui.mapper.EligibleAccountViewItemMapper
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.AccountHeaderViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.EligibleAccountsViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ErrorViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.NoEligibleAccountsViewItem
import javax.inject.Inject

internal class EligibleAccountViewItemMapperImpl @Inject constructor() : EligibleAccountViewItemMapper {

    /**
     * The account list always starts with an AccountHeaderViewItem holding content.body, followed
     * by whatever toAccountViewItems produces. A null account list gives just the header, so the
     * result is never empty.
     */
    override fun mapToEligibleAccountViewItem(
        tokenizationAccounts: List<TokenizationAccount>?,
        content: EligibleAccountsContent,
    ): EligibleAccountsViewItem =
        EligibleAccountsViewItem(
            buttonText = content.selectAccountButtonText,
            availableFundText = content.availableFundsText,
            accountViewItems =
            listOf(AccountHeaderViewItem(content.body)) +
                (tokenizationAccounts?.toAccountViewItems() ?: emptyList()),
        )

    override fun mapToNoEligibleAccountViewItem(
        content: EligibleAccountsContent,
    ): NoEligibleAccountsViewItem =
        with(content) {
            NoEligibleAccountsViewItem(
                message = noEligibleAccountsMessage,
                buttonText = noEligibleAccountsButtonText,
            )
        }

    /**
     * A non-null errorMessage replaces the content's default message, and null falls back to it.
     * Inside with(content) the bare name errorMessage means the parameter, which is why the
     * fallback must be written content.errorMessage.
     */
    override fun mapToErrorViewItem(errorMessage: String?, content: EligibleAccountsContent): ErrorViewItem =
        with(content) {
            ErrorViewItem(
                title = errorTitle,
                message = errorMessage ?: content.errorMessage,
                buttonText = errorButtonText,
            )
        }
}
