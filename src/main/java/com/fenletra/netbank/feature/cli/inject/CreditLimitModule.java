/*
 * Dagger module for the credit limit screens. It builds two presenters tagged
 * SingleInstanceIn(CreditLimitComponent), and the untagged helpers that CreditLimitPresenter
 * needs. These are the switch manager, customer manager, rule and helper, which wrap
 * SwitchbladeManager, CustomerInfo and Analytics. The service, exception handler, accounts model,
 * cache lifetime, Analytics, SwitchbladeManager and CustomerInfo are not bound here and must be
 * supplied by the graph that includes this module.
 */
package com.fenletra.netbank.feature.cli.inject;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountConfigurationCacheLifetime;
import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.helix.services.creditcardchangelimit.CreditCardChangeLimitService;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.cli.presenter.CreditLimitPresenter;
import com.fenletra.netbank.feature.cli.presenter.SpendLimitPresenter;
import com.fenletra.netbank.feature.cli.rules.CreditLimitRule;
import com.fenletra.netbank.feature.cli.utils.CreditLimitCustomerManager;
import com.fenletra.netbank.feature.cli.utils.CreditLimitHelper;
import com.fenletra.netbank.feature.cli.utils.CreditLimitSwitchManager;
import com.fenletra.netbank.services.HelixServiceExceptionHandler;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import com.fenletra.storage.SessionCache;

import dagger.Module;
import dagger.Provides;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Module
public class CreditLimitModule {

  /**
   * Tagged with the component scope, like the component itself. The spend limit presenter needs
   * only the service, error handling, analytics and account data, and none of the helpers below.
   */
  @Provides
  @SingleInstanceIn(CreditLimitComponent.class)
  SpendLimitPresenter
      providesCreditSpendLimitPresenter(CreditCardChangeLimitService helixService,
      HelixServiceExceptionHandler serviceExceptionHandler,
      Analytics analytics, AccountsModel accountsModel, AccountConfigurationCacheLifetime accountConfigurationCacheDuration) {
    return new SpendLimitPresenter(helixService, serviceExceptionHandler,
        analytics, accountsModel, accountConfigurationCacheDuration);
  }

  /**
   * Constructor arguments are passed by position, so reordering them here changes which dependency
   * each presenter field receives.
   */
  @Provides
  @SingleInstanceIn(CreditLimitComponent.class)
  CreditLimitPresenter
      providesCreditLimitPresenter(CreditCardChangeLimitService helixService,
      HelixServiceExceptionHandler serviceExceptionHandler,
      CreditLimitCustomerManager customerManager,
      CreditLimitHelper creditLimitHelper,
      CreditLimitRule creditLimitBusinessRule,
      CreditLimitSwitchManager creditLimitSwitchManager,
      AccountsModel accountsModel,
      AccountConfigurationCacheLifetime accountConfigurationCacheDuration) {
    return new CreditLimitPresenter(helixService, serviceExceptionHandler,
        customerManager,
        creditLimitHelper, creditLimitBusinessRule, creditLimitSwitchManager,
        accountsModel,
        accountConfigurationCacheDuration);
  }

  /**
   * This binding and the next three have no scope tag, so Dagger calls them again for every
   * injection request.
   */
  @Provides
  CreditLimitSwitchManager
      provideCreditLimitSwitchManager(SwitchbladeManager switchbladeManager) {
    return new CreditLimitSwitchManager(switchbladeManager);
  }

  @Provides
  CreditLimitCustomerManager provideCreditLimitCustomerManager(
      CustomerInfo customerInfo) {
    return new CreditLimitCustomerManager(customerInfo);
  }

  @Provides
  CreditLimitRule provideCreditLimitRule() {
    return new CreditLimitRule();
  }

  @Provides
  CreditLimitHelper provideCreditLimitHelper(Analytics analytics) {
    // The helper is always built with the Android main-thread scheduler. That scheduler is chosen
    // here rather than injected, so tests that need another scheduler must build the helper
    // directly.
    return new CreditLimitHelper(analytics, AndroidSchedulers.mainThread());
  }

  @Provides
  SessionCache providesSessionCache() {
    // Returns the process-wide instance from SessionCache.getInstance() instead of constructing
    // one.
    return SessionCache.getInstance();
  }
}
