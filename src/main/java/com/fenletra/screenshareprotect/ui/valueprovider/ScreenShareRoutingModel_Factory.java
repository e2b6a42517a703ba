/*
 * Builds ScreenShareRoutingModel objects around a single ScreenShareProtectUseCase: get() resolves
 * the use case provider and passes the value to newInstance, which calls the model's constructor.
 */
package com.fenletra.screenshareprotect.ui.valueprovider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.screenshareprotect.business.api.usecase.ScreenShareProtectUseCase;

public final class ScreenShareRoutingModel_Factory implements Factory<ScreenShareRoutingModel> {
  private final Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider;

  public ScreenShareRoutingModel_Factory(
      Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider) {
    this.screenShareProtectUseCaseProvider = screenShareProtectUseCaseProvider;
  }

  @Override
  public ScreenShareRoutingModel get() {
    // Each call builds a separate model; whether the use case inside it is shared depends on the
    // provider passed to create.
    return newInstance(screenShareProtectUseCaseProvider.get());
  }

  public static ScreenShareRoutingModel_Factory create(
      Provider<ScreenShareProtectUseCase> screenShareProtectUseCaseProvider) {
    return new ScreenShareRoutingModel_Factory(screenShareProtectUseCaseProvider);
  }

  /**
   * Direct constructor call for callers that already hold the use case.
   */
  public static ScreenShareRoutingModel newInstance(
      ScreenShareProtectUseCase screenShareProtectUseCase) {
    return new ScreenShareRoutingModel(screenShareProtectUseCase);
  }
}
