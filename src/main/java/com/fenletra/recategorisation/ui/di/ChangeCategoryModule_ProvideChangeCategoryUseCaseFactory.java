/*
 * Supplies ChangeCategoryUseCase by handing an injected ChangeCategoryUseCaseImpl to
 * ChangeCategoryModule.provideChangeCategoryUseCase. The constructor or create() stores the module
 * and the implementation provider, and get() runs the static provide method on them.
 */
package com.fenletra.recategorisation.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.recategorisation.business.changecategory.ChangeCategoryUseCase;
import com.fenletra.recategorisation.business.changecategory.ChangeCategoryUseCaseImpl;

public final class ChangeCategoryModule_ProvideChangeCategoryUseCaseFactory implements Factory<ChangeCategoryUseCase> {
  private final ChangeCategoryModule module;

  private final Provider<ChangeCategoryUseCaseImpl> useCaseProvider;

  public ChangeCategoryModule_ProvideChangeCategoryUseCaseFactory(ChangeCategoryModule module,
      Provider<ChangeCategoryUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChangeCategoryUseCase get() {
    // Asks the implementation provider for a fresh value on each call and returns whatever the
    // module maps it to.
    return provideChangeCategoryUseCase(module, useCaseProvider.get());
  }

  /**
   * Static entry point that wires a factory from a module instance and the implementation provider
   * without any other setup.
   */
  public static ChangeCategoryModule_ProvideChangeCategoryUseCaseFactory create(
      ChangeCategoryModule module,
      Provider<ChangeCategoryUseCaseImpl> useCaseProvider) {
    return new ChangeCategoryModule_ProvideChangeCategoryUseCaseFactory(module, useCaseProvider);
  }

  public static ChangeCategoryUseCase provideChangeCategoryUseCase(
      ChangeCategoryModule instance, ChangeCategoryUseCaseImpl useCase) {
    // A null result from the module method throws a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeCategoryUseCase(useCase));
  }
}
