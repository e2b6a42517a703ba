/*
 * Wires the module's provideActivateTokenServiceManager method into Dagger as a Factory for
 * ActivateTokenServiceManager. The factory holds the module and three providers: the
 * ActivateTokenService, the DhpActivateTokenService and a migration flag. On get it pulls all
 * three and passes them to the static provideActivateTokenServiceManager, which delegates to the
 * module and rejects a null result. Any choice between the two services happens in the module
 * method; this factory always supplies both.
 */
package com.fenletra.digitalwallet.thirdpartywallets.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag;
import com.fenletra.digitalwallet.thirdpartywallets.data.service.ActivateTokenService;
import com.fenletra.digitalwallet.thirdpartywallets.data.service.DhpActivateTokenService;
import com.fenletra.digitalwallet.thirdpartywallets.dataapi.respository.ActivateTokenServiceManager;

public final class ThirdPartyWalletServiceModule_ProvideActivateTokenServiceManagerFactory implements Factory<ActivateTokenServiceManager> {
  private final ThirdPartyWalletServiceModule module;

  private final Provider<ActivateTokenService> activateTokenServiceProvider;

  private final Provider<DhpActivateTokenService> dhpActivateTokenServiceProvider;

  /**
   * The flag is handed to the module together with both services rather than being checked here.
   */
  private final Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> flagProvider;

  public ThirdPartyWalletServiceModule_ProvideActivateTokenServiceManagerFactory(
      ThirdPartyWalletServiceModule module,
      Provider<ActivateTokenService> activateTokenServiceProvider,
      Provider<DhpActivateTokenService> dhpActivateTokenServiceProvider,
      Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> flagProvider) {
    this.module = module;
    this.activateTokenServiceProvider = activateTokenServiceProvider;
    this.dhpActivateTokenServiceProvider = dhpActivateTokenServiceProvider;
    this.flagProvider = flagProvider;
  }

  /**
   * Both service providers are read on every call whatever the flag holds, so a failure building
   * either one makes get fail.
   */
  @Override
  public ActivateTokenServiceManager get() {
    return provideActivateTokenServiceManager(module, activateTokenServiceProvider.get(), dhpActivateTokenServiceProvider.get(), flagProvider.get());
  }

  public static ThirdPartyWalletServiceModule_ProvideActivateTokenServiceManagerFactory create(
      ThirdPartyWalletServiceModule module,
      Provider<ActivateTokenService> activateTokenServiceProvider,
      Provider<DhpActivateTokenService> dhpActivateTokenServiceProvider,
      Provider<WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag> flagProvider) {
    return new ThirdPartyWalletServiceModule_ProvideActivateTokenServiceManagerFactory(module, activateTokenServiceProvider, dhpActivateTokenServiceProvider, flagProvider);
  }

  /**
   * A null from the module raises a NullPointerException through Preconditions.checkNotNull, so
   * dependents never see a null manager.
   */
  public static ActivateTokenServiceManager provideActivateTokenServiceManager(
      ThirdPartyWalletServiceModule module, ActivateTokenService activateTokenService,
      DhpActivateTokenService dhpActivateTokenService,
      WalletEligibilityAndTokenRemappingEndpointDHPMigrationFlag flag) {
    return Preconditions.checkNotNull(module.provideActivateTokenServiceManager(activateTokenService, dhpActivateTokenService, flag));
  }
}
