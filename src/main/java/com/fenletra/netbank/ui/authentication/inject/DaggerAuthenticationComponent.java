/*
 * Assembles an AuthenticationComponent. A Builder takes the required UiAppComponent, and build()
 * creates AuthenticationComponentImpl, which wires one cached provider per biometric type. Each
 * provider is a DoubleCheck around a SwitchingProvider whose integer id selects the module factory
 * method to call. The first get() builds the object, and later calls return that same instance for
 * the life of the component. Every presenter takes its analytics from the shared analytics
 * provider; the other inputs come from null-checked UiAppComponent getters.
 */
package com.fenletra.netbank.ui.authentication.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnableLaterPresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricEnablePresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricOnboardingPresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricSuccessPresenter;
import com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics;
import com.fenletra.netbank.ui.authentication.view.reonboarding.BiometricChangeNotificationPresenter;

public final class DaggerAuthenticationComponent {
  private DaggerAuthenticationComponent() {
  }

  /**
   * The outer class has a private constructor, so components are created only through this
   * Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UiAppComponent uiAppComponent;

    private Builder() {
    }

    /**
     * Set the component dependencies.
     */
    public Builder uiAppComponent(UiAppComponent uiAppComponent) {
      // A null argument fails here with a NullPointerException, so the error points at the caller
      // rather than surfacing later.
      this.uiAppComponent = Preconditions.checkNotNull(uiAppComponent);
      return this;
    }

    public AuthenticationComponent build() {
      // Throws IllegalStateException if uiAppComponent was never set, because every external input
      // is read from it.
      Preconditions.checkBuilderRequirement(uiAppComponent, UiAppComponent.class);
      return new AuthenticationComponentImpl(uiAppComponent);
    }
  }

  private static final class AuthenticationComponentImpl implements AuthenticationComponent {
    /**
     * Self-reference handed to each SwitchingProvider so its switch cases can reach the sibling
     * provider fields and uiAppComponent.
     */
    private final AuthenticationComponentImpl authenticationComponentImpl = this;

    /**
     * Read by SwitchingProvider at get() time; this provider is the source of the analytics passed
     * to every presenter.
     */
    Provider<BiometricsOnboardingAnalytics> providesBiometricsOnboardingAnalyticsProvider;

    Provider<BiometricOnboardingPresenter> providesBiometricOnboardingPresenterProvider;

    Provider<BiometricSuccessPresenter> providesBiometricSuccessPresenterProvider;

    Provider<BiometricEnableLaterPresenter> providesBiometricEnableLaterPresenterProvider;

    Provider<BiometricEnablePresenter> providesBiometricEnablePresenterProvider;

    Provider<BiometricChangeNotificationPresenter> providesBiometricChangeNotificationPresenterProvider;

    private final UiAppComponent uiAppComponent;

    AuthenticationComponentImpl(UiAppComponent uiAppComponentParam) {
      this.uiAppComponent = uiAppComponentParam;
      // initialize runs inside the constructor, so every provider field is assigned before any
      // component getter can be called.
      initialize(uiAppComponentParam);
    }

    /**
     * Used to setup the authentication component.
     */
    private void initialize(final UiAppComponent uiAppComponentParam) {
      // Assignment order does not affect correctness, because SwitchingProvider reads the
      // analytics field only inside get(). Each id must match the switch case that returns the
      // declared type, or the unchecked cast fails with a ClassCastException at the caller. For
      // example, id 1 pairs with BiometricsOnboardingAnalytics and reaches case 1.
      this.providesBiometricsOnboardingAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<BiometricsOnboardingAnalytics>(authenticationComponentImpl, 1));
      this.providesBiometricOnboardingPresenterProvider = DoubleCheck.provider(new SwitchingProvider<BiometricOnboardingPresenter>(authenticationComponentImpl, 0));
      this.providesBiometricSuccessPresenterProvider = DoubleCheck.provider(new SwitchingProvider<BiometricSuccessPresenter>(authenticationComponentImpl, 2));
      this.providesBiometricEnableLaterPresenterProvider = DoubleCheck.provider(new SwitchingProvider<BiometricEnableLaterPresenter>(authenticationComponentImpl, 3));
      this.providesBiometricEnablePresenterProvider = DoubleCheck.provider(new SwitchingProvider<BiometricEnablePresenter>(authenticationComponentImpl, 4));
      this.providesBiometricChangeNotificationPresenterProvider = DoubleCheck.provider(new SwitchingProvider<BiometricChangeNotificationPresenter>(authenticationComponentImpl, 5));
    }

    /**
     * Returns the same presenter on every call for this component instance, since DoubleCheck
     * stores the first result.
     */
    @Override
    public BiometricChangeNotificationPresenter getBiometricChangeNotificationPresenter() {
      return providesBiometricChangeNotificationPresenterProvider.get();
    }

    @Override
    public BiometricEnableLaterPresenter getBiometricEnableLaterPresenter() {
      return providesBiometricEnableLaterPresenterProvider.get();
    }

    @Override
    public BiometricEnablePresenter getBiometricEnablePresenter() {
      return providesBiometricEnablePresenterProvider.get();
    }

    @Override
    public BiometricOnboardingPresenter getBiometricOnboardingPresenter() {
      return providesBiometricOnboardingPresenterProvider.get();
    }

    @Override
    public BiometricSuccessPresenter getBiometricSuccessPresenter() {
      return providesBiometricSuccessPresenterProvider.get();
    }

    @Override
    public BiometricsOnboardingAnalytics getBiometricsOnboardingAnalytics() {
      // Also the instance each presenter was built with, because every case reads this same
      // DoubleCheck provider.
      return providesBiometricsOnboardingAnalyticsProvider.get();
    }

    /**
     * One class dispatches on id instead of one class per binding. It creates a new object on each
     * call and relies on the DoubleCheck wrapper for reuse.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AuthenticationComponentImpl authenticationComponentImpl;

      private final int id;

      SwitchingProvider(AuthenticationComponentImpl authenticationComponentImpl, int id) {
        this.authenticationComponentImpl = authenticationComponentImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Ids 0 to 5 each map to one module factory method; any other id falls to the default and
        // throws.
        switch (id) {
          case 0: // com.fenletra.netbank.ui.authentication.presenter.BiometricOnboardingPresenter [com.fenletra.netbank.ui.authentication.inject.AuthenticationModule_ProvidesBiometricOnboardingPresenterFactory]
          // Cases 0, 2, 3, 4 and 5 call get() on the analytics provider, so building any presenter
          // first builds, or reuses, the object from case 1.
          return (T) AuthenticationModule_ProvidesBiometricOnboardingPresenterFactory.providesBiometricOnboardingPresenter(authenticationComponentImpl.providesBiometricsOnboardingAnalyticsProvider.get());

          case 1: // com.fenletra.netbank.ui.authentication.presenter.BiometricsOnboardingAnalytics [com.fenletra.netbank.ui.authentication.inject.AuthenticationModule_ProvidesBiometricsOnboardingAnalyticsFactory]
          // checkNotNullFromComponent throws a NullPointerException if
          // UiAppComponent.getAnalytics() returns null.
          return (T) AuthenticationModule_ProvidesBiometricsOnboardingAnalyticsFactory.providesBiometricsOnboardingAnalytics(Preconditions.checkNotNullFromComponent(authenticationComponentImpl.uiAppComponent.getAnalytics()));

          case 2: // com.fenletra.netbank.ui.authentication.presenter.BiometricSuccessPresenter [com.fenletra.netbank.ui.authentication.inject.AuthenticationModule_ProvidesBiometricSuccessPresenterFactory]
          return (T) AuthenticationModule_ProvidesBiometricSuccessPresenterFactory.providesBiometricSuccessPresenter(authenticationComponentImpl.providesBiometricsOnboardingAnalyticsProvider.get());

          case 3: // com.fenletra.netbank.ui.authentication.presenter.BiometricEnableLaterPresenter [com.fenletra.netbank.ui.authentication.inject.AuthenticationModule_ProvidesBiometricEnableLaterPresenterFactory]
          return (T) AuthenticationModule_ProvidesBiometricEnableLaterPresenterFactory.providesBiometricEnableLaterPresenter(authenticationComponentImpl.providesBiometricsOnboardingAnalyticsProvider.get());

          case 4: // com.fenletra.netbank.ui.authentication.presenter.BiometricEnablePresenter [com.fenletra.netbank.ui.authentication.inject.AuthenticationModule_ProvidesBiometricEnablePresenterFactory]
          // UiAuthTools, BiometricTokenManager and DataStorage each come from UiAppComponent and
          // are null-checked; the analytics comes from the shared provider.
          return (T) AuthenticationModule_ProvidesBiometricEnablePresenterFactory.providesBiometricEnablePresenter(Preconditions.checkNotNullFromComponent(authenticationComponentImpl.uiAppComponent.getAuthTools()), Preconditions.checkNotNullFromComponent(authenticationComponentImpl.uiAppComponent.getBiometricTokenManager()), Preconditions.checkNotNullFromComponent(authenticationComponentImpl.uiAppComponent.getAppPreferences()), authenticationComponentImpl.providesBiometricsOnboardingAnalyticsProvider.get());

          case 5: // com.fenletra.netbank.ui.authentication.view.reonboarding.BiometricChangeNotificationPresenter [com.fenletra.netbank.ui.authentication.inject.AuthenticationModule_ProvidesBiometricChangeNotificationPresenterFactory]
          return (T) AuthenticationModule_ProvidesBiometricChangeNotificationPresenterFactory.providesBiometricChangeNotificationPresenter(Preconditions.checkNotNullFromComponent(authenticationComponentImpl.uiAppComponent.getAuthenticationManager()), authenticationComponentImpl.providesBiometricsOnboardingAnalyticsProvider.get());

          // Reached only if a SwitchingProvider holds an id outside 0 to 5, which initialize never
          // assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
