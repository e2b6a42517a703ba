/*
 * Builds the CcmComponent object graph. Builder collects a CcmModule and a required
 * UiAppComponent, and build() creates CcmComponentImpl. CcmComponentImpl sets up four caching
 * providers: presenter, response model, validation checker and content mapper. Each is backed by a
 * SwitchingProvider whose integer id selects the module method to call. Asking for ccmPresenter()
 * pulls in the response model, which in turn pulls in the checker and the mapper.
 */
package com.fenletra.netbank.ui.digitalinterruption.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.digitalinterruption.DigitalInterruptionResponseModel;
import com.fenletra.netbank.business.digitalinterruption.mapper.CcmContentMapper;
import com.fenletra.netbank.business.digitalinterruption.validation.AemValidationChecker;
import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.digitalinterruption.analytics.DigitalInterruptionAnalytics;
import com.fenletra.netbank.ui.digitalinterruption.presenter.CcmPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCcmComponent {
  private DaggerCcmComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CcmModule ccmModule;

    private UiAppComponent uiAppComponent;

    private Builder() {
    }

    public Builder ccmModule(CcmModule ccmModule) {
      // Null is refused here, so the module can be unset only if this method is never called;
      // build() covers that case with a default.
      this.ccmModule = Preconditions.checkNotNull(ccmModule);
      return this;
    }

    public Builder uiAppComponent(UiAppComponent uiAppComponent) {
      this.uiAppComponent = Preconditions.checkNotNull(uiAppComponent);
      return this;
    }

    public CcmComponent build() {
      // An unset module is replaced with a new CcmModule. uiAppComponent has no default, so
      // checkBuilderRequirement throws IllegalStateException when it was never set.
      if (ccmModule == null) {
        this.ccmModule = new CcmModule();
      }
      Preconditions.checkBuilderRequirement(uiAppComponent, UiAppComponent.class);
      return new CcmComponentImpl(ccmModule, uiAppComponent);
    }
  }

  private static final class CcmComponentImpl implements CcmComponent {
    /**
     * Self-reference handed to each SwitchingProvider, so its cases can reach the module,
     * UiAppComponent and the sibling providers.
     */
    private final CcmComponentImpl ccmComponentImpl = this;

    private final CcmModule ccmModule;

    private final UiAppComponent uiAppComponent;

    Provider<CcmPresenter> providesCCMPresenterProvider;

    Provider<DigitalInterruptionResponseModel> providesDigitalInterruptionResponseModelProvider;

    Provider<AemValidationChecker> providesAemValidationCheckerProvider;

    Provider<CcmContentMapper> providesContentMapperProvider;

    CcmComponentImpl(CcmModule ccmModuleParam, UiAppComponent uiAppComponentParam) {
      this.ccmModule = ccmModuleParam;
      this.uiAppComponent = uiAppComponentParam;
      initialize(ccmModuleParam, uiAppComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CcmModule ccmModuleParam, final UiAppComponent uiAppComponentParam) {
      // DoubleCheck.provider makes each module method run at most once per component and returns
      // the stored instance afterwards. Cases 0 and 1 read the model, checker and mapper fields
      // only inside get(), so all four fields must be assigned here; the constructor does this
      // before the component is returned.
      this.providesAemValidationCheckerProvider = DoubleCheck.provider(new SwitchingProvider<AemValidationChecker>(ccmComponentImpl, 2));
      this.providesContentMapperProvider = DoubleCheck.provider(new SwitchingProvider<CcmContentMapper>(ccmComponentImpl, 3));
      this.providesDigitalInterruptionResponseModelProvider = DoubleCheck.provider(new SwitchingProvider<DigitalInterruptionResponseModel>(ccmComponentImpl, 1));
      this.providesCCMPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CcmPresenter>(ccmComponentImpl, 0));
    }

    @Override
    public CcmPresenter ccmPresenter() {
      // The first call builds the presenter and its model chain; later calls on the same component
      // return that same presenter.
      return providesCCMPresenterProvider.get();
    }

    DigitalInterruptionAnalytics digitalInterruptionAnalytics() {
      // Not cached: each call asks the module for a new DigitalInterruptionAnalytics, and
      // checkNotNullFromComponent throws if UiAppComponent returns null.
      return CcmModule_ProvidesAnalyticsFactory.providesAnalytics(ccmModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CcmComponentImpl ccmComponentImpl;

      private final int id;

      SwitchingProvider(CcmComponentImpl ccmComponentImpl, int id) {
        this.ccmComponentImpl = ccmComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The id fixed at construction picks the binding. For example, the provider made with 1
        // builds the response model after calling get() on the checker (2) and mapper (3)
        // providers. Any id outside 0 to 3 throws AssertionError.
        switch (id) {
          case 0: // com.fenletra.netbank.ui.digitalinterruption.presenter.CcmPresenter
          return (T) CcmModule_ProvidesCCMPresenterFactory.providesCCMPresenter(ccmComponentImpl.ccmModule, ccmComponentImpl.providesDigitalInterruptionResponseModelProvider.get(), ccmComponentImpl.digitalInterruptionAnalytics(), Preconditions.checkNotNullFromComponent(ccmComponentImpl.uiAppComponent.getCoroutineSupport()));

          case 1: // com.fenletra.netbank.business.digitalinterruption.DigitalInterruptionResponseModel
          return (T) CcmModule_ProvidesDigitalInterruptionResponseModelFactory.providesDigitalInterruptionResponseModel(ccmComponentImpl.ccmModule, Preconditions.checkNotNullFromComponent(ccmComponentImpl.uiAppComponent.getDigitalInterruptionRepository()), ccmComponentImpl.providesAemValidationCheckerProvider.get(), ccmComponentImpl.providesContentMapperProvider.get());

          case 2: // com.fenletra.netbank.business.digitalinterruption.validation.AemValidationChecker
          return (T) CcmModule_ProvidesAemValidationCheckerFactory.providesAemValidationChecker(ccmComponentImpl.ccmModule);

          case 3: // com.fenletra.netbank.business.digitalinterruption.mapper.CcmContentMapper
          return (T) CcmModule_ProvidesContentMapperFactory.providesContentMapper(ccmComponentImpl.ccmModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
