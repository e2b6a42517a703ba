/*
 * Supplies HomeBuyingCompanionModelImpl instances to Dagger from ten dependency providers: six
 * mappers, a repository, a cache lifetime, a coroutine dispatcher provider and a migration flag.
 * The constructor and create() only store the providers, so nothing is resolved until get() is
 * called. get() asks every provider for its value and hands the results to newInstance, which
 * invokes the model constructor. The parameter lists of the constructor, create(), the call in
 * get() and newInstance must stay aligned with the model's constructor, so adding or removing a
 * dependency means editing all four together.
 */
package com.fenletra.netbank.business.homebuyingcompanion.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.homebuyingcompanion.data.cache.HomeBuyingHubCacheLifetime;
import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository;
import com.fenletra.netbank.business.homebuyingcompanion.flag.BuyAHomeDHPMigrationFlag;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.CalendaringAppointmentMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingContentMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingDocumentMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingInfoContentMapper;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingPropertyInsightMapper;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class HomeBuyingCompanionModelImpl_Factory implements Factory<HomeBuyingCompanionModelImpl> {
  /**
   * Providers are kept unresolved so that building the factory creates none of the dependencies;
   * each one is read only inside get().
   */
  private final Provider<HomeBuyingContentMapper> contentMapperProvider;

  private final Provider<HomeBuyingApplicationMapper> hubApplicationMapperProvider;

  private final Provider<HomeBuyingDocumentMapper> documentMapperProvider;

  private final Provider<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider;

  private final Provider<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider;

  private final Provider<HomeBuyingCompanionRepository> homeBuyingCompanionRepositoryProvider;

  private final Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider;

  private final Provider<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider;

  /**
   * No argument is null-checked, so a null provider goes unnoticed until get() dereferences it and
   * throws NullPointerException.
   */
  public HomeBuyingCompanionModelImpl_Factory(
      Provider<HomeBuyingContentMapper> contentMapperProvider,
      Provider<HomeBuyingApplicationMapper> hubApplicationMapperProvider,
      Provider<HomeBuyingDocumentMapper> documentMapperProvider,
      Provider<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider,
      Provider<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider,
      Provider<HomeBuyingCompanionRepository> homeBuyingCompanionRepositoryProvider,
      Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      Provider<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider) {
    this.contentMapperProvider = contentMapperProvider;
    this.hubApplicationMapperProvider = hubApplicationMapperProvider;
    this.documentMapperProvider = documentMapperProvider;
    this.propertyInsightMapperProvider = propertyInsightMapperProvider;
    this.homeBuyingInfoContentMapperProvider = homeBuyingInfoContentMapperProvider;
    this.homeBuyingCompanionRepositoryProvider = homeBuyingCompanionRepositoryProvider;
    this.calendaringAppointmentMapperProvider = calendaringAppointmentMapperProvider;
    this.homeBuyingHubCacheLifetimeProvider = homeBuyingHubCacheLifetimeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.buyAHomeDHPMigrationFlagProvider = buyAHomeDHPMigrationFlagProvider;
  }

  /**
   * Factory extends Provider, so Dagger calls this whenever an injection site needs the model.
   */
  @Override
  public HomeBuyingCompanionModelImpl get() {
    // Java evaluates these ten get() calls left to right, so dependencies are resolved in
    // parameter order, and a provider that throws stops the later ones from being asked. A new
    // model is built on every call, and this class holds no instance.
    return newInstance(contentMapperProvider.get(), hubApplicationMapperProvider.get(), documentMapperProvider.get(), propertyInsightMapperProvider.get(), homeBuyingInfoContentMapperProvider.get(), homeBuyingCompanionRepositoryProvider.get(), calendaringAppointmentMapperProvider.get(), homeBuyingHubCacheLifetimeProvider.get(), dispatcherProvider.get(), buyAHomeDHPMigrationFlagProvider.get());
  }

  /**
   * Static entry point that only forwards to the constructor, so the result keeps the same
   * unresolved-provider behaviour.
   */
  public static HomeBuyingCompanionModelImpl_Factory create(
      Provider<HomeBuyingContentMapper> contentMapperProvider,
      Provider<HomeBuyingApplicationMapper> hubApplicationMapperProvider,
      Provider<HomeBuyingDocumentMapper> documentMapperProvider,
      Provider<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider,
      Provider<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider,
      Provider<HomeBuyingCompanionRepository> homeBuyingCompanionRepositoryProvider,
      Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      Provider<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider) {
    return new HomeBuyingCompanionModelImpl_Factory(contentMapperProvider, hubApplicationMapperProvider, documentMapperProvider, propertyInsightMapperProvider, homeBuyingInfoContentMapperProvider, homeBuyingCompanionRepositoryProvider, calendaringAppointmentMapperProvider, homeBuyingHubCacheLifetimeProvider, dispatcherProvider, buyAHomeDHPMigrationFlagProvider);
  }

  /**
   * Takes dependencies that are already resolved, letting a caller build the model without
   * providers; get() also goes through here, so construction stays in one place.
   */
  public static HomeBuyingCompanionModelImpl newInstance(HomeBuyingContentMapper contentMapper,
      HomeBuyingApplicationMapper hubApplicationMapper, HomeBuyingDocumentMapper documentMapper,
      HomeBuyingPropertyInsightMapper propertyInsightMapper,
      HomeBuyingInfoContentMapper homeBuyingInfoContentMapper,
      HomeBuyingCompanionRepository homeBuyingCompanionRepository,
      CalendaringAppointmentMapper calendaringAppointmentMapper,
      HomeBuyingHubCacheLifetime homeBuyingHubCacheLifetime,
      CoroutinesDispatcherProvider dispatcherProvider,
      BuyAHomeDHPMigrationFlag buyAHomeDHPMigrationFlag) {
    // Arguments pass straight through in the same order. Every parameter type differs, so a
    // misordered argument fails to compile rather than silently swapping two dependencies.
    return new HomeBuyingCompanionModelImpl(contentMapper, hubApplicationMapper, documentMapper, propertyInsightMapper, homeBuyingInfoContentMapper, homeBuyingCompanionRepository, calendaringAppointmentMapper, homeBuyingHubCacheLifetime, dispatcherProvider, buyAHomeDHPMigrationFlag);
  }
}
