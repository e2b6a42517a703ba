package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowLocalNav;
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Writes the three navigation and authentication fields straight into the fragment, so those
 * fields must stay non-private and in the same package.
 */
public final class TransactionalCategorySummaryFragment_MembersInjector implements MembersInjector<TransactionalCategorySummaryFragment> {
   private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

   private final Provider2<CashFlowLocalNav> localNavProvider;

   private final Provider2<CashFlowOutbound> outboundNavProvider;

   /**
    * Keeps providers rather than values, so each injectMembers call fetches fresh instances at
    * injection time.
    */
   public TransactionalCategorySummaryFragment_MembersInjector(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<CashFlowLocalNav> localNavProvider, Provider2<CashFlowOutbound> outboundNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.localNavProvider = localNavProvider;
    this.outboundNavProvider = outboundNavProvider;
  }

  public static MembersInjector<TransactionalCategorySummaryFragment> create(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider2<CashFlowLocalNav> localNavProvider,
      Provider2<CashFlowOutbound> outboundNavProvider) {
    return new TransactionalCategorySummaryFragment_MembersInjector(authenticationEnforcerProvider, localNavProvider, outboundNavProvider);
  }

  @Override
  public void injectMembers(TransactionalCategorySummaryFragment instance) {
    // Fields are set in a fixed order: authentication enforcer, local navigation, then outbound
    // navigation; a provider that throws leaves the later fields unset.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectLocalNav(instance, localNavProvider.get());
    injectOutboundNav(instance, outboundNavProvider.get());
  }

  /**
   * Static so the field can be assigned without a full injector, for example from the component or
   * from tests.
   */
  public static void injectAuthenticationEnforcer(
      TransactionalCategorySummaryFragment instance, AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectLocalNav(TransactionalCategorySummaryFragment instance,
      CashFlowLocalNav localNav) {
    instance.localNav = localNav;
  }

  public static void injectOutboundNav(TransactionalCategorySummaryFragment instance,
      CashFlowOutbound outboundNav) {
    instance.outboundNav = outboundNav;
  }
}
