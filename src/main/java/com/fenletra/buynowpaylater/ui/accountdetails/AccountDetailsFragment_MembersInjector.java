/*
 * Fills the seven injected dependencies of an AccountDetailsFragment. Two of them, the profiles
 * model and the auth tools, are fields of its base tab-navigation fragment. The other five are the
 * fragment's own: the presenter and four navigators. The component passes providers to create and
 * then calls injectMembers, which reads each provider once and assigns the results in a fixed
 * order, base-class fields first. The static inject methods are per-field setters, and other code
 * can reuse them the way this class reuses the setters of BaseTabNavFragment_MembersInjector.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.base.BaseTabNavFragment_MembersInjector;
import com.fenletra.netbank.navigation.AccountDetailsNav;
import com.fenletra.netbank.navigation.CashFlowNav;
import com.fenletra.netbank.navigation.SpendCategoriesNav;
import com.fenletra.netbank.navigation.TransactionReceiptNav;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class AccountDetailsFragment_MembersInjector implements MembersInjector<AccountDetailsFragment> {
    private final Provider<AccountDetailsNav> accountDetailsNavProvider;
    private final Provider<AccountDetailsPresenter> accountDetailsPresenterProvider;
    private final Provider<AppProfilesModel> appProfilesModelProvider;
    private final Provider<UiAuthTools> authToolsProvider;
    private final Provider<CashFlowNav> cashFlowNavProvider;
    private final Provider<SpendCategoriesNav> spendCategoriesNavProvider;
    private final Provider<TransactionReceiptNav> transactionReceiptNavProvider;

    /**
     * Parameters come in base-class-first order, while the fields above are alphabetical. Match
     * argument lists to this parameter order, not to the field list. Every parameter has a
     * distinct generic type, so a misordered call fails to compile rather than wiring the wrong
     * dependency.
     */
    public AccountDetailsFragment_MembersInjector(Provider<AppProfilesModel> appProfilesModelProvider, Provider<UiAuthTools> authToolsProvider, Provider<AccountDetailsPresenter> accountDetailsPresenterProvider, Provider<CashFlowNav> cashFlowNavProvider, Provider<SpendCategoriesNav> spendCategoriesNavProvider, Provider<TransactionReceiptNav> transactionReceiptNavProvider, Provider<AccountDetailsNav> accountDetailsNavProvider) {
        this.appProfilesModelProvider = appProfilesModelProvider;
        this.authToolsProvider = authToolsProvider;
        this.accountDetailsPresenterProvider = accountDetailsPresenterProvider;
        this.cashFlowNavProvider = cashFlowNavProvider;
        this.spendCategoriesNavProvider = spendCategoriesNavProvider;
        this.transactionReceiptNavProvider = transactionReceiptNavProvider;
        this.accountDetailsNavProvider = accountDetailsNavProvider;
    }

    public static MembersInjector<AccountDetailsFragment> create(Provider<AppProfilesModel> appProfilesModelProvider, Provider<UiAuthTools> authToolsProvider, Provider<AccountDetailsPresenter> accountDetailsPresenterProvider, Provider<CashFlowNav> cashFlowNavProvider, Provider<SpendCategoriesNav> spendCategoriesNavProvider, Provider<TransactionReceiptNav> transactionReceiptNavProvider, Provider<AccountDetailsNav> accountDetailsNavProvider) {
        return new AccountDetailsFragment_MembersInjector(appProfilesModelProvider, authToolsProvider, accountDetailsPresenterProvider, cashFlowNavProvider, spendCategoriesNavProvider, transactionReceiptNavProvider, accountDetailsNavProvider);
    }

    public void injectMembers(AccountDetailsFragment accountDetailsFragment) {
        // These two fields belong to the superclass, so they are set through that class's injector
        // rather than through setters in this class.
        BaseTabNavFragment_MembersInjector.injectAppProfilesModel(accountDetailsFragment, this.appProfilesModelProvider.get());
        BaseTabNavFragment_MembersInjector.injectAuthTools(accountDetailsFragment, this.authToolsProvider.get());
        // Each provider is queried once per injectMembers call. If one throws, the fields after it
        // stay unset, because assignment stops at the exception.
        injectAccountDetailsPresenter(accountDetailsFragment, this.accountDetailsPresenterProvider.get());
        injectCashFlowNav(accountDetailsFragment, this.cashFlowNavProvider.get());
        injectSpendCategoriesNav(accountDetailsFragment, this.spendCategoriesNavProvider.get());
        injectTransactionReceiptNav(accountDetailsFragment, this.transactionReceiptNavProvider.get());
        injectAccountDetailsNav(accountDetailsFragment, this.accountDetailsNavProvider.get());
    }

    /**
     * This and the setters below assign the field directly with no null check, so the fragment
     * fields must be visible from this package.
     */
    public static void injectAccountDetailsPresenter(AccountDetailsFragment accountDetailsFragment, AccountDetailsPresenter accountDetailsPresenter) {
        accountDetailsFragment.accountDetailsPresenter = accountDetailsPresenter;
    }

    public static void injectCashFlowNav(AccountDetailsFragment accountDetailsFragment, CashFlowNav cashFlowNav) {
        accountDetailsFragment.cashFlowNav = cashFlowNav;
    }

    public static void injectSpendCategoriesNav(AccountDetailsFragment accountDetailsFragment, SpendCategoriesNav spendCategoriesNav) {
        accountDetailsFragment.spendCategoriesNav = spendCategoriesNav;
    }

    public static void injectTransactionReceiptNav(AccountDetailsFragment accountDetailsFragment, TransactionReceiptNav transactionReceiptNav) {
        accountDetailsFragment.transactionReceiptNav = transactionReceiptNav;
    }

    public static void injectAccountDetailsNav(AccountDetailsFragment accountDetailsFragment, AccountDetailsNav accountDetailsNav) {
        accountDetailsFragment.accountDetailsNav = accountDetailsNav;
    }
}
