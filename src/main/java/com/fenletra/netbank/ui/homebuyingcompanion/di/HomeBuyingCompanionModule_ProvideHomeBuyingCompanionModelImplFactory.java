package com.fenletra.netbank.ui.homebuyingcompanion.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCacheLifetime;
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingCompanionModel;
import com.fenletra.netbank.business.homebuyingcompanion.flag.BuyAHomeDHPMigrationFlag;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingContentMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingDocumentMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingInfoContentMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingPropertyInsightMapper;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

/**
 * Factory for the HomeBuyingCompanionModel built by HomeBuyingCompanionModule. It holds one
 * provider per dependency and resolves them only when get is called, so construction of this
 * factory never builds the repository, mappers, cache lifetime, coroutine support or migration
 * flag.
 */
public final class HomeBuyingCompanionModule_ProvideHomeBuyingCompanionModelImplFactory implements d_2<HomeBuyingCompanionModel> {
  private final HomeBuyingCompanionModule module;

  private final h_2<HomeBuyingCompanionRepository> repositoryProvider;

  private final h_2<HomeBuyingContentMapper> contentMapperProvider;

  private final h_2<HomeBuyingDocumentMapper> documentMapperProvider;

  private final h_2<HomeBuyingApplicationMapper> hubApplicationMapperProvider;

  private final h_2<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider;

  private final h_2<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider;

  private final h_2<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider;

  private final h_2<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider;

  private final h_2<CoroutineSupport> coroutineSupportProvider;

  private final h_2<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider;

  @Override
  public HomeBuyingCompanionModel get() {
    // Each provider is asked for a fresh value on every call to get, in the order the module
    // method takes its parameters; whether a dependency is shared or rebuilt depends on the
    // provider passed in, not on this class.
    return provideHomeBuyingCompanionModelImpl(module, repositoryProvider.get(), contentMapperProvider.get(), documentMapperProvider.get(), hubApplicationMapperProvider.get(), propertyInsightMapperProvider.get(), homeBuyingInfoContentMapperProvider.get(), calendaringAppointmentMapperProvider.get(), homeBuyingHubCacheLifetimeProvider.get(), coroutineSupportProvider.get(), buyAHomeDHPMigrationFlagProvider.get());
  }

  public HomeBuyingCompanionModule_ProvideHomeBuyingCompanionModelImplFactory(HomeBuyingCompanionModule module,
      h_2<HomeBuyingCompanionRepository> repositoryProvider,
      h_2<HomeBuyingContentMapper> contentMapperProvider,
      h_2<HomeBuyingDocumentMapper> documentMapperProvider,
      h_2<HomeBuyingApplicationMapper> hubApplicationMapperProvider,
      h_2<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider,
      h_2<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider,
      h_2<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      h_2<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider,
      h_2<CoroutineSupport> coroutineSupportProvider,
      h_2<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider) {
    this.module=module;
    this.repositoryProvider=repositoryProvider;
    this.contentMapperProvider=contentMapperProvider;
    this.documentMapperProvider=documentMapperProvider;
    this.hubApplicationMapperProvider=hubApplicationMapperProvider;
    this.propertyInsightMapperProvider=propertyInsightMapperProvider;
    this.homeBuyingInfoContentMapperProvider=homeBuyingInfoContentMapperProvider;
    this.calendaringAppointmentMapperProvider=calendaringAppointmentMapperProvider;
    this.homeBuyingHubCacheLifetimeProvider=homeBuyingHubCacheLifetimeProvider;
    this.coroutineSupportProvider=coroutineSupportProvider;
    this.buyAHomeDHPMigrationFlagProvider=buyAHomeDHPMigrationFlagProvider;
  }

  /**
   * Static entry point that wraps the module and the ten providers; the argument order must match
   * the constructor and the module method exactly.
   */
  public static HomeBuyingCompanionModule_ProvideHomeBuyingCompanionModelImplFactory create(
      HomeBuyingCompanionModule module,
      h_2<HomeBuyingCompanionRepository> repositoryProvider,
      h_2<HomeBuyingContentMapper> contentMapperProvider,
      h_2<HomeBuyingDocumentMapper> documentMapperProvider,
      h_2<HomeBuyingApplicationMapper> hubApplicationMapperProvider,
      h_2<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider,
      h_2<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider,
      h_2<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      h_2<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider,
      h_2<CoroutineSupport> coroutineSupportProvider,
      h_2<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingCompanionModelImplFactory(module, repositoryProvider, contentMapperProvider, documentMapperProvider, hubApplicationMapperProvider, propertyInsightMapperProvider, homeBuyingInfoContentMapperProvider, calendaringAppointmentMapperProvider, homeBuyingHubCacheLifetimeProvider, coroutineSupportProvider, buyAHomeDHPMigrationFlagProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the model directly, without
   * providers.
   */
  public static HomeBuyingCompanionModel provideHomeBuyingCompanionModelImpl(
      HomeBuyingCompanionModule instance, HomeBuyingCompanionRepository repository,
      HomeBuyingContentMapper contentMapper, HomeBuyingDocumentMapper documentMapper,
      HomeBuyingApplicationMapper applicationMapper,
      HomeBuyingPropertyInsightMapper propertyInsightMapper,
      HomeBuyingInfoContentMapper infoContentMapper,
      CalendaringAppointmentMapper calendaringAppointmentMapper,
      HomeBuyingHubCacheLifetime homeBuyingHubCacheLifetime, CoroutineSupport coroutineSupport,
      BuyAHomeDHPMigrationFlag buyAHomeDHPMigrationFlag) {
    // The module method's result passes through g_2.f before it is returned; every factory in this
    // package routes its provided value the same way, so keep that wrapping when adding a
    // provider.
    return g_2.f(instance.provideHomeBuyingCompanionModelImpl(repository, contentMapper, documentMapper, applicationMapper, propertyInsightMapper, infoContentMapper, calendaringAppointmentMapper, homeBuyingHubCacheLifetime, coroutineSupport, buyAHomeDHPMigrationFlag));
  }
}
