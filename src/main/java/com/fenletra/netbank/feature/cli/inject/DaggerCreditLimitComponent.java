/*
 * Builds and wires the credit-limit and spend-limit screens using Dagger's runtime helpers.
 * Callers obtain a Builder, may supply a CreditLimitModule, must supply an AppComponent, and call
 * build() to get a CreditLimitComponentImpl. Its inject methods fill each activity's fields from
 * two sources: app-wide services read from the AppComponent, and objects made by the module's
 * factory methods. The two presenters are built lazily through SwitchingProvider and cached per
 * component instance, while the other module objects are rebuilt on each request.
 */
package com.fenletra.netbank.feature.cli.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.cli.presenter.CreditLimitPresenter;
import com.fenletra.netbank.feature.cli.presenter.SpendLimitPresenter;
import com.fenletra.netbank.feature.cli.utils.CreditLimitCustomerManager;
import com.fenletra.netbank.feature.cli.utils.CreditLimitHelper;
import com.fenletra.netbank.feature.cli.utils.CreditLimitSwitchManager;
import com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity;
import com.fenletra.netbank.feature.cli.view.CreditLimitChangeActivity_MembersInjector;
import com.fenletra.netbank.feature.cli.view.SpendLimitActivity;
import com.fenletra.netbank.feature.cli.view.SpendLimitActivity_MembersInjector;

/**
 * The private constructor below leaves builder() as the only way in.
 */
public final class DaggerCreditLimitComponent {
  private DaggerCreditLimitComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CreditLimitModule creditLimitModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public CreditLimitComponent build() {
      // The module is optional: a default instance is created when none was set, so build() works
      // with just an AppComponent.
      if (creditLimitModule == null) {
        this.creditLimitModule = new CreditLimitModule();
      }
      // Fails at build time if appComponent(...) was never called, rather than later at injection.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CreditLimitComponentImpl(creditLimitModule, appComponent);
    }

    public Builder creditLimitModule(CreditLimitModule creditLimitModule) {
      // Rejects null right away, so a bad argument fails at the setter and not inside build().
      this.creditLimitModule = Preconditions.checkNotNull(creditLimitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class CreditLimitComponentImpl implements CreditLimitComponent {
    private final AppComponent appComponent;

    private final CreditLimitModule creditLimitModule;

    /**
     * A self reference handed to each SwitchingProvider so its get() can reach this component's
     * module, AppComponent and helper methods.
     */
    private final CreditLimitComponentImpl creditLimitComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the presenter is created on the first get() and that same
     * instance is returned for the life of this component.
     */
    private Provider<CreditLimitPresenter> providesCreditLimitPresenterProvider;

    private Provider<SpendLimitPresenter> providesCreditSpendLimitPresenterProvider;

    private CreditLimitComponentImpl(CreditLimitModule creditLimitModule,
        AppComponent appComponentParam) {
      this.creditLimitModule = creditLimitModule;
      this.appComponent = appComponentParam;
      initialize(creditLimitModule, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreditLimitModule creditLimitModule,
        final AppComponent appComponentParam) {
      // The ids 0 and 1 select the matching case in SwitchingProvider.get(); changing one without
      // the other builds the wrong type or hits the AssertionError.
      this.providesCreditLimitPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CreditLimitPresenter>(creditLimitComponentImpl, 0));
      this.providesCreditSpendLimitPresenterProvider = DoubleCheck.provider(new SwitchingProvider<SpendLimitPresenter>(creditLimitComponentImpl, 1));
    }

    @Override
    public void inject(CreditLimitChangeActivity creditLimitActivity) {
      injectCreditLimitChangeActivity(creditLimitActivity);
    }

    @Override
    public void inject(SpendLimitActivity creditSpendLimitActivity) {
      injectSpendLimitActivity(creditSpendLimitActivity);
    }

    private CreditLimitChangeActivity injectCreditLimitChangeActivity(
        CreditLimitChangeActivity instance) {
      // Because the provider caches, injecting two activities with the same component gives both
      // the same presenter instance.
      CreditLimitChangeActivity_MembersInjector.injectCreditLimitPresenter(instance, providesCreditLimitPresenterProvider.get());
      // checkNotNullFromComponent throws if the AppComponent returns null for a non-null
      // dependency, so a missing app service surfaces here.
      CreditLimitChangeActivity_MembersInjector.injectAnalyticsInterface(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      CreditLimitChangeActivity_MembersInjector.injectDeviceRegistrationHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getDeviceRegistrationHandler()));
      // The rule is not cached: each injection calls the module factory again, separately from the
      // rule passed to the presenter.
      CreditLimitChangeActivity_MembersInjector.injectCreditLimitRule(instance, CreditLimitModule_ProvideCreditLimitRuleFactory.provideCreditLimitRule(creditLimitModule));
      return instance;
    }

    private SpendLimitActivity injectSpendLimitActivity(SpendLimitActivity instance) {
      SpendLimitActivity_MembersInjector.injectSpendLimitPresenter(instance, providesCreditSpendLimitPresenterProvider.get());
      SpendLimitActivity_MembersInjector.injectAnalyticsInterface(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      SpendLimitActivity_MembersInjector.injectDeviceRegistrationHandler(instance, Preconditions.checkNotNullFromComponent(appComponent.getDeviceRegistrationHandler()));
      return instance;
    }

    /**
     * These three helpers are unscoped, so each call makes a new object; only the case 0 presenter
     * construction uses them.
     */
    private CreditLimitCustomerManager creditLimitCustomerManager() {
      return CreditLimitModule_ProvideCreditLimitCustomerManagerFactory.provideCreditLimitCustomerManager(creditLimitModule, Preconditions.checkNotNullFromComponent(appComponent.getCustomerInfo()));
    }

    private CreditLimitHelper creditLimitHelper() {
      return CreditLimitModule_ProvideCreditLimitHelperFactory.provideCreditLimitHelper(creditLimitModule, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
    }

    private CreditLimitSwitchManager creditLimitSwitchManager() {
      return CreditLimitModule_ProvideCreditLimitSwitchManagerFactory.provideCreditLimitSwitchManager(creditLimitModule, Preconditions.checkNotNullFromComponent(appComponent.getSwitchbladeManager()));
    }

    /**
     * Delays building a binding until get() is called, and uses an int id rather than one provider
     * class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CreditLimitComponentImpl creditLimitComponentImpl;

      private final int id;

      private SwitchingProvider(CreditLimitComponentImpl creditLimitComponentImpl, int id) {
        this.creditLimitComponentImpl = creditLimitComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenletra.netbank.feature.cli.presenter.CreditLimitPresenter 
          // Runs only once per component, since the DoubleCheck wrapper caches the result. The
          // customer manager, helper, rule and switch manager made here belong to this presenter
          // alone.
          return (T) CreditLimitModule_ProvidesCreditLimitPresenterFactory.providesCreditLimitPresenter(creditLimitComponentImpl.creditLimitModule, Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getCreditCardChangeLimitService()), Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getHelixServiceExceptionHandler()), creditLimitComponentImpl.creditLimitCustomerManager(), creditLimitComponentImpl.creditLimitHelper(), CreditLimitModule_ProvideCreditLimitRuleFactory.provideCreditLimitRule(creditLimitComponentImpl.creditLimitModule), creditLimitComponentImpl.creditLimitSwitchManager(), Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getAccountsModel()), Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getAccountConfigurationCacheLifetime()));

          case 1: // com.fenletra.netbank.feature.cli.presenter.SpendLimitPresenter 
          // Unlike case 0, this presenter gets analytics straight from the AppComponent and uses
          // none of the module's helper objects.
          return (T) CreditLimitModule_ProvidesCreditSpendLimitPresenterFactory.providesCreditSpendLimitPresenter(creditLimitComponentImpl.creditLimitModule, Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getCreditCardChangeLimitService()), Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getHelixServiceExceptionHandler()), Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getAnalytics()), Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getAccountsModel()), Preconditions.checkNotNullFromComponent(creditLimitComponentImpl.appComponent.getAccountConfigurationCacheLifetime()));

          // Reached only by an id with no case; adding a binding needs a new case and a matching
          // id in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
