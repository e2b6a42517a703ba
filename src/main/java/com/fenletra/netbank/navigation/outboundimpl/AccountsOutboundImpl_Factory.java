/*
 * Supplies AccountsOutboundImpl objects built from ten dependencies: an Android Context plus nine
 * navigation entry points, each held behind a dagger.internal.Provider. Building the factory
 * through create or the constructor records the ten providers without calling any of them. Each
 * get call pulls one value from every provider in declaration order and passes them to
 * newInstance, which invokes the AccountsOutboundImpl constructor in that same order. Callers that
 * already hold resolved dependencies can call newInstance directly and bypass the providers.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.accounts.details.ui.nav.AccountDetailsInbound;
import com.fenletra.addressbook.ui.navigation.AddressBookInbound;
import com.fenletra.buynowpaylater.ui.api.navigation.BuyNowPayLaterNav;
import com.fenletra.categorybudget.ui.navigation.CategorySpendLimitInbound;
import com.fenletra.moneymanagement.moneyplan.ui.navigation.MoneyPlanInbound;
import com.fenletra.netbank.ui.commsec.navigation.InvestingInbound;
import com.fenletra.netbank.ui.essentialsuper.navigation.EssentialSuperInbound;
import com.fenletra.netbank.ui.insurance.insurancehub.navigation.InsuranceHubNav;
import com.fenletra.netbank.ui.insurance.view.navigation.InsuranceNav;

public final class AccountsOutboundImpl_Factory implements Factory<AccountsOutboundImpl> {
  /**
   * The Context is provided like the other dependencies, so the binding behind this provider
   * decides which Context reaches AccountsOutboundImpl; this class does not.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountDetailsInbound> accountDetailsInboundProvider;

  private final Provider<InvestingInbound> investingInboundProvider;

  private final Provider<MoneyPlanInbound> moneyPlanInboundProvider;

  private final Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider;

  private final Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider;

  private final Provider<InsuranceHubNav> insuranceHubNavProvider;

  private final Provider<EssentialSuperInbound> essentialSuperInboundProvider;

  /**
   * This field's name differs from its type name InsuranceNav. It is matched only by position,
   * ninth in get and newInstance, and must stay in that slot.
   */
  private final Provider<InsuranceNav> duckCreekInsuranceNavProvider;

  private final Provider<AddressBookInbound> addressBookInboundProvider;

  public AccountsOutboundImpl_Factory(Provider<Context> contextProvider,
      Provider<AccountDetailsInbound> accountDetailsInboundProvider,
      Provider<InvestingInbound> investingInboundProvider,
      Provider<MoneyPlanInbound> moneyPlanInboundProvider,
      Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider,
      Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider,
      Provider<InsuranceHubNav> insuranceHubNavProvider,
      Provider<EssentialSuperInbound> essentialSuperInboundProvider,
      Provider<InsuranceNav> duckCreekInsuranceNavProvider,
      Provider<AddressBookInbound> addressBookInboundProvider) {
    // Only stores the providers; no dependency is resolved until get runs.
    this.contextProvider = contextProvider;
    this.accountDetailsInboundProvider = accountDetailsInboundProvider;
    this.investingInboundProvider = investingInboundProvider;
    this.moneyPlanInboundProvider = moneyPlanInboundProvider;
    this.buyNowPayLaterNavProvider = buyNowPayLaterNavProvider;
    this.categorySpendLimitInboundProvider = categorySpendLimitInboundProvider;
    this.insuranceHubNavProvider = insuranceHubNavProvider;
    this.essentialSuperInboundProvider = essentialSuperInboundProvider;
    this.duckCreekInsuranceNavProvider = duckCreekInsuranceNavProvider;
    this.addressBookInboundProvider = addressBookInboundProvider;
  }

  @Override
  public AccountsOutboundImpl get() {
    // The ten provider calls are evaluated left to right, so if a later provider fails, the
    // earlier ones have already been queried. No AccountsOutboundImpl is constructed in that case.
    // On success, each call returns a new instance.
    return newInstance(contextProvider.get(), accountDetailsInboundProvider.get(), investingInboundProvider.get(), moneyPlanInboundProvider.get(), buyNowPayLaterNavProvider.get(), categorySpendLimitInboundProvider.get(), insuranceHubNavProvider.get(), essentialSuperInboundProvider.get(), duckCreekInsuranceNavProvider.get(), addressBookInboundProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static AccountsOutboundImpl_Factory create(Provider<Context> contextProvider,
      Provider<AccountDetailsInbound> accountDetailsInboundProvider,
      Provider<InvestingInbound> investingInboundProvider,
      Provider<MoneyPlanInbound> moneyPlanInboundProvider,
      Provider<BuyNowPayLaterNav> buyNowPayLaterNavProvider,
      Provider<CategorySpendLimitInbound> categorySpendLimitInboundProvider,
      Provider<InsuranceHubNav> insuranceHubNavProvider,
      Provider<EssentialSuperInbound> essentialSuperInboundProvider,
      Provider<InsuranceNav> duckCreekInsuranceNavProvider,
      Provider<AddressBookInbound> addressBookInboundProvider) {
    return new AccountsOutboundImpl_Factory(contextProvider, accountDetailsInboundProvider, investingInboundProvider, moneyPlanInboundProvider, buyNowPayLaterNavProvider, categorySpendLimitInboundProvider, insuranceHubNavProvider, essentialSuperInboundProvider, duckCreekInsuranceNavProvider, addressBookInboundProvider);
  }

  /**
   * Each parameter has a distinct type, so a mismatch between this list and the
   * AccountsOutboundImpl constructor fails to compile rather than silently swapping dependencies.
   * The order here must still track that constructor.
   */
  public static AccountsOutboundImpl newInstance(Context context,
      AccountDetailsInbound accountDetailsInbound, InvestingInbound investingInbound,
      MoneyPlanInbound moneyPlanInbound, BuyNowPayLaterNav buyNowPayLaterNav,
      CategorySpendLimitInbound categorySpendLimitInbound, InsuranceHubNav insuranceHubNav,
      EssentialSuperInbound essentialSuperInbound, InsuranceNav duckCreekInsuranceNav,
      AddressBookInbound addressBookInbound) {
    return new AccountsOutboundImpl(context, accountDetailsInbound, investingInbound, moneyPlanInbound, buyNowPayLaterNav, categorySpendLimitInbound, insuranceHubNav, essentialSuperInbound, duckCreekInsuranceNav, addressBookInbound);
  }
}
