/*
 * Exposes the ExternalPartyAccountsModel interface by passing an ExternalPartyAccountsModelImpl
 * from its provider to AppModule.provideExternalPartyAccountsModel. The module method decides what
 * is returned for the interface. This class only fetches the implementation, forwards it and
 * rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModel;
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountsModelImpl;

public final class AppModule_ProvideExternalPartyAccountsModelFactory implements Factory<ExternalPartyAccountsModel> {
  private final AppModule module;

  /**
   * Provider of the concrete type, which get() asks for an instance on every call.
   */
  private final Provider<ExternalPartyAccountsModelImpl> externalPartyAccountsModelImplProvider;

  public AppModule_ProvideExternalPartyAccountsModelFactory(AppModule module,
      Provider<ExternalPartyAccountsModelImpl> externalPartyAccountsModelImplProvider) {
    this.module = module;
    this.externalPartyAccountsModelImplProvider = externalPartyAccountsModelImplProvider;
  }

  @Override
  public ExternalPartyAccountsModel get() {
    return provideExternalPartyAccountsModel(module, externalPartyAccountsModelImplProvider.get());
  }

  public static AppModule_ProvideExternalPartyAccountsModelFactory create(AppModule module,
      Provider<ExternalPartyAccountsModelImpl> externalPartyAccountsModelImplProvider) {
    return new AppModule_ProvideExternalPartyAccountsModelFactory(module, externalPartyAccountsModelImplProvider);
  }

  public static ExternalPartyAccountsModel provideExternalPartyAccountsModel(AppModule module,
      ExternalPartyAccountsModelImpl model) {
    // checkNotNull throws NullPointerException if the module returns null for the interface.
    return Preconditions.checkNotNull(module.provideExternalPartyAccountsModel(model));
  }
}
