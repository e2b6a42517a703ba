/*
 * Supplies FetchCategoryUseCase through ChangeCategoryModule.provideFetchCategoryUseCase, which
 * receives the ChangeCategorySwitch, the legacy use case and the current implementation together.
 * The factory keeps one provider for each of those three inputs alongside the module. Each get()
 * pulls all three and lets the module method return the use case to inject.
 */
package com.fenletra.recategorisation.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.recategorisation.business.FetchCategoryUseCaseImpl;
import com.fenletra.recategorisation.business.FetchCategoryUseCaseLegacy;
import com.fenletra.recategorisation.business.api.FetchCategoryUseCase;
import com.fenletra.recategorisation.ui.ChangeCategorySwitch;

public final class ChangeCategoryModule_ProvideFetchCategoryUseCaseFactory implements Factory<FetchCategoryUseCase> {
  private final ChangeCategoryModule module;

  private final Provider<ChangeCategorySwitch> switchProvider;

  private final Provider<FetchCategoryUseCaseLegacy> legacyUseCaseProvider;

  private final Provider<FetchCategoryUseCaseImpl> useCaseProvider;

  public ChangeCategoryModule_ProvideFetchCategoryUseCaseFactory(ChangeCategoryModule module,
      Provider<ChangeCategorySwitch> switchProvider,
      Provider<FetchCategoryUseCaseLegacy> legacyUseCaseProvider,
      Provider<FetchCategoryUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.switchProvider = switchProvider;
    this.legacyUseCaseProvider = legacyUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FetchCategoryUseCase get() {
    // All three providers are called on every get(), so both the legacy and the current
    // implementation are built even though the module returns only one FetchCategoryUseCase.
    // Removing either provider would break the module call's signature.
    return provideFetchCategoryUseCase(module, switchProvider.get(), legacyUseCaseProvider.get(), useCaseProvider.get());
  }

  public static ChangeCategoryModule_ProvideFetchCategoryUseCaseFactory create(
      ChangeCategoryModule module,
      Provider<ChangeCategorySwitch> switchProvider,
      Provider<FetchCategoryUseCaseLegacy> legacyUseCaseProvider,
      Provider<FetchCategoryUseCaseImpl> useCaseProvider) {
    return new ChangeCategoryModule_ProvideFetchCategoryUseCaseFactory(module, switchProvider, legacyUseCaseProvider, useCaseProvider);
  }

  public static FetchCategoryUseCase provideFetchCategoryUseCase(ChangeCategoryModule instance,
      ChangeCategorySwitch changeCategorySwitch, FetchCategoryUseCaseLegacy legacyUseCase,
      FetchCategoryUseCaseImpl useCase) {
    // Passes the arguments in switch, legacy, current order to match the module method; a null
    // return is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFetchCategoryUseCase(changeCategorySwitch, legacyUseCase, useCase));
  }
}
