/*
 * Builds the object graph for the transfer redraw info screen. A builder takes a required
 * AppComponent and an optional module, and the component exposes a single presenter. That
 * presenter is created on the first getPresenter call from app preferences and analytics supplied
 * by AppComponent, then reused for the component's lifetime. The nested provider reaches the
 * module and AppComponent through the component instance, which initialize wires up in the
 * constructor.
 */
package com.fenletra.netbank.feature.homeloanredraw.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.homeloanredraw.presenter.TransferRedrawInfoPresenter;
import com.fenletra.netbank.feature.homeloanredraw.view.TransferRedrawInfoActivity;

public final class DaggerTransferRedrawInfoComponent {
  private DaggerTransferRedrawInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TransferRedrawInfoModule transferRedrawInfoModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected with an exception; omitting the call is fine since build creates a default
     * module.
     */
    public Builder transferRedrawInfoModule(
        TransferRedrawInfoModule transferRedrawInfoModule) {
      this.transferRedrawInfoModule = Preconditions.checkNotNull(transferRedrawInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * appComponent is mandatory because app preferences and analytics come only from it; when it
     * is missing, checkBuilderRequirement throws.
     */
    public TransferRedrawInfoComponent build() {
      if (transferRedrawInfoModule == null) {
        this.transferRedrawInfoModule = new TransferRedrawInfoModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TransferRedrawInfoComponentImpl(transferRedrawInfoModule, appComponent);
    }
  }

  private static final class TransferRedrawInfoComponentImpl implements TransferRedrawInfoComponent {
    private final TransferRedrawInfoModule transferRedrawInfoModule;

    /**
     * Self-reference passed to the SwitchingProvider so it can read this component's module and
     * AppComponent.
     */
    private final TransferRedrawInfoComponentImpl transferRedrawInfoComponentImpl = this;

    private final AppComponent appComponent;

    Provider<TransferRedrawInfoPresenter> providePresenterProvider;

    TransferRedrawInfoComponentImpl(TransferRedrawInfoModule transferRedrawInfoModuleParam,
        AppComponent appComponentParam) {
      this.transferRedrawInfoModule = transferRedrawInfoModuleParam;
      this.appComponent = appComponentParam;
      initialize(transferRedrawInfoModuleParam, appComponentParam);
    }

    static TransferRedrawInfoModule getTransferRedrawInfoModule(
        TransferRedrawInfoComponentImpl instance) {
      return instance.transferRedrawInfoModule;
    }

    static AppComponent getAppComponent(TransferRedrawInfoComponentImpl instance) {
      return instance.appComponent;
    }

    private void initialize(final TransferRedrawInfoModule transferRedrawInfoModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck caches the result, so the first getPresenter builds the presenter and later
      // calls return that same instance.
      this.providePresenterProvider = DoubleCheck.provider(new SwitchingProvider<TransferRedrawInfoPresenter>(transferRedrawInfoComponentImpl, 0));
    }

    /**
     * The body is empty, so calling it assigns nothing into the activity.
     */
    @Override
    public void inject(TransferRedrawInfoActivity activity) {
    }

    @Override
    public TransferRedrawInfoPresenter getPresenter() {
      return providePresenterProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final TransferRedrawInfoComponentImpl transferRedrawInfoComponentImpl;

      private final int id;

      SwitchingProvider(TransferRedrawInfoComponentImpl transferRedrawInfoComponentImpl,
          int id) {
        this.transferRedrawInfoComponentImpl = transferRedrawInfoComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is valid. It reads app preferences and analytics from AppComponent, throwing
        // if either is null, and passes them to the module. Any other id throws AssertionError.
        switch (id) {
          case 0: // com.fenletra.netbank.feature.homeloanredraw.presenter.TransferRedrawInfoPresenter 
          return (T) TransferRedrawInfoModule_ProvidePresenterFactory.providePresenter(getTransferRedrawInfoModule(transferRedrawInfoComponentImpl), Preconditions.checkNotNullFromComponent(getAppComponent(transferRedrawInfoComponentImpl).getAppPreferences()), Preconditions.checkNotNullFromComponent(getAppComponent(transferRedrawInfoComponentImpl).getAnalytics()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
