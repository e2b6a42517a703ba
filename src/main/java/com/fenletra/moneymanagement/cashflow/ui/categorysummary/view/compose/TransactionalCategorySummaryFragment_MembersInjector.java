/*
 * Fills three fields of a TransactionalCategorySummaryFragment: the authentication enforcer, the
 * local nav and the outbound nav. injectMembers asks each provider for a value and passes it to a
 * static setter that writes the field directly. Because the setters touch the fields without
 * accessors, those fields must be visible within this package. The setters can also be called one
 * at a time to set a single field.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowLocalNav;
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class TransactionalCategorySummaryFragment_MembersInjector implements MembersInjector<TransactionalCategorySummaryFragment> {
   /**
    * These fields hold providers rather than values, so each injectMembers call asks again.
    * Whether it gets the same object depends on how each binding is scoped.
    */
   private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

   private final Provider<CashFlowLocalNav> localNavProvider;

   private final Provider<CashFlowOutbound> outboundNavProvider;

   public TransactionalCategorySummaryFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<CashFlowLocalNav> localNavProvider, Provider<CashFlowOutbound> outboundNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.localNavProvider = localNavProvider;
    this.outboundNavProvider = outboundNavProvider;
  }

  public static MembersInjector<TransactionalCategorySummaryFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<CashFlowLocalNav> localNavProvider,
      Provider<CashFlowOutbound> outboundNavProvider) {
    return new TransactionalCategorySummaryFragment_MembersInjector(authenticationEnforcerProvider, localNavProvider, outboundNavProvider);
  }

  @Override
  public void injectMembers(TransactionalCategorySummaryFragment instance) {
    // The enforcer is set first, then the local nav and then the outbound nav. A provider that
    // throws leaves the later fields unset.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectLocalNav(instance, localNavProvider.get());
    injectOutboundNav(instance, outboundNavProvider.get());
  }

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
