/*
 * Creates ForgottenPasswordRepository from a single ForgottenPasswordService provider. create()
 * stores the provider, and get() resolves it and passes the service through newInstance to the
 * repository constructor as its remote source.
 */
package com.fenletra.repository.authentication;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.helix.services.forgottenpassword.ForgottenPasswordService;

public final class ForgottenPasswordRepository_Factory implements Factory<ForgottenPasswordRepository> {
  private final Provider<ForgottenPasswordService> forgottenPasswordRemoteSourceProvider;

  public ForgottenPasswordRepository_Factory(
      Provider<ForgottenPasswordService> forgottenPasswordRemoteSourceProvider) {
    this.forgottenPasswordRemoteSourceProvider = forgottenPasswordRemoteSourceProvider;
  }

  @Override
  public ForgottenPasswordRepository get() {
    // The service is requested on every call, so each repository built here gets whatever the
    // provider returns at that moment.
    return newInstance(forgottenPasswordRemoteSourceProvider.get());
  }

  public static ForgottenPasswordRepository_Factory create(
      Provider<ForgottenPasswordService> forgottenPasswordRemoteSourceProvider) {
    return new ForgottenPasswordRepository_Factory(forgottenPasswordRemoteSourceProvider);
  }

  public static ForgottenPasswordRepository newInstance(
      ForgottenPasswordService forgottenPasswordRemoteSource) {
    return new ForgottenPasswordRepository(forgottenPasswordRemoteSource);
  }
}
