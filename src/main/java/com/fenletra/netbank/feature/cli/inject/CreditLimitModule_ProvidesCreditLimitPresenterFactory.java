/*
 * Dagger factory for CreditLimitPresenter. It holds one provider for each of the eight presenter
 * dependencies. get() resolves all eight in a fixed order and hands them to the static provide
 * method, which calls CreditLimitModule.providesCreditLimitPresenter. Four of those dependencies
 * are themselves unscoped bindings of the same module, so each get() builds new helpers before the
 * presenter. The SingleInstanceIn tag on the module method does not act inside this factory.
 */
package com.fenletra.netbank.feature.cli.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime;
import com.fenletra.helix.services.creditcardchangelimit.CreditCardChangeLimitService;
import com.fenletra.netbank.feature.cli.presenter.CreditLimitPresenter;
import com.fenletra.netbank.feature.cli.rules.CreditLimitRule;
import com.fenletra.netbank.feature.cli.utils.CreditLimitCustomerManager;
import com.fenletra.netbank.feature.cli.utils.CreditLimitHelper;
import com.fenletra.netbank.feature.cli.utils.CreditLimitSwitchManager;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;

public final class CreditLimitModule_ProvidesCreditLimitPresenterFactory implements Factory<CreditLimitPresenter> {
  private final CreditLimitModule module;

  /**
   * Resolved first. It becomes the helixService argument of the module method.
   */
  private final Provider<CreditCardChangeLimitService> creditCardChangeLimitServiceProvider;

  private final Provider<HelixServiceExceptionHandler> exceptionHandlerProvider;

  private final Provider<CreditLimitCustomerManager> customerManagerProvider;

  private final Provider<CreditLimitHelper> creditLimitHelperProvider;

  private final Provider<CreditLimitRule> creditLimitBusinessRuleProvider;

  private final Provider<CreditLimitSwitchManager> switchManagerProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Resolved last. It becomes accountConfigurationCacheDuration in the module method, despite the
   * different name.
   */
  private final Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider;

  public CreditLimitModule_ProvidesCreditLimitPresenterFactory(CreditLimitModule module,
      Provider<CreditCardChangeLimitService> creditCardChangeLimitServiceProvider,
      Provider<HelixServiceExceptionHandler> exceptionHandlerProvider,
      Provider<CreditLimitCustomerManager> customerManagerProvider,
      Provider<CreditLimitHelper> creditLimitHelperProvider,
      Provider<CreditLimitRule> creditLimitBusinessRuleProvider,
      Provider<CreditLimitSwitchManager> switchManagerProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider) {
    this.module = module;
    this.creditCardChangeLimitServiceProvider = creditCardChangeLimitServiceProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.customerManagerProvider = customerManagerProvider;
    this.creditLimitHelperProvider = creditLimitHelperProvider;
    this.creditLimitBusinessRuleProvider = creditLimitBusinessRuleProvider;
    this.switchManagerProvider = switchManagerProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.accountConfigurationCacheLifetimeProvider = accountConfigurationCacheLifetimeProvider;
  }

  @Override
  public CreditLimitPresenter get() {
    // Arguments are matched by position, not by name. For example, the fifth resolved value, from
    // creditLimitBusinessRuleProvider, must line up with the CreditLimitRule parameter. Swapping
    // two providers of different types fails to compile, but the order must still follow the
    // module signature.
    return providesCreditLimitPresenter(module, creditCardChangeLimitServiceProvider.get(), exceptionHandlerProvider.get(), customerManagerProvider.get(), creditLimitHelperProvider.get(), creditLimitBusinessRuleProvider.get(), switchManagerProvider.get(), accountsModelProvider.get(), accountConfigurationCacheLifetimeProvider.get());
  }

  public static CreditLimitModule_ProvidesCreditLimitPresenterFactory create(CreditLimitModule module,
      Provider<CreditCardChangeLimitService> creditCardChangeLimitServiceProvider,
      Provider<HelixServiceExceptionHandler> exceptionHandlerProvider,
      Provider<CreditLimitCustomerManager> customerManagerProvider,
      Provider<CreditLimitHelper> creditLimitHelperProvider,
      Provider<CreditLimitRule> creditLimitBusinessRuleProvider,
      Provider<CreditLimitSwitchManager> switchManagerProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<AccountConfigurationCacheLifetime> accountConfigurationCacheLifetimeProvider) {
    // Only stores the providers. Nothing is resolved until get().
    return new CreditLimitModule_ProvidesCreditLimitPresenterFactory(module, creditCardChangeLimitServiceProvider, exceptionHandlerProvider, customerManagerProvider, creditLimitHelperProvider, creditLimitBusinessRuleProvider, switchManagerProvider, accountsModelProvider, accountConfigurationCacheLifetimeProvider);
  }

  /**
   * Also callable without a factory instance. The parameter order mirrors
   * CreditLimitModule.providesCreditLimitPresenter exactly.
   */
  public static CreditLimitPresenter providesCreditLimitPresenter(CreditLimitModule instance,
      CreditCardChangeLimitService helixService,
      HelixServiceExceptionHandler serviceExceptionHandler,
      CreditLimitCustomerManager customerManager, CreditLimitHelper creditLimitHelper,
      CreditLimitRule creditLimitBusinessRule, CreditLimitSwitchManager creditLimitSwitchManager,
      AccountsModel accountsModel,
      AccountConfigurationCacheLifetime accountConfigurationCacheDuration) {
    // A null presenter from the module causes checkNotNullFromProvides to throw rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesCreditLimitPresenter(helixService, serviceExceptionHandler, customerManager, creditLimitHelper, creditLimitBusinessRule, creditLimitSwitchManager, accountsModel, accountConfigurationCacheDuration));
  }
}
