/*
 * Factory for PasswordManagementResponseModel, which the module builds from the repository, the
 * validation checker and the content mapper. get resolves all three providers on each call and
 * passes them to the static providesPasswordManagementResponseModel. The component calls that
 * static form once and caches the model that both presenters use.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel;
import com.fenletra.netbank.business.passwordmanagement.mapper.ContentMapper;
import com.fenletra.netbank.business.passwordmanagement.validation.AemValidationChecker;
import com.fenletra.repository.passwordmanagement.PasswordManagementRepository;

public final class PasswordManagementModule_ProvidesPasswordManagementResponseModelFactory implements Factory<PasswordManagementResponseModel> {
  private final PasswordManagementModule module;

  private final Provider<PasswordManagementRepository> repositoryProvider;

  private final Provider<AemValidationChecker> validationCheckerProvider;

  private final Provider<ContentMapper> contentMapperProvider;

  public PasswordManagementModule_ProvidesPasswordManagementResponseModelFactory(
      PasswordManagementModule module,
      Provider<PasswordManagementRepository> repositoryProvider,
      Provider<AemValidationChecker> validationCheckerProvider,
      Provider<ContentMapper> contentMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.validationCheckerProvider = validationCheckerProvider;
    this.contentMapperProvider = contentMapperProvider;
  }

  @Override
  public PasswordManagementResponseModel get() {
    // Resolution order is repository, then checker, then mapper. If an earlier provider throws,
    // the later ones are not called.
    return providesPasswordManagementResponseModel(module, repositoryProvider.get(), validationCheckerProvider.get(), contentMapperProvider.get());
  }

  public static PasswordManagementModule_ProvidesPasswordManagementResponseModelFactory create(
      PasswordManagementModule module,
      Provider<PasswordManagementRepository> repositoryProvider,
      Provider<AemValidationChecker> validationCheckerProvider,
      Provider<ContentMapper> contentMapperProvider) {
    return new PasswordManagementModule_ProvidesPasswordManagementResponseModelFactory(module, repositoryProvider, validationCheckerProvider, contentMapperProvider);
  }

  public static PasswordManagementResponseModel providesPasswordManagementResponseModel(
      PasswordManagementModule module, PasswordManagementRepository repository,
      AemValidationChecker validationChecker, ContentMapper contentMapper) {
    // Throws if the module returns null, so a model that is injected is never null.
    return Preconditions.checkNotNullFromProvides(module.providesPasswordManagementResponseModel(repository, validationChecker, contentMapper));
  }
}
