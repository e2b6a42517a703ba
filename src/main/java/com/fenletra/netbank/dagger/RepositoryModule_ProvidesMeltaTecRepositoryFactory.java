/*
 * Hands Dagger a UserBehaviouralValidationRepository by passing one
 * UserBehaviouralValidationService to RepositoryModule.providesMeltaTecRepository. The service
 * provider is stored at construction and resolved only when get() runs. The static helper refuses
 * a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.userbehaviouralvalidation.UserBehaviouralValidationService;
import com.fenletra.repository.userbehaviouralvalidation.UserBehaviouralValidationRepository;

/**
 * Factory for UserBehaviouralValidationRepository. The binding is named after MeltaTec, but the
 * type handed out is the generic repository interface.
 */
public final class RepositoryModule_ProvidesMeltaTecRepositoryFactory implements Factory<UserBehaviouralValidationRepository> {
  private final RepositoryModule module;

  private final Provider<UserBehaviouralValidationService> userBehaviouralValidationServiceProvider;

  public RepositoryModule_ProvidesMeltaTecRepositoryFactory(RepositoryModule module,
      Provider<UserBehaviouralValidationService> userBehaviouralValidationServiceProvider) {
    this.module = module;
    this.userBehaviouralValidationServiceProvider = userBehaviouralValidationServiceProvider;
  }

  @Override
  public UserBehaviouralValidationRepository get() {
    // A new service lookup and a new module call happen on every get(); this class holds no result
    // between calls.
    return providesMeltaTecRepository(module, userBehaviouralValidationServiceProvider.get());
  }

  public static RepositoryModule_ProvidesMeltaTecRepositoryFactory create(RepositoryModule module,
      Provider<UserBehaviouralValidationService> userBehaviouralValidationServiceProvider) {
    return new RepositoryModule_ProvidesMeltaTecRepositoryFactory(module, userBehaviouralValidationServiceProvider);
  }

  /**
   * Can be called directly with a ready service, skipping the provider; the same null check still
   * applies.
   */
  public static UserBehaviouralValidationRepository providesMeltaTecRepository(
      RepositoryModule instance, UserBehaviouralValidationService userBehaviouralValidationService) {
    // Throws NullPointerException rather than returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.providesMeltaTecRepository(userBehaviouralValidationService));
  }
}
