/*
 * Builds DynamicSectionDataProviderImpl instances for Dagger from three injected dependencies: a
 * repository, a section-details mapper and app info. The constructor or create() stores one
 * provider per dependency. Each get() call pulls a value from every provider, in declaration
 * order, and hands them to newInstance(), which calls the constructor directly.
 */
package com.fenletra.moneymanagement.shared.business.dynamicentrypoint;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.application.AppInfo;
import com.fenletra.moneymanagement.shared.business.dynamicentrypoint.mapper.SectionDetailsMapper;
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository.DynamicEntryPointRepository;

public final class DynamicSectionDataProviderImpl_Factory implements Factory<DynamicSectionDataProviderImpl> {
  private final Provider<DynamicEntryPointRepository> dynamicEntryPointRepositoryProvider;

  private final Provider<SectionDetailsMapper> sectionDetailsMapperProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * get() keeps no result, so whether callers share one instance depends on how the component
   * scopes this binding rather than on this factory.
   */
  @Override
  public DynamicSectionDataProviderImpl get() {
    return newInstance(dynamicEntryPointRepositoryProvider.get(), sectionDetailsMapperProvider.get(), appInfoProvider.get());
  }

  public DynamicSectionDataProviderImpl_Factory(
      Provider<DynamicEntryPointRepository> dynamicEntryPointRepositoryProvider,
      Provider<SectionDetailsMapper> sectionDetailsMapperProvider,
      Provider<AppInfo> appInfoProvider) {
    this.dynamicEntryPointRepositoryProvider = dynamicEntryPointRepositoryProvider;
    this.sectionDetailsMapperProvider = sectionDetailsMapperProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static DynamicSectionDataProviderImpl_Factory create(
      Provider<DynamicEntryPointRepository> dynamicEntryPointRepositoryProvider,
      Provider<SectionDetailsMapper> sectionDetailsMapperProvider,
      Provider<AppInfo> appInfoProvider) {
    return new DynamicSectionDataProviderImpl_Factory(dynamicEntryPointRepositoryProvider, sectionDetailsMapperProvider, appInfoProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the provider without going through
   * the graph; the argument order must match the constructor's.
   */
  public static DynamicSectionDataProviderImpl newInstance(
      DynamicEntryPointRepository dynamicEntryPointRepository, SectionDetailsMapper sectionDetailsMapper,
      AppInfo appInfo) {
    return new DynamicSectionDataProviderImpl(dynamicEntryPointRepository, sectionDetailsMapper, appInfo);
  }
}
