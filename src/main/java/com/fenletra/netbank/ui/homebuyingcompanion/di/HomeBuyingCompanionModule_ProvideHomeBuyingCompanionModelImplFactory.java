/*
 * Produces the HomeBuyingCompanionModel for a Dagger graph by resolving ten dependencies and
 * handing them to HomeBuyingCompanionModule.provideHomeBuyingCompanionModelImpl. The constructor
 * or create stores the module and ten providers without calling any of them. Each get() then
 * resolves every provider and passes the values, in a fixed order, to the static
 * provideHomeBuyingCompanionModelImpl. That method calls the module and rejects a null result. The
 * factory never stores a built model, so each get() asks the module again, and all calls share the
 * same module and providers.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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

public final class HomeBuyingCompanionModule_ProvideHomeBuyingCompanionModelImplFactory implements Factory<HomeBuyingCompanionModel> {
  /**
   * Receiver for every provides call; it is fixed at construction and is the only place where the
   * model is actually assembled.
   */
  private final HomeBuyingCompanionModule module;

  private final Provider<HomeBuyingCompanionRepository> repositoryProvider;

  private final Provider<HomeBuyingContentMapper> contentMapperProvider;

  private final Provider<HomeBuyingDocumentMapper> documentMapperProvider;

  /**
   * Fills the module method's applicationMapper parameter; the name differs from the parameter
   * name, but the HomeBuyingApplicationMapper type ties the two together.
   */
  private final Provider<HomeBuyingApplicationMapper> hubApplicationMapperProvider;

  private final Provider<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider;

  private final Provider<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider;

  private final Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider;

  private final Provider<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider;

  @Override
  public HomeBuyingCompanionModel get() {
    // Java evaluates arguments left to right, so providers are asked in field order, from
    // repository down to the migration flag. If one of them throws, the later providers are not
    // called and the module method does not run. Each get() call calls every provider's get()
    // exactly once.
    return provideHomeBuyingCompanionModelImpl(module, repositoryProvider.get(), contentMapperProvider.get(), documentMapperProvider.get(), hubApplicationMapperProvider.get(), propertyInsightMapperProvider.get(), homeBuyingInfoContentMapperProvider.get(), calendaringAppointmentMapperProvider.get(), homeBuyingHubCacheLifetimeProvider.get(), coroutineSupportProvider.get(), buyAHomeDHPMigrationFlagProvider.get());
  }

  /**
   * Only stores references and checks none of them for null. Because no provider is touched here,
   * dependencies are resolved on the first get() rather than when the graph is wired. A null
   * argument surfaces only when get() dereferences it.
   */
  public HomeBuyingCompanionModule_ProvideHomeBuyingCompanionModelImplFactory(HomeBuyingCompanionModule module,
      Provider<HomeBuyingCompanionRepository> repositoryProvider,
      Provider<HomeBuyingContentMapper> contentMapperProvider,
      Provider<HomeBuyingDocumentMapper> documentMapperProvider,
      Provider<HomeBuyingApplicationMapper> hubApplicationMapperProvider,
      Provider<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider,
      Provider<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider,
      Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      Provider<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider) {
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
   * Builds the same object as the constructor; taking providers instead of values lets this
   * factory be wired before any of its dependencies exist.
   */
  public static HomeBuyingCompanionModule_ProvideHomeBuyingCompanionModelImplFactory create(
      HomeBuyingCompanionModule module,
      Provider<HomeBuyingCompanionRepository> repositoryProvider,
      Provider<HomeBuyingContentMapper> contentMapperProvider,
      Provider<HomeBuyingDocumentMapper> documentMapperProvider,
      Provider<HomeBuyingApplicationMapper> hubApplicationMapperProvider,
      Provider<HomeBuyingPropertyInsightMapper> propertyInsightMapperProvider,
      Provider<HomeBuyingInfoContentMapper> homeBuyingInfoContentMapperProvider,
      Provider<CalendaringAppointmentMapper> calendaringAppointmentMapperProvider,
      Provider<HomeBuyingHubCacheLifetime> homeBuyingHubCacheLifetimeProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BuyAHomeDHPMigrationFlag> buyAHomeDHPMigrationFlagProvider) {
    return new HomeBuyingCompanionModule_ProvideHomeBuyingCompanionModelImplFactory(module, repositoryProvider, contentMapperProvider, documentMapperProvider, hubApplicationMapperProvider, propertyInsightMapperProvider, homeBuyingInfoContentMapperProvider, calendaringAppointmentMapperProvider, homeBuyingHubCacheLifetimeProvider, coroutineSupportProvider, buyAHomeDHPMigrationFlagProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build the model without a factory
   * instance. All ten dependency types are distinct, so swapping two arguments fails to compile
   * rather than misrouting a value.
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
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so get() never hands out a null model.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeBuyingCompanionModelImpl(repository, contentMapper, documentMapper, applicationMapper, propertyInsightMapper, infoContentMapper, calendaringAppointmentMapper, homeBuyingHubCacheLifetime, coroutineSupport, buyAHomeDHPMigrationFlag));
  }
}
