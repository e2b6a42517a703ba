/*
 * Builds the covid feature's object graph. A Builder collects a CovidModule and a parent
 * UiAppComponent, and build() returns a CovidComponentImpl that exposes six presenters. At
 * construction the impl creates one SwitchingProvider per binding, each wrapped in DoubleCheck so
 * its first result is kept for later calls. A SwitchingProvider's id selects which module method
 * runs. The manager binding (id 2) is shared by the situation, action, tasks and money plan
 * presenters, while Analytics and storage services come from the parent component.
 */
package com.fenletra.netbank.ui.covidresponse.covid.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager;
import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.covidresponse.covid.actionplan.CovidActionPresenter;
import com.fenletra.netbank.ui.covidresponse.covid.impact.CovidImpactPresenter;
import com.fenletra.netbank.ui.covidresponse.covid.initial.CovidMoneyPlanPresenter;
import com.fenletra.netbank.ui.covidresponse.covid.onboarding.CovidOnboardingPresenter;
import com.fenletra.netbank.ui.covidresponse.covid.situation.CovidSituationPresenter;
import com.fenletra.netbank.ui.covidresponse.covid.tasklist.CovidTasksPresenter;

public final class DaggerCovidComponent {
  private DaggerCovidComponent() {
  }

  /**
   * Each build() on a builder constructs a new CovidComponentImpl with its own providers, so
   * instances are cached per component, not across components.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CovidModule covidModule;

    private UiAppComponent uiAppComponent;

    private Builder() {
    }

    /**
     * Optional, but a null argument throws at once through checkNotNull rather than silently
     * falling back to the default module.
     */
    public Builder covidModule(CovidModule covidModule) {
      this.covidModule = Preconditions.checkNotNull(covidModule);
      return this;
    }

    /**
     * Required; a null argument throws here instead of being caught later at build().
     */
    public Builder uiAppComponent(UiAppComponent uiAppComponent) {
      this.uiAppComponent = Preconditions.checkNotNull(uiAppComponent);
      return this;
    }

    /**
     * A missing module is replaced with new CovidModule(). A missing UiAppComponent makes
     * checkBuilderRequirement throw IllegalStateException, so uiAppComponent(...) must be called
     * before build().
     */
    public CovidComponent build() {
      if (covidModule == null) {
        this.covidModule = new CovidModule();
      }
      Preconditions.checkBuilderRequirement(uiAppComponent, UiAppComponent.class);
      return new CovidComponentImpl(covidModule, uiAppComponent);
    }
  }

  private static final class CovidComponentImpl implements CovidComponent {
    private final CovidModule covidModule;

    /**
     * Self-reference handed to every SwitchingProvider so it can reach the module, the parent
     * component and the shared manager provider.
     */
    private final CovidComponentImpl covidComponentImpl = this;

    private final UiAppComponent uiAppComponent;

    /**
     * Each provider field is assigned once in initialize and then read by the getters. The manager
     * provider is also read by other bindings' SwitchingProviders.
     */
    Provider<CovidImpactPresenter> provideCovidImpactPresenterProvider;

    Provider<CovidManager> provideCovidManagerProvider;

    Provider<CovidSituationPresenter> provideCovidSituationPresenterProvider;

    Provider<CovidActionPresenter> provideCovidActionPresenterProvider;

    Provider<CovidTasksPresenter> provideCovidTasksPresenterProvider;

    Provider<CovidMoneyPlanPresenter> provideCovidMoneyPlanPresenterProvider;

    Provider<CovidOnboardingPresenter> provideCovidOnboardingPresenterProvider;

    /**
     * covidModule and uiAppComponent must be set before initialize, and all providers must exist
     * before any getter runs, because SwitchingProvider.get reads these fields only when first
     * asked.
     */
    CovidComponentImpl(CovidModule covidModuleParam, UiAppComponent uiAppComponentParam) {
      this.covidModule = covidModuleParam;
      this.uiAppComponent = uiAppComponentParam;
      initialize(covidModuleParam, uiAppComponentParam);

    }

    /**
     * Static accessors through which the nested SwitchingProvider reads the impl's private fields.
     */
    static CovidModule getCovidModule(CovidComponentImpl impl) {
      return impl.covidModule;
    }

    static UiAppComponent getUiAppComponent(CovidComponentImpl impl) {
      return impl.uiAppComponent;
    }

    /**
     * DoubleCheck.provider makes each binding resolve at most once per component. For example,
     * getCovidTasksPresenter followed by getCovidActionPresenter builds one CovidManager, used by
     * both, and a second getCovidTasksPresenter returns the first presenter. Ids do not follow
     * field order: id 2 is the manager and id 1 the situation presenter.
     */
    private void initialize(final CovidModule covidModuleParam,
        final UiAppComponent uiAppComponentParam) {
      this.provideCovidImpactPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CovidImpactPresenter>(covidComponentImpl, 0));
      this.provideCovidManagerProvider = DoubleCheck.provider(new SwitchingProvider<CovidManager>(covidComponentImpl, 2));
      this.provideCovidSituationPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CovidSituationPresenter>(covidComponentImpl, 1));
      this.provideCovidActionPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CovidActionPresenter>(covidComponentImpl, 3));
      this.provideCovidTasksPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CovidTasksPresenter>(covidComponentImpl, 4));
      this.provideCovidMoneyPlanPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CovidMoneyPlanPresenter>(covidComponentImpl, 5));
      this.provideCovidOnboardingPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CovidOnboardingPresenter>(covidComponentImpl, 6));
    }

    /**
     * On first call this builds the action presenter and, if not yet made, the shared
     * CovidManager; later calls return the cached presenter.
     */
    @Override
    public CovidActionPresenter getCovidActionPresenter() {
      return provideCovidActionPresenterProvider.get();
    }

    @Override
    public CovidImpactPresenter getCovidImpactPresenter() {
      return provideCovidImpactPresenterProvider.get();
    }

    @Override
    public CovidMoneyPlanPresenter getCovidMoneyPlanPresenter() {
      return provideCovidMoneyPlanPresenterProvider.get();
    }

    @Override
    public CovidOnboardingPresenter getCovidOnboardingPresenter() {
      return provideCovidOnboardingPresenterProvider.get();
    }

    @Override
    public CovidSituationPresenter getCovidSituationPresenter() {
      return provideCovidSituationPresenterProvider.get();
    }

    @Override
    public CovidTasksPresenter getCovidTasksPresenter() {
      return provideCovidTasksPresenterProvider.get();
    }

    /**
     * Resolves the one binding chosen by id. The unchecked cast holds only while each id in
     * initialize is paired with the matching type argument.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CovidComponentImpl covidComponentImpl;

      private final int id;

      SwitchingProvider(CovidComponentImpl covidComponentImpl, int id) {
        this.covidComponentImpl = covidComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenletra.netbank.ui.covidresponse.covid.impact.CovidImpactPresenter 
          return (T) CovidModule_ProvideCovidImpactPresenterFactory.provideCovidImpactPresenter(getCovidModule(covidComponentImpl), Preconditions.checkNotNullFromComponent(getUiAppComponent(covidComponentImpl).getAnalytics()));

          case 1: // com.fenletra.netbank.ui.covidresponse.covid.situation.CovidSituationPresenter 
          // Goes through provideCovidManagerProvider rather than calling the manager factory
          // directly, so this presenter receives the same CovidManager as cases 3, 4 and 5.
          return (T) CovidModule_ProvideCovidSituationPresenterFactory.provideCovidSituationPresenter(getCovidModule(covidComponentImpl), covidComponentImpl.provideCovidManagerProvider.get(), Preconditions.checkNotNullFromComponent(getUiAppComponent(covidComponentImpl).getAnalytics()));

          case 2: // com.fenletra.netbank.business.covidresponse.covid.manager.CovidManager 
          // Passes the parent's getAppPreferences() result as the DataStorage argument. Each
          // parent value is wrapped in checkNotNullFromComponent, which throws if the parent
          // component returns null.
          return (T) CovidModule_ProvideCovidManagerFactory.provideCovidManager(getCovidModule(covidComponentImpl), Preconditions.checkNotNullFromComponent(getUiAppComponent(covidComponentImpl).getCovidContentService()), Preconditions.checkNotNullFromComponent(getUiAppComponent(covidComponentImpl).getUserSessionCache()), Preconditions.checkNotNullFromComponent(getUiAppComponent(covidComponentImpl).getAppPreferences()));

          case 3: // com.fenletra.netbank.ui.covidresponse.covid.actionplan.CovidActionPresenter 
          return (T) CovidModule_ProvideCovidActionPresenterFactory.provideCovidActionPresenter(getCovidModule(covidComponentImpl), covidComponentImpl.provideCovidManagerProvider.get(), Preconditions.checkNotNullFromComponent(getUiAppComponent(covidComponentImpl).getAnalytics()));

          case 4: // com.fenletra.netbank.ui.covidresponse.covid.tasklist.CovidTasksPresenter 
          return (T) CovidModule_ProvideCovidTasksPresenterFactory.provideCovidTasksPresenter(getCovidModule(covidComponentImpl), covidComponentImpl.provideCovidManagerProvider.get(), Preconditions.checkNotNullFromComponent(getUiAppComponent(covidComponentImpl).getAnalytics()));

          case 5: // com.fenletra.netbank.ui.covidresponse.covid.initial.CovidMoneyPlanPresenter 
          // Takes only the shared manager; unlike the other presenter cases it asks the parent
          // component for nothing.
          return (T) CovidModule_ProvideCovidMoneyPlanPresenterFactory.provideCovidMoneyPlanPresenter(getCovidModule(covidComponentImpl), covidComponentImpl.provideCovidManagerProvider.get());

          case 6: // com.fenletra.netbank.ui.covidresponse.covid.onboarding.CovidOnboardingPresenter 
          return (T) CovidModule_ProvideCovidOnboardingPresenterFactory.provideCovidOnboardingPresenter(getCovidModule(covidComponentImpl), Preconditions.checkNotNullFromComponent(getUiAppComponent(covidComponentImpl).getAnalytics()));

          // Reached only for an id outside 0 to 6, and initialize creates none.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
