/*
 * Gives the accounts dashboard UI its navigation targets, the deep link helper, the outbound
 * accounts handler and the essential super switch without constructor injection. The constructor
 * resolves the nested AccountsUiDependencies entry point once from the application context through
 * Hilt's EntryPoints, and every property forwards to the matching entry point method. Each
 * property has a getter rather than a stored value, so every read calls the entry point again.
 * Whether callers get the same instance each time depends on how that binding is scoped.
 */
package com.fenletra.accounts.dashboard.ui.di

import dagger.hilt.EntryPoints
import android.content.Context
import com.fenletra.accounts.dashboard.ui.nav.AccountsOutbound
import com.fenletra.accounts.dashboard.ui.switches.EssentialSuperSwitch
import com.fenletra.netbank.navigation.AccountManageNav
import com.fenletra.netbank.navigation.AccountSettingsNav
import com.fenletra.netbank.navigation.AppLibraryNav
import com.fenletra.netbank.navigation.BillHubNav
import com.fenletra.netbank.navigation.BusinessCashFlowNav
import com.fenletra.netbank.navigation.CashFlowNav
import com.fenletra.netbank.navigation.OptionsExperimentNav
import com.fenletra.netbank.navigation.ProductsNav
import com.fenletra.netbank.navigation.StatementsNav
import com.fenletra.netbank.navigation.TransferNav
import com.fenletra.netbank.navigation.UniversalSearchNav
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import com.fenletra.netbank.utils.deeplink.UiDeepLink

class AccountsDependenciesProvider(appContext: Context) {

    // Looks up the dependency entry point from the application context
    private val accountsEntryPoint: AccountsUiDependencies =
        EntryPoints.get(appContext, AccountsUiDependencies::class.java)

    /**
     * This is a getter, not a stored value, so no instance is cached here; the same holds for each
     * property below.
     */
    val essentialSuperSwitch: EssentialSuperSwitch
        get() = accountsEntryPoint.essentialSuperSwitch()

    val deepLink: UiDeepLink
        get() = accountsEntryPoint.deepLink()

    val accountsOutbound: AccountsOutbound
        get() = accountsEntryPoint.accountsOutbound()

    val transferNav: TransferNav
        get() = accountsEntryPoint.transferNav()

    val statementsNav: StatementsNav
        get() = accountsEntryPoint.statementsNav()

    val accountSettingsNav: AccountSettingsNav
        get() = accountsEntryPoint.accountSettingsNav()

    val accountManageNav: AccountManageNav
        get() = accountsEntryPoint.accountManageNav()

    val optionsExperimentNav: OptionsExperimentNav
        get() = accountsEntryPoint.optionsExperimentNav()

    val cardsNav: CardsNav
        get() = accountsEntryPoint.cardsNav()

    val productsNav: ProductsNav
        get() = accountsEntryPoint.productsNav()

    val universalSearchNav: UniversalSearchNav
        get() = accountsEntryPoint.universalSearchNav()

    val appLibraryNav: AppLibraryNav
        get() = accountsEntryPoint.appLibraryNav()

    val billHubNav: BillHubNav
        get() = accountsEntryPoint.billHubNav()

    val cashFlowNav: CashFlowNav
        get() = accountsEntryPoint.cashFlowNav()

    val businessCashFlowNav: BusinessCashFlowNav
        get() = accountsEntryPoint.businessCashFlowNav()

    /**
     * Lists every dependency the provider exposes; adding a property above needs a matching method
     * here for its getter to forward to.
     */
    interface AccountsUiDependencies {
        fun accountManageNav(): AccountManageNav

        fun accountSettingsNav(): AccountSettingsNav

        fun accountsOutbound(): AccountsOutbound

        fun appLibraryNav(): AppLibraryNav

        fun billHubNav(): BillHubNav

        fun businessCashFlowNav(): BusinessCashFlowNav

        fun cardsNav(): CardsNav

        fun cashFlowNav(): CashFlowNav

        fun deepLink(): UiDeepLink

        fun essentialSuperSwitch(): EssentialSuperSwitch

        fun optionsExperimentNav(): OptionsExperimentNav

        fun productsNav(): ProductsNav

        fun statementsNav(): StatementsNav

        fun transferNav(): TransferNav

        fun universalSearchNav(): UniversalSearchNav
    }
}
