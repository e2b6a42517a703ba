/*
 * Builds the password-management object graph with Dagger. A Builder takes a required
 * UiAppComponent and an optional PasswordManagementModule, and build creates the component. The
 * component keeps five lazily built, cached providers, each backed by a SwitchingProvider chosen
 * by an int id. Both presenters pull the same cached response model, which in turn pulls the
 * cached validation checker and content mapper. Auth tools, coroutine support, the repository and
 * analytics are fetched from UiAppComponent only when a provider first builds the object that
 * needs them.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel;
import com.fenletra.netbank.business.passwordmanagement.mapper.ContentMapper;
import com.fenletra.netbank.business.passwordmanagement.validation.AemValidationChecker;
import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.passwordmanagement.CreateNewPasswordPresenter;
import com.fenletra.netbank.ui.passwordmanagement.ReenterPasswordPresenter;
import com.fenletra.netbank.ui.passwordmanagement.analytics.PasswordManagementAnalytics;

@SuppressWarnings(value = {
    "rawtypes",
    "unchecked"
})
public final class DaggerPasswordManagementComponent {
  private DaggerPasswordManagementComponent() {
  }

  public static DaggerPasswordManagementComponent.Builder builder() {
    return new DaggerPasswordManagementComponent.Builder();
  }

  public static final class Builder {
    /**
     * Optional. If it is still null when build runs, a default module is created.
     */
    private PasswordManagementModule passwordManagementModule;

    private UiAppComponent uiAppComponent;

    private Builder() {
    }

    public DaggerPasswordManagementComponent.Builder passwordManagementModule(
        PasswordManagementModule passwordManagementModule) {
      // Rejects null at once with NullPointerException. Passing null therefore does not fall back
      // to the default module.
      this.passwordManagementModule = Preconditions.checkNotNull(passwordManagementModule);
      return this;
    }

    public DaggerPasswordManagementComponent.Builder uiAppComponent(UiAppComponent uiAppComponent) {
      this.uiAppComponent = Preconditions.checkNotNull(uiAppComponent);
      return this;
    }

    public PasswordManagementComponent build() {
      if (passwordManagementModule == null) {
        // Fallback used when the caller never supplied a module.
        this.passwordManagementModule = new PasswordManagementModule();
      }
      // Throws IllegalStateException if uiAppComponent was never set, since every provider except
      // the checker and mapper needs it.
      Preconditions.checkBuilderRequirement(uiAppComponent, UiAppComponent.class);
      return new PasswordManagementComponentImpl(passwordManagementModule, uiAppComponent);
    }
  }

  private static final class PasswordManagementComponentImpl implements PasswordManagementComponent {
    private final PasswordManagementModule passwordManagementModule;

    private final UiAppComponent uiAppComponent;

    /**
     * Self-reference handed to each SwitchingProvider, so it can reach the module, the parent
     * component and the sibling providers.
     */
    private final PasswordManagementComponentImpl passwordManagementComponentImpl = this;

    /**
     * Each provider field below is wrapped in DoubleCheck. Within one component, its object is
     * built on the first get and the same instance is returned afterwards.
     */
    Provider<AemValidationChecker> providesAemValidationCheckerProvider;

    Provider<ContentMapper> providesContentMapperProvider;

    Provider<PasswordManagementResponseModel> providesPasswordManagementResponseModelProvider;

    Provider<CreateNewPasswordPresenter> providesChangePasswordPresenterProvider;

    Provider<ReenterPasswordPresenter> providesReenterPasswordPresenterProvider;

    PasswordManagementComponentImpl(PasswordManagementModule passwordManagementModule,
        UiAppComponent uiAppComponent) {
      this.passwordManagementModule = passwordManagementModule;
      this.uiAppComponent = uiAppComponent;

      initialize(passwordManagementModule, uiAppComponent);
    }

    /**
     * Static accessors let the nested SwitchingProvider read this component's private module and
     * parent component.
     */
    static PasswordManagementModule getPasswordManagementModule(PasswordManagementComponentImpl impl) {
      return impl.passwordManagementModule;
    }

    static UiAppComponent getUiAppComponent(PasswordManagementComponentImpl impl) {
      return impl.uiAppComponent;
    }

    /**
     * Not cached: every call goes through the module's providesAnalytics again. If
     * uiAppComponent.getAnalytics() returns null, checkNotNullFromComponent throws.
     */
    PasswordManagementAnalytics passwordManagementAnalytics() {
      return PasswordManagementModule_ProvidesAnalyticsFactory.providesAnalytics(passwordManagementModule, Preconditions.checkNotNullFromComponent(uiAppComponent.getAnalytics()));
    }

    private void initialize(final PasswordManagementModule passwordManagementModule,
        final UiAppComponent uiAppComponent) {
      // Assignment order does not matter. A SwitchingProvider reads its sibling providers only
      // inside get, which callers can reach only after the constructor, and so initialize, has
      // finished. Ids: 0 is the create presenter, 1 the model, 2 the checker, 3 the mapper and 4
      // the re-enter presenter.
      this.providesAemValidationCheckerProvider = DoubleCheck.provider(new SwitchingProvider<>(passwordManagementComponentImpl, 2));
      this.providesContentMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(passwordManagementComponentImpl, 3));
      this.providesPasswordManagementResponseModelProvider = DoubleCheck.provider(new SwitchingProvider<>(passwordManagementComponentImpl, 1));
      this.providesChangePasswordPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(passwordManagementComponentImpl, 0));
      this.providesReenterPasswordPresenterProvider = DoubleCheck.provider(new SwitchingProvider<>(passwordManagementComponentImpl, 4));
    }

    @Override
    public CreateNewPasswordPresenter getCreateNewPasswordPresenter() {
      // The first call builds the presenter through case 0. Later calls on this component return
      // that same instance.
      return this.providesChangePasswordPresenterProvider.get();
    }

    @Override
    public PasswordManagementResponseModel getPasswordManagementResponseModel() {
      return this.providesPasswordManagementResponseModelProvider.get();
    }

    @Override
    public ReenterPasswordPresenter getReenterPasswordPresenter() {
      return this.providesReenterPasswordPresenterProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PasswordManagementComponentImpl passwordManagementComponentImpl;

      /**
       * Selects which object get builds. The mapping from id to type is fixed by the values passed
       * in initialize.
       */
      private final int id;

      SwitchingProvider(PasswordManagementComponentImpl passwordManagementComponentImpl, int id) {
        this.passwordManagementComponentImpl = passwordManagementComponentImpl;
        this.id = id;
      }

      @SuppressWarnings(value = "unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenletra.netbank.ui.passwordmanagement.CreateNewPasswordPresenter 
          // Example: the first getCreateNewPasswordPresenter call runs this case. It calls the
          // model provider (case 1), which calls cases 2 and 3. A later
          // getReenterPasswordPresenter (case 4) reuses the model already cached, so both
          // presenters share one model.
          return (T) PasswordManagementModule_ProvidesChangePasswordPresenterFactory.providesChangePasswordPresenter(getPasswordManagementModule(passwordManagementComponentImpl), Preconditions.checkNotNullFromComponent(getUiAppComponent(passwordManagementComponentImpl).getAuthTools()), passwordManagementComponentImpl.providesPasswordManagementResponseModelProvider.get(), Preconditions.checkNotNullFromComponent(getUiAppComponent(passwordManagementComponentImpl).getCoroutineSupport()), passwordManagementComponentImpl.passwordManagementAnalytics());

          case 1: // com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel 
          return (T) PasswordManagementModule_ProvidesPasswordManagementResponseModelFactory.providesPasswordManagementResponseModel(getPasswordManagementModule(passwordManagementComponentImpl), Preconditions.checkNotNullFromComponent(getUiAppComponent(passwordManagementComponentImpl).getPasswordManagementRepository()), passwordManagementComponentImpl.providesAemValidationCheckerProvider.get(), passwordManagementComponentImpl.providesContentMapperProvider.get());

          case 2: // com.fenletra.netbank.business.passwordmanagement.validation.AemValidationChecker 
          return (T) PasswordManagementModule_ProvidesAemValidationCheckerFactory.providesAemValidationChecker(getPasswordManagementModule(passwordManagementComponentImpl));

          case 3: // com.fenletra.netbank.business.passwordmanagement.mapper.ContentMapper 
          return (T) PasswordManagementModule_ProvidesContentMapperFactory.providesContentMapper(getPasswordManagementModule(passwordManagementComponentImpl));

          case 4: // com.fenletra.netbank.ui.passwordmanagement.ReenterPasswordPresenter 
          return (T) PasswordManagementModule_ProvidesReenterPasswordPresenterFactory.providesReenterPasswordPresenter(getPasswordManagementModule(passwordManagementComponentImpl), Preconditions.checkNotNullFromComponent(getUiAppComponent(passwordManagementComponentImpl).getCoroutineSupport()), passwordManagementComponentImpl.providesPasswordManagementResponseModelProvider.get(), passwordManagementComponentImpl.passwordManagementAnalytics());

          // Reached only for an id outside 0 to 4, none of which initialize creates.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
