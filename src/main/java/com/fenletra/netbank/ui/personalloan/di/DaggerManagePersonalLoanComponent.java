/*
 * Assembles the personal-loan component that hands out an IncreasePersonalLoanPresenter. Builder
 * collects a ManagePersonalLoanModule, which defaults to a new one, and a UiAppComponent, which
 * must be set before build. The implementation wraps two SwitchingProviders in DoubleCheck, so the
 * content model and the presenter are each created at most once per component and then reused.
 * Asking for the presenter first fetches the cached content model through the other provider. It
 * then pulls analytics, application and content service from the UiAppComponent.
 */
package com.fenletra.netbank.ui.personalloan.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.inject.UiAppComponent;
import com.fenletra.netbank.ui.personalloan.PersonalLoanContentModel;
import com.fenletra.netbank.ui.personalloan.increaseloan.IncreasePersonalLoanPresenter;

public final class DaggerManagePersonalLoanComponent {
  private DaggerManagePersonalLoanComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ManagePersonalLoanModule managePersonalLoanModule;

    private UiAppComponent uiAppComponent;

    private Builder() {
    }

    public Builder managePersonalLoanModule(ManagePersonalLoanModule managePersonalLoanModule) {
      // Passing null throws at once; leaving the module unset is the only way to get the default.
      this.managePersonalLoanModule = Preconditions.checkNotNull(managePersonalLoanModule);
      return this;
    }

    public Builder uiAppComponent(UiAppComponent uiAppComponent) {
      this.uiAppComponent = Preconditions.checkNotNull(uiAppComponent);
      return this;
    }

    public ManagePersonalLoanComponent build() {
      // A missing module is replaced by a freshly constructed one, so callers may skip the setter.
      if (managePersonalLoanModule == null) {
        this.managePersonalLoanModule = new ManagePersonalLoanModule();
      }
      // Fails with an exception if uiAppComponent was never supplied, because nothing here can
      // create one.
      Preconditions.checkBuilderRequirement(uiAppComponent, UiAppComponent.class);
      return new ManagePersonalLoanComponentImpl(managePersonalLoanModule, uiAppComponent);
    }
  }

  private static final class ManagePersonalLoanComponentImpl implements ManagePersonalLoanComponent {
    /**
     * Self-reference handed to each SwitchingProvider so its get can read this instance's module,
     * component and sibling provider.
     */
    private final ManagePersonalLoanComponentImpl managePersonalLoanComponentImpl = this;

    private final ManagePersonalLoanModule managePersonalLoanModule;

    private final UiAppComponent uiAppComponent;

    private Provider<PersonalLoanContentModel> providesPersonalLoanContentModelProvider;

    private Provider<IncreasePersonalLoanPresenter> providesIncreasePersonaLoanPresenterProvider;

    private ManagePersonalLoanComponentImpl(ManagePersonalLoanModule managePersonalLoanModule,
        UiAppComponent uiAppComponentParam) {
      this.managePersonalLoanModule = managePersonalLoanModule;
      this.uiAppComponent = uiAppComponentParam;
      initialize(managePersonalLoanModule, uiAppComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManagePersonalLoanModule managePersonalLoanModule,
        final UiAppComponent uiAppComponentParam) {
      // The IDs 1 and 0 choose the branch in SwitchingProvider.get. DoubleCheck caches the first
      // result, so every later get returns that same instance. The presenter provider reads the
      // content-model field only when get runs, so the assignment order here does not matter.
      this.providesPersonalLoanContentModelProvider = DoubleCheck.provider(new SwitchingProvider<PersonalLoanContentModel>(managePersonalLoanComponentImpl, 1));
      this.providesIncreasePersonaLoanPresenterProvider = DoubleCheck.provider(new SwitchingProvider<IncreasePersonalLoanPresenter>(managePersonalLoanComponentImpl, 0));
    }

    @Override
    public IncreasePersonalLoanPresenter getIncreasePersonalLoanPresenter() {
      // The first call builds the presenter; later calls on this component return the cached one.
      return providesIncreasePersonaLoanPresenterProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ManagePersonalLoanComponentImpl managePersonalLoanComponentImpl;

      private final int id;

      SwitchingProvider(ManagePersonalLoanComponentImpl managePersonalLoanComponentImpl, int id) {
        this.managePersonalLoanComponentImpl = managePersonalLoanComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // id is fixed at construction: 0 yields the presenter and 1 yields the content model.
        switch (id) {
          case 0: // com.fenletra.netbank.ui.personalloan.increaseloan.IncreasePersonalLoanPresenter 
          // Pulls the content model through its cached provider, so the presenter and any other
          // consumer share one instance. A null analytics from UiAppComponent throws here.
          return (T) ManagePersonalLoanModule_ProvidesIncreasePersonaLoanPresenterFactory.providesIncreasePersonaLoanPresenter(managePersonalLoanComponentImpl.managePersonalLoanModule, managePersonalLoanComponentImpl.providesPersonalLoanContentModelProvider.get(), Preconditions.checkNotNullFromComponent(managePersonalLoanComponentImpl.uiAppComponent.getAnalytics()));

          case 1: // com.fenletra.netbank.ui.personalloan.PersonalLoanContentModel 
          return (T) ManagePersonalLoanModule_ProvidesPersonalLoanContentModelFactory.providesPersonalLoanContentModel(managePersonalLoanComponentImpl.managePersonalLoanModule, Preconditions.checkNotNullFromComponent(managePersonalLoanComponentImpl.uiAppComponent.getApplication()), Preconditions.checkNotNullFromComponent(managePersonalLoanComponentImpl.uiAppComponent.getContentService()));

          // Any ID other than 0 or 1 ends in an AssertionError carrying that ID.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
