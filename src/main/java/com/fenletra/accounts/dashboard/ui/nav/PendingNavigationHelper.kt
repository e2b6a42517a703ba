/*
 * Carries out a navigation request held as a PendingNavigation by dispatching each case to the
 * matching function in OutboundNav. Nav objects, the deep link handler and the super switch come
 * from AccountsDependenciesProvider, and the values each case carries (account, hash, amounts,
 * currencies) are forwarded as arguments. Cases whose targets take an Activity get
 * context.findActivity(), so those deep link targets do nothing unless it resolves to a
 * BaseMvpActivity. Other cases pass the context itself.
 */
package com.fenletra.accounts.dashboard.ui.nav

import android.content.Context

import com.fenletra.accounts.dashboard.ui.di.AccountsDependenciesProvider
import com.fenletra.accounts.dashboard.ui.viewmodel.PendingNavigation
import com.fenletra.netbank.extensions.findActivity

/**
 * Declared on the nullable type so callers can pass an optional pending request straight through;
 * a null receiver falls into the empty branch at the end.
 */
internal fun PendingNavigation?.navigate(
    context: Context,
    dependenciesProvider: AccountsDependenciesProvider,
) {
    // Object cases are matched by equality and data-carrying cases with is, and the null branch
    // completes the match, so each case has one target. ConsolidateSuper gets the plain context
    // because navigateToConsolidateSuper resolves the activity itself.
    when (this) {
        // Settings opens a deep link, so it gets the activity found from the context rather than
        // the context.
        PendingNavigation.Settings -> navigateToSettings(
            context.findActivity(),
            dependenciesProvider.deepLink,
        )
        is PendingNavigation.AccountDetails -> navigateToAccountDetail(
            context.findActivity(),
            this.account,
            dependenciesProvider.accountsOutbound,
        )
        is PendingNavigation.ProductsAndServices -> navigateToProductCatalogue(
            context.findActivity(),
            dependenciesProvider.productsNav,
            this.defaultToBusinessTab,
        )
        // ExternalServices needs no data of its own, since the link it opens is fixed.
        PendingNavigation.ExternalServices -> navigateToPartnershipProducts(
            context.findActivity(),
            dependenciesProvider.deepLink,
        )
        // Onboarding starts its activity from the context directly and takes nothing from the
        // provider.
        PendingNavigation.AccountsOnboarding -> navigateToAccountsOnboarding(
            context,
        )
        is PendingNavigation.AccountSettings -> navigateToAccountSetting(
            context,
            dependenciesProvider.accountSettingsNav,
            this.account,
        )
        is PendingNavigation.BuyNowPayLaterCardSettings -> navigateToBuyNowPayLaterCardSettings(
            context,
            dependenciesProvider.cardsNav,
            this.accountNumberHash,
        )
        is PendingNavigation.BuyNowPayLaterRepayments -> navigateToBuyNowPayLaterRepayment(
            context,
            dependenciesProvider.accountsOutbound,
            this.accountNumberHash,
        )
        is PendingNavigation.CardSettings -> navigateToCardSettingsScreen(
            context,
            dependenciesProvider.cardsNav,
            this.accountNumber,
            this.productCode,
        )
        is PendingNavigation.MakeRepayment -> navigateToMakeRepayment(
            context,
            dependenciesProvider.transferNav,
            this.accountId,
            this.amount,
            this.dueDate,
        )
        is PendingNavigation.ManageLoan -> navigateToNewManageHomeLoan(
            context,
            dependenciesProvider.accountManageNav,
            this.account,
        )
        is PendingNavigation.PaySomeone -> navigateToAddressBook(
            context,
            dependenciesProvider.accountsOutbound,
            this.account,
        )
        is PendingNavigation.Statements -> navigateToStatements(
            context,
            dependenciesProvider.statementsNav,
            this.account,
        )
        is PendingNavigation.Transfer -> navigateToTransfer(
            context,
            dependenciesProvider.transferNav,
            this.account,
        )
        // Wallet carries no data and opens the cards wallet through cardsNav.
        PendingNavigation.Wallet -> navigateToCards(
            context,
            dependenciesProvider.cardsNav,
        )
        is PendingNavigation.TransferForTravelMoneyCard -> navigateToTransferForTravelMoneyCard(
            context,
            dependenciesProvider.transferNav,
            fromAccountId = this.fromAccountId,
            toAccountId = this.toAccountId,
            fromCurrencyCode = this.fromCurrencyCode,
            toCurrencyCode = this.toCurrencyCode,
        )
        is PendingNavigation.Arrears -> navigateToArrears(
            context,
            dependenciesProvider.optionsExperimentNav,
            this.account,
            this.arrear,
        )
        is PendingNavigation.ConsolidateSuper -> navigateToConsolidateSuper(
            context,
            dependenciesProvider.accountsOutbound,
            dependenciesProvider.deepLink,
            dependenciesProvider.essentialSuperSwitch,
        )
        is PendingNavigation.ManageSuper -> navigateToManageSuper(
            context.findActivity(),
            dependenciesProvider.deepLink,
        )
        // Nothing is pending, so no screen is started.
        null -> {
            /* No pending navigation to handle */
        }
    }
}
