/*
 * Builds an AccountHeaderSceneComponent from an optional AccountHeaderSceneModule and a required
 * AppComponent. The implementation wraps a SwitchingProvider in DoubleCheck, so the details
 * presenter is created on the first request and reused for the life of that component. inject sets
 * a DetailsInfoScene's analytics straight from the AppComponent and its presenter from that cached
 * provider. Every presenter dependency comes from an AppComponent getter and is checked for null.
 */
package com.fenletra.netbank.feature.accountdetails.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.accountdetails.contract.DetailsSceneContract;
import com.fenletra.netbank.feature.accountdetails.view.DetailsInfoScene;
import com.fenletra.netbank.feature.accountdetails.view.DetailsInfoScene_MembersInjector;

public final class DaggerAccountHeaderSceneComponent {
  /**
   * Private, so builder() is the only way in.
   */
  private DaggerAccountHeaderSceneComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AccountHeaderSceneModule accountHeaderSceneModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder accountHeaderSceneModule(AccountHeaderSceneModule accountHeaderSceneModule) {
      // checkNotNull rejects a null module here, at the call, rather than later in build().
      this.accountHeaderSceneModule = Preconditions.checkNotNull(accountHeaderSceneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails immediately; leaving it unset instead fails in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountHeaderSceneComponent build() {
      // An omitted module is replaced by a new one, which works because the module has a
      // no-argument constructor.
      if (accountHeaderSceneModule == null) {
        this.accountHeaderSceneModule = new AccountHeaderSceneModule();
      }
      // Throws IllegalStateException when appComponent(...) was never called, since every
      // presenter dependency comes from it.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AccountHeaderSceneComponentImpl(accountHeaderSceneModule, appComponent);
    }
  }

  private static final class AccountHeaderSceneComponentImpl implements AccountHeaderSceneComponent {
    /**
     * Self-reference handed to SwitchingProvider so it can read this component's module and
     * appComponent fields.
     */
    private final AccountHeaderSceneComponentImpl accountHeaderSceneComponentImpl = this;

    /**
     * Not final because it is assigned in initialize; injectDetailsInfoScene reads it, so
     * initialize must run before any inject call.
     */
    Provider<DetailsSceneContract.Presenter> provideDetailsPresenterProvider;

    private final AccountHeaderSceneModule accountHeaderSceneModule;

    private final AppComponent appComponent;

    AccountHeaderSceneComponentImpl(AccountHeaderSceneModule accountHeaderSceneModule,
        AppComponent appComponent) {

      this.appComponent = appComponent;
      this.accountHeaderSceneModule = accountHeaderSceneModule;
      // Called after both fields are set. The SwitchingProvider reads those fields only when get()
      // is called.
      initialize(accountHeaderSceneModule, appComponent);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AccountHeaderSceneModule accountHeaderSceneModule,
        final AppComponent appComponent) {
      // DoubleCheck memoizes the first get() result under a lock. For example, two inject calls on
      // the same component give both scenes the same presenter, while a second component gives a
      // new one. Id 0 selects the presenter case.
      this.provideDetailsPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(accountHeaderSceneComponentImpl, 0));

    }

    @Override
    public void inject(DetailsInfoScene detailsInfoScene) {
      injectDetailsInfoScene(detailsInfoScene);
    }

    private DetailsInfoScene injectDetailsInfoScene(DetailsInfoScene instance) {
      // Analytics is not cached by this component and is fetched from the AppComponent on each
      // injection.
      DetailsInfoScene_MembersInjector.injectMAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
      // Goes through the DoubleCheck provider, so only the first injection builds a presenter.
      DetailsInfoScene_MembersInjector.injectMPresenter(instance, provideDetailsPresenterProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AccountHeaderSceneComponentImpl accountHeaderSceneComponentImpl;

      private final int id;

      SwitchingProvider(AccountHeaderSceneComponentImpl accountHeaderSceneComponentImpl,
          int id) {
        this.accountHeaderSceneComponentImpl = accountHeaderSceneComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only id 0 is defined; any other id throws AssertionError.
        switch (id) {
          case 0: // com.fenletra.netbank.feature.accountdetails.contract.DetailsSceneContract.Presenter 
          // Each dependency is read from the AppComponent at this moment and checked for null
          // before the module builds the presenter.
          return (T) AccountHeaderSceneModule_ProvideDetailsPresenterFactory.provideDetailsPresenter(accountHeaderSceneComponentImpl.accountHeaderSceneModule,
              Preconditions.checkNotNullFromComponent(accountHeaderSceneComponentImpl.appComponent.getStatementModel()),
              Preconditions.checkNotNullFromComponent(accountHeaderSceneComponentImpl.appComponent.getSecurePreference()),
              Preconditions.checkNotNullFromComponent(accountHeaderSceneComponentImpl.appComponent.getGson()),
              Preconditions.checkNotNullFromComponent(accountHeaderSceneComponentImpl.appComponent.getAnalytics()));

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
