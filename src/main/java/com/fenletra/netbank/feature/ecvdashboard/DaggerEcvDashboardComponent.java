/*
 * Builds the dashboard component: a builder collects the module and the app component, and the
 * component then fills the activity's presenter field on each inject call. The presenter is built
 * again on every injection. Its inputs are the module, a new Switches wrapping the app component's
 * switchblade manager, and the app component's auth tools. Nothing is cached between calls.
 */
package com.fenletra.netbank.feature.ecvdashboard;

import dagger.internal.Preconditions;

import com.fenletra.featureflagging.Switches;
import com.fenletra.netbank.dagger.AppComponent;

public final class DaggerEcvDashboardComponent {
  private DaggerEcvDashboardComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EcvDashboardModule ecvDashboardModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder ecvDashboardModule(EcvDashboardModule ecvDashboardModule) {
      // Rejects null at once, so a null module fails here rather than at build time; leaving the
      // module unset instead lets build supply a default.
      this.ecvDashboardModule = Preconditions.checkNotNull(ecvDashboardModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new instance, but the app component is required,
     * and build throws if appComponent was never called.
     */
    public EcvDashboardComponent build() {
      if (ecvDashboardModule == null) {
        this.ecvDashboardModule = new EcvDashboardModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EcvDashboardComponentImpl(ecvDashboardModule, appComponent);
    }
  }

  private static final class EcvDashboardComponentImpl implements EcvDashboardComponent {
    private final EcvDashboardModule ecvDashboardModule;

    private final AppComponent appComponent;

    private final EcvDashboardComponentImpl ecvDashboardComponentImpl = this;

    EcvDashboardComponentImpl(EcvDashboardModule ecvDashboardModule, AppComponent appComponent) {
      this.ecvDashboardModule = ecvDashboardModule;
      this.appComponent = appComponent;
    }

    private EcvDashboardActivity injectEcvDashboardActivity(EcvDashboardActivity instance) {
      EcvDashboardActivity_MembersInjector.injectEcvDashboardPresenter(instance, ecvDashboardPresenter());
      return instance;
    }

    EcvDashboardPresenter ecvDashboardPresenter() {
      // Fetches the auth tools from the app component on each call and throws if they come back
      // null, so no presenter is built with missing auth tools.
      return EcvDashboardModule_ProvideEcvDashboardPresenterFactory.provideEcvDashboardPresenter(ecvDashboardModule, switches(), Preconditions.checkNotNullFromComponent(appComponent.getAuthTools()));
    }

    Switches switches() {
      return new Switches(Preconditions.checkNotNullFromComponent(appComponent.getSwitchbladeManager()));
    }

    @Override
    public void inject(EcvDashboardActivity activity) {
      injectEcvDashboardActivity(activity);
    }
  }
}
