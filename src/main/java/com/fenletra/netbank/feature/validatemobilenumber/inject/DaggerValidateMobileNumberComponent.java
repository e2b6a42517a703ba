/*
 * Builds and wires the validate-mobile-number object graph. Builder collects an AppComponent and
 * an optional module, build() creates ValidateMobileNumberComponentImpl, and each inject call
 * fills a scene's fields. The three presenters are reached through SwitchingProvider instances
 * wrapped in DoubleCheck. Each presenter is created on first request by calling a module factory's
 * static method and is then reused for the life of that component. Analytics and LoginNav are
 * fetched from AppComponent at every inject call instead of being cached here.
 */
package com.fenletra.netbank.feature.validatemobilenumber.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpMvp;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpSuccessMvp;
import com.fenletra.netbank.feature.validatemobilenumber.presenter.ValidateMobileNumberMvp;
import com.fenletra.netbank.feature.validatemobilenumber.view.StepUpScene;
import com.fenletra.netbank.feature.validatemobilenumber.view.StepUpScene_MembersInjector;
import com.fenletra.netbank.feature.validatemobilenumber.view.StepUpSuccessScene;
import com.fenletra.netbank.feature.validatemobilenumber.view.StepUpSuccessScene_MembersInjector;
import com.fenletra.netbank.feature.validatemobilenumber.view.ValidateMobileWelcomeScene;
import com.fenletra.netbank.feature.validatemobilenumber.view.ValidateMobileWelcomeScene_MembersInjector;

public final class DaggerValidateMobileNumberComponent {
  private DaggerValidateMobileNumberComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Single-use collector of the component's inputs. Each setter rejects null at once through
   * checkNotNull, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private ValidateMobileNumberModule validateMobileNumberModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder validateMobileNumberModule(ValidateMobileNumberModule validateMobileNumberModule) {
      this.validateMobileNumberModule = Preconditions.checkNotNull(validateMobileNumberModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a fresh instance because it holds no state. A missing
     * AppComponent makes checkBuilderRequirement throw IllegalStateException. Each build() returns
     * a new component, so two built components do not share presenters.
     */
    public ValidateMobileNumberComponent build() {
      if (validateMobileNumberModule == null) {
        this.validateMobileNumberModule = new ValidateMobileNumberModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ValidateMobileNumberComponentImpl(validateMobileNumberModule, appComponent);
    }
  }

  private static final class ValidateMobileNumberComponentImpl implements ValidateMobileNumberComponent {
    private final ValidateMobileNumberModule validateMobileNumberModule;

    private final AppComponent appComponent;

    /**
     * Self reference handed to each SwitchingProvider, so the providers can read the module and
     * AppComponent fields when get() runs.
     */
    private final ValidateMobileNumberComponentImpl validateMobileNumberComponentImpl = this;

    /**
     * Scoped presenter providers, set once in initialize. After the first get(), each returns the
     * same cached presenter, so injecting StepUpScene twice through one component gives both
     * scenes one StepUpMvp.Presenter.
     */
    Provider<ValidateMobileNumberMvp.Presenter> provideReceiveMobilePaymentsPresenterProvider;

    Provider<StepUpMvp.Presenter> provideNetCodeStepUpPresenterProvider;

    Provider<StepUpSuccessMvp.Presenter> provideNetCodeStepUpSuccessPresenterProvider;

    ValidateMobileNumberComponentImpl(ValidateMobileNumberModule validateMobileNumberModuleParam,
        AppComponent appComponentParam) {
      this.validateMobileNumberModule = validateMobileNumberModuleParam;
      this.appComponent = appComponentParam;
      // initialize runs after both fields are assigned, so no provider can see a null module or
      // AppComponent.
      initialize(validateMobileNumberModuleParam, appComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ValidateMobileNumberModule validateMobileNumberModuleParam,
        final AppComponent appComponentParam) {
      // The integers 0, 1 and 2 are the ids that SwitchingProvider.get() switches on. If an id
      // here does not match its case there, a scene is handed the wrong presenter type, which
      // fails with ClassCastException where it is injected.
      this.provideReceiveMobilePaymentsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<ValidateMobileNumberMvp.Presenter>(validateMobileNumberComponentImpl, 0));
      this.provideNetCodeStepUpPresenterProvider = DoubleCheck.provider(new SwitchingProvider<StepUpMvp.Presenter>(validateMobileNumberComponentImpl, 1));
      this.provideNetCodeStepUpSuccessPresenterProvider = DoubleCheck.provider(new SwitchingProvider<StepUpSuccessMvp.Presenter>(validateMobileNumberComponentImpl, 2));
    }

    @Override
    public void inject(ValidateMobileWelcomeScene validateMobileWelcomeScene) {
      injectValidateMobileWelcomeScene(validateMobileWelcomeScene);
    }

    @Override
    public void inject(StepUpScene stepUpScene) {
      injectStepUpScene(stepUpScene);
    }

    @Override
    public void inject(StepUpSuccessScene stepUpSuccessScene) {
      injectStepUpSuccessScene(stepUpSuccessScene);
    }

    /**
     * The presenter comes from the scoped provider and analytics comes straight from AppComponent.
     * checkNotNullFromComponent throws NullPointerException if AppComponent returns null.
     */
    private StepUpScene injectStepUpScene(StepUpScene instance) {
      StepUpScene_MembersInjector.injectPresenter(instance, provideNetCodeStepUpPresenterProvider.get());
      StepUpScene_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      return instance;
    }

    private StepUpSuccessScene injectStepUpSuccessScene(StepUpSuccessScene instance) {
      StepUpSuccessScene_MembersInjector.injectPresenter(instance, provideNetCodeStepUpSuccessPresenterProvider.get());
      StepUpSuccessScene_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      return instance;
    }

    /**
     * Same pattern as the other injectors, plus LoginNav, which is also read fresh from
     * AppComponent on every call.
     */
    private ValidateMobileWelcomeScene injectValidateMobileWelcomeScene(
        ValidateMobileWelcomeScene instance) {
      ValidateMobileWelcomeScene_MembersInjector.injectPresenter(instance, provideReceiveMobilePaymentsPresenterProvider.get());
      ValidateMobileWelcomeScene_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      ValidateMobileWelcomeScene_MembersInjector.injectLoginNav(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginNav()));
      return instance;
    }

    /**
     * One Provider class serves all three bindings by dispatching on id. It does no caching
     * itself; that is left to the DoubleCheck wrapper.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ValidateMobileNumberComponentImpl validateMobileNumberComponentImpl;

      private final int id;

      SwitchingProvider(ValidateMobileNumberComponentImpl validateMobileNumberComponentImpl,
          int id) {
        this.validateMobileNumberComponentImpl = validateMobileNumberComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each case pulls its dependencies from AppComponent at call time and null-checks each
        // one. It then passes them, with the stored module, to the matching factory's static
        // method, which builds the presenter.
        switch (id) {
          case 0: // com.fenletra.netbank.feature.validatemobilenumber.presenter.ValidateMobileNumberMvp.Presenter
          return (T) ValidateMobileNumberModule_ProvideReceiveMobilePaymentsPresenterFactory.provideReceiveMobilePaymentsPresenter(validateMobileNumberComponentImpl.validateMobileNumberModule, Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getAppAuthTools()), Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getAccountsModel()), Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getStpModel()));

          case 1: // com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpMvp.Presenter
          return (T) ValidateMobileNumberModule_ProvideNetCodeStepUpPresenterFactory.provideNetCodeStepUpPresenter(validateMobileNumberComponentImpl.validateMobileNumberModule, Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getStpModel()), Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getHelixServiceExceptionHandler()), Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getAppPreferences()), Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getAuthenticationManager()));

          case 2: // com.fenletra.netbank.feature.validatemobilenumber.presenter.StepUpSuccessMvp.Presenter
          return (T) ValidateMobileNumberModule_ProvideNetCodeStepUpSuccessPresenterFactory.provideNetCodeStepUpSuccessPresenter(validateMobileNumberComponentImpl.validateMobileNumberModule, Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getAccountsModel()), Preconditions.checkNotNullFromComponent(validateMobileNumberComponentImpl.appComponent.getAppPreferences()));

          // initialize creates only ids 0 to 2, so reaching this branch means an id was used
          // without a matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
