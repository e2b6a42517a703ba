/*
 * Builds the object graph that fills in the fields of the two payment-limit activities. A caller
 * gets a Builder, supplies the required AppComponent and optionally a PaymentLimitsModule, then
 * calls build. PaymentLimitsComponentImpl keeps both. On each inject call it asks the module
 * factories' static methods for a new presenter and pulls shared services from AppComponent.
 * Nothing is cached, so every injection builds a fresh presenter.
 */
package com.fenletra.netbank.feature.paymentlimits.inject;

import dagger.internal.Preconditions;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitTransparentHelixActivity;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitTransparentHelixActivity_MembersInjector;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsActivity;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsActivity_MembersInjector;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsInFlowPresenter;
import com.fenletra.netbank.feature.paymentlimits.PaymentLimitsPresenter;

public final class DaggerPaymentLimitsComponent {
  /**
   * Private so that instances come only through builder().
   */
  private DaggerPaymentLimitsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PaymentLimitsModule paymentLimitsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module falls back to a default instance when unset, but AppComponent has no default, so
     * build throws if appComponent(...) was never called.
     */
    public PaymentLimitsComponent build() {
      if (paymentLimitsModule == null) {
        this.paymentLimitsModule = new PaymentLimitsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PaymentLimitsComponentImpl(paymentLimitsModule, appComponent);
    }

    public Builder paymentLimitsModule(PaymentLimitsModule paymentLimitsModule) {
      // A null argument is rejected here at set time, so the default module in build only replaces
      // a module that was never set, not one explicitly passed as null.
      this.paymentLimitsModule = Preconditions.checkNotNull(paymentLimitsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static final class PaymentLimitsComponentImpl implements PaymentLimitsComponent {
    private final PaymentLimitsModule paymentLimitsModule;

    private final AppComponent appComponent;

    private final PaymentLimitsComponentImpl paymentLimitsComponentImpl = this;

    PaymentLimitsComponentImpl(PaymentLimitsModule paymentLimitsModule,
        AppComponent appComponentParam) {
      this.paymentLimitsModule = paymentLimitsModule;
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(PaymentLimitsActivity activity) {
      injectPaymentLimitsActivity(activity);
    }

    @Override
    public void inject(PaymentLimitTransparentHelixActivity activity) {
      injectPaymentLimitTransparentHelixActivity(activity);
    }

    private PaymentLimitTransparentHelixActivity injectPaymentLimitTransparentHelixActivity(
        PaymentLimitTransparentHelixActivity instance) {
      // Each call to paymentLimitsInFlowPresenter builds a new presenter, so two injections get
      // different instances; a null dialogs util from AppComponent fails here instead of inside
      // the activity.
      PaymentLimitTransparentHelixActivity_MembersInjector.injectMPaymentLimitsInFlowPresenter(instance, paymentLimitsInFlowPresenter());
      PaymentLimitTransparentHelixActivity_MembersInjector.injectBaseDialogsUtil(instance, Preconditions.checkNotNullFromComponent(appComponent.getBaseDialogsUtil()));
      return instance;
    }

    private PaymentLimitsActivity injectPaymentLimitsActivity(PaymentLimitsActivity instance) {
      // The presenter is injected first, then analytics and the login navigator; each AppComponent
      // getter is null-checked so a missing binding fails at injection time.
      PaymentLimitsActivity_MembersInjector.injectMPaymentLimitsPresenter(instance, paymentLimitsPresenter());
      PaymentLimitsActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      PaymentLimitsActivity_MembersInjector.injectLoginNav(instance, Preconditions.checkNotNullFromComponent(appComponent.getLoginNav()));
      return instance;
    }

    PaymentLimitsInFlowPresenter paymentLimitsInFlowPresenter() {
      return PaymentLimitsModule_ProvidePaymentLimitInflowPresenterFactory.providePaymentLimitInflowPresenter(paymentLimitsModule, Preconditions.checkNotNullFromComponent(appComponent.getPaymentPreferencesService()));
    }

    PaymentLimitsPresenter paymentLimitsPresenter() {
      // Both services are read from AppComponent on every call and passed in the order the module
      // method declares them, AuthTools before PaymentPreferencesService.
      return PaymentLimitsModule_ProvidePaymentLimitPresenterFactory.providePaymentLimitPresenter(paymentLimitsModule, Preconditions.checkNotNullFromComponent(appComponent.getAppAuthTools()), Preconditions.checkNotNullFromComponent(appComponent.getPaymentPreferencesService()));
    }
  }
}
