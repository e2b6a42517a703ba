/*
 * Dagger factory that builds a UserBehaviouralValidationRepositoryImpl around a
 * UserBehaviouralValidationService. The constructor stores the service provider, and the provider
 * is asked for a service only inside get(). get() passes that service to newInstance, which always
 * calls the constructor, so each get() returns a new repository. create is the static entry point
 * that builds the factory itself.
 */
package com.fenletra.repository.userbehaviouralvalidation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.userbehaviouralvalidation.UserBehaviouralValidationService;

public final class UserBehaviouralValidationRepositoryImpl_Factory implements Factory<UserBehaviouralValidationRepositoryImpl> {
  private final Provider<UserBehaviouralValidationService> userBehaviouralValidationServiceProvider;

  public UserBehaviouralValidationRepositoryImpl_Factory(
      Provider<UserBehaviouralValidationService> userBehaviouralValidationServiceProvider) {
    this.userBehaviouralValidationServiceProvider = userBehaviouralValidationServiceProvider;
  }

  @Override
  public UserBehaviouralValidationRepositoryImpl get() {
    return newInstance(userBehaviouralValidationServiceProvider.get());
  }

  public static UserBehaviouralValidationRepositoryImpl_Factory create(
      Provider<UserBehaviouralValidationService> userBehaviouralValidationServiceProvider) {
    return new UserBehaviouralValidationRepositoryImpl_Factory(userBehaviouralValidationServiceProvider);
  }

  public static UserBehaviouralValidationRepositoryImpl newInstance(
      UserBehaviouralValidationService userBehaviouralValidationService) {
    return new UserBehaviouralValidationRepositoryImpl(userBehaviouralValidationService);
  }
}
