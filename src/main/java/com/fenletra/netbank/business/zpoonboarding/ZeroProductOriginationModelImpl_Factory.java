/*
 * Builds ZeroProductOriginationModelImpl for Dagger from eleven providers, one per constructor
 * argument. create or the constructor stores the providers, get resolves every provider at call
 * time and hands the results to newInstance, and newInstance calls the model's constructor
 * directly. Nothing is cached here, so each get call yields a new model and asks each provider
 * again.
 */
package com.fenletra.netbank.business.zpoonboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.application.AppInfo;
import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.business.authentication.RegistrationModel;
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.business.zpoonboarding.flag.ZPOAemPagesV2Flag;
import com.fenletra.netbank.business.zpoonboarding.mapper.ZPOMapper;
import com.fenletra.netbank.business.zpoonboarding.model.ZpoRequestCreator;
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler;
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository;
import com.fenletra.repository.authentication.LoginResultSwitchHandler;

/**
 * Holds only providers, never resolved values, so building the factory does not build any
 * dependency.
 */
public final class ZeroProductOriginationModelImpl_Factory implements Factory<ZeroProductOriginationModelImpl> {
  /**
   * ZpoSaveAndRetrieveHandler_Factory asks for the same repository type; whether both get one
   * instance depends on how that binding is scoped, not on this factory.
   */
  private final Provider<ZeroProductOriginationRepository> zpoRepositoryProvider;

  private final Provider<ZpoSaveAndRetrieveHandler> zpoSaveAndRetrieveHandlerProvider;

  private final Provider<ZPOMapper> zpoMapperProvider;

  private final Provider<RegistrationModel> registrationModelProvider;

  private final Provider<CbaDeviceIdProvider> cbaDeviceIdProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

  private final Provider<LoginResultSwitchHandler> loginResultHandlerProvider;

  private final Provider<ZpoRequestCreator> zpoRequestCreatorProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<ZPOAemPagesV2Flag> zpoAemPagesV2FlagProvider;

  /**
   * Stores each provider as given, with no null checks; a null provider only fails later, when get
   * calls it.
   */
  public ZeroProductOriginationModelImpl_Factory(
      Provider<ZeroProductOriginationRepository> zpoRepositoryProvider,
      Provider<ZpoSaveAndRetrieveHandler> zpoSaveAndRetrieveHandlerProvider,
      Provider<ZPOMapper> zpoMapperProvider, Provider<RegistrationModel> registrationModelProvider,
      Provider<CbaDeviceIdProvider> cbaDeviceIdProvider, Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<LoginResultSwitchHandler> loginResultHandlerProvider,
      Provider<ZpoRequestCreator> zpoRequestCreatorProvider, Provider<AppInfo> appInfoProvider,
      Provider<ZPOAemPagesV2Flag> zpoAemPagesV2FlagProvider) {
    this.zpoRepositoryProvider = zpoRepositoryProvider;
    this.zpoSaveAndRetrieveHandlerProvider = zpoSaveAndRetrieveHandlerProvider;
    this.zpoMapperProvider = zpoMapperProvider;
    this.registrationModelProvider = registrationModelProvider;
    this.cbaDeviceIdProvider = cbaDeviceIdProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    this.loginResultHandlerProvider = loginResultHandlerProvider;
    this.zpoRequestCreatorProvider = zpoRequestCreatorProvider;
    this.appInfoProvider = appInfoProvider;
    this.zpoAemPagesV2FlagProvider = zpoAemPagesV2FlagProvider;
  }

  /**
   * Dagger calls this each time a ZeroProductOriginationModelImpl is needed through this binding.
   */
  @Override
  public ZeroProductOriginationModelImpl get() {
    // Providers are resolved left to right in constructor order, so any provider with side effects
    // on first use runs in that order; this order must match the parameters of newInstance, which
    // passes them on positionally.
    return newInstance(zpoRepositoryProvider.get(), zpoSaveAndRetrieveHandlerProvider.get(), zpoMapperProvider.get(), registrationModelProvider.get(), cbaDeviceIdProvider.get(), authenticationManagerProvider.get(), meltaTecSessionManagerProvider.get(), loginResultHandlerProvider.get(), zpoRequestCreatorProvider.get(), appInfoProvider.get(), zpoAemPagesV2FlagProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; it does the same as the public constructor and
   * keeps no shared instance, unlike the holder used by the factories that take no dependencies.
   */
  public static ZeroProductOriginationModelImpl_Factory create(
      Provider<ZeroProductOriginationRepository> zpoRepositoryProvider,
      Provider<ZpoSaveAndRetrieveHandler> zpoSaveAndRetrieveHandlerProvider,
      Provider<ZPOMapper> zpoMapperProvider, Provider<RegistrationModel> registrationModelProvider,
      Provider<CbaDeviceIdProvider> cbaDeviceIdProvider, Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<LoginResultSwitchHandler> loginResultHandlerProvider,
      Provider<ZpoRequestCreator> zpoRequestCreatorProvider, Provider<AppInfo> appInfoProvider,
      Provider<ZPOAemPagesV2Flag> zpoAemPagesV2FlagProvider) {
    return new ZeroProductOriginationModelImpl_Factory(zpoRepositoryProvider, zpoSaveAndRetrieveHandlerProvider, zpoMapperProvider, registrationModelProvider, cbaDeviceIdProvider, authenticationManagerProvider, meltaTecSessionManagerProvider, loginResultHandlerProvider, zpoRequestCreatorProvider, appInfoProvider, zpoAemPagesV2FlagProvider);
  }

  /**
   * Builds the model from ready values without any provider, so callers that already hold the
   * dependencies can skip the graph; arguments pass through unchanged in the same order.
   */
  public static ZeroProductOriginationModelImpl newInstance(
      ZeroProductOriginationRepository zpoRepository, ZpoSaveAndRetrieveHandler zpoSaveAndRetrieveHandler,
      ZPOMapper zpoMapper, RegistrationModel registrationModel, CbaDeviceIdProvider cbaDeviceIdProvider,
      AuthenticationManager authenticationManager, MeltaTecSessionManager meltaTecSessionManager,
      LoginResultSwitchHandler loginResultHandler, ZpoRequestCreator zpoRequestCreator, AppInfo appInfo,
      ZPOAemPagesV2Flag zpoAemPagesV2Flag) {
    return new ZeroProductOriginationModelImpl(zpoRepository, zpoSaveAndRetrieveHandler, zpoMapper, registrationModel, cbaDeviceIdProvider, authenticationManager, meltaTecSessionManager, loginResultHandler, zpoRequestCreator, appInfo, zpoAemPagesV2Flag);
  }
}
