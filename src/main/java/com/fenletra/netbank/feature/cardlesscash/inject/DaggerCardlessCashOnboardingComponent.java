/*
 * Assembles the cardless cash onboarding component. The Builder takes a required AppComponent and
 * an optional CardlessCashOnboardingModule, and build() creates the implementation. The
 * implementation exposes the presenter through a DoubleCheck-wrapped SwitchingProvider. The
 * presenter is therefore built on the first getPresenter() call, and the same instance is returned
 * for that component afterwards. SwitchingProvider id 0 builds the presenter through the module
 * factory's static helper, taking Analytics from AppComponent. inject() for the onboarding
 * activity has an empty body.
 */
package com.fenletra.netbank.feature.cardlesscash.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.cardlesscash.activities.CardlessCashOnboardingActivity;
import com.fenletra.netbank.feature.cardlesscash.presenter.CardlessCashOnboardingPresenter;

public final class DaggerCardlessCashOnboardingComponent {
  private DaggerCardlessCashOnboardingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CardlessCashOnboardingModule cardlessCashOnboardingModule;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, at the setter, rather than later in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder cardlessCashOnboardingModule(
        CardlessCashOnboardingModule cardlessCashOnboardingModule) {
      this.cardlessCashOnboardingModule = Preconditions.checkNotNull(cardlessCashOnboardingModule);
      return this;
    }

    public CardlessCashOnboardingComponent build() {
      // The module is optional: when none was supplied, a default-constructed one is used.
      if (cardlessCashOnboardingModule == null) {
        this.cardlessCashOnboardingModule = new CardlessCashOnboardingModule();
      }
      // AppComponent is mandatory. build() throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CardlessCashOnboardingComponentImpl(cardlessCashOnboardingModule, appComponent);
    }
  }

  private static final class CardlessCashOnboardingComponentImpl implements CardlessCashOnboardingComponent {
    private final CardlessCashOnboardingModule cardlessCashOnboardingModule;

    private final AppComponent appComponent;

    /**
     * A self-reference handed to each SwitchingProvider so it can read this component's module and
     * AppComponent.
     */
    private final CardlessCashOnboardingComponentImpl cardlessCashOnboardingComponentImpl = this;

    Provider<CardlessCashOnboardingPresenter> provideCardlessCashOnboardingPresenterProvider;

    CardlessCashOnboardingComponentImpl(
        CardlessCashOnboardingModule cardlessCashOnboardingModuleParam,
        AppComponent appComponentParam) {
      this.cardlessCashOnboardingModule = cardlessCashOnboardingModuleParam;
      this.appComponent = appComponentParam;
      initialize(cardlessCashOnboardingModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final CardlessCashOnboardingModule cardlessCashOnboardingModuleParam,
        final AppComponent appComponentParam) {
      // DoubleCheck caches the first result, so all getPresenter() calls on this component share
      // one presenter. Id 0 selects the presenter branch in SwitchingProvider.
      this.provideCardlessCashOnboardingPresenterProvider = DoubleCheck.provider(new SwitchingProvider<CardlessCashOnboardingPresenter>(cardlessCashOnboardingComponentImpl, 0));
    }

    @Override
    public CardlessCashOnboardingPresenter getPresenter() {
      return provideCardlessCashOnboardingPresenterProvider.get();
    }

    @Override
    public void inject(CardlessCashOnboardingActivity activity) {
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CardlessCashOnboardingComponentImpl cardlessCashOnboardingComponentImpl;

      private final int id;

      SwitchingProvider(
          CardlessCashOnboardingComponentImpl cardlessCashOnboardingComponentImpl, int id) {
        this.cardlessCashOnboardingComponentImpl = cardlessCashOnboardingComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenletra.netbank.feature.cardlesscash.presenter.CardlessCashOnboardingPresenter 
          // checkNotNullFromComponent fails if AppComponent returns null Analytics, before the
          // module is ever called.
          return (T) CardlessCashOnboardingModule_ProvideCardlessCashOnboardingPresenterFactory.provideCardlessCashOnboardingPresenter(cardlessCashOnboardingComponentImpl.cardlessCashOnboardingModule, Preconditions.checkNotNullFromComponent(cardlessCashOnboardingComponentImpl.appComponent.getAnalytics()));

          // initialize only creates id 0, so any other id ends here with an AssertionError
          // carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
