package com.fenletra.moneymanagement.shared.business.dynamicentrypoint;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.application.AppInfo;
import com.fenletra.moneymanagement.shared.business.dynamicentrypoint.mapper.SectionDetailsMapper;
import com.fenletra.moneymanagement.shared.data.dynamicentrypoint.repository.DynamicEntryPointRepository;

/**
 * Builds a DynamicSectionDataProviderImpl from three held providers. It adds no caching, so the
 * result of get() depends on what each provider returns.
 */
public final class DynamicSectionDataProviderImpl_Factory implements d_2<DynamicSectionDataProviderImpl> {
  private final h_2<DynamicEntryPointRepository> dynamicEntryPointRepositoryProvider;

  private final h_2<SectionDetailsMapper> sectionDetailsMapperProvider;

  private final h_2<AppInfo> appInfoProvider;

  @Override
  public DynamicSectionDataProviderImpl get() {
    // This asks each provider again and makes a new instance on every call. Argument order must
    // match the newInstance parameters: repository, mapper, app info.
    return newInstance(dynamicEntryPointRepositoryProvider.get(), sectionDetailsMapperProvider.get(), appInfoProvider.get());
  }

  public DynamicSectionDataProviderImpl_Factory(
      h_2<DynamicEntryPointRepository> dynamicEntryPointRepositoryProvider,
      h_2<SectionDetailsMapper> sectionDetailsMapperProvider,
      h_2<AppInfo> appInfoProvider) {
    this.dynamicEntryPointRepositoryProvider = dynamicEntryPointRepositoryProvider;
    this.sectionDetailsMapperProvider = sectionDetailsMapperProvider;
    this.appInfoProvider = appInfoProvider;
  }

  /**
   * This static entry point does nothing beyond calling the constructor. It exists so callers need
   * not use the constructor directly.
   */
  public static DynamicSectionDataProviderImpl_Factory create(
      h_2<DynamicEntryPointRepository> dynamicEntryPointRepositoryProvider,
      h_2<SectionDetailsMapper> sectionDetailsMapperProvider,
      h_2<AppInfo> appInfoProvider) {
    return new DynamicSectionDataProviderImpl_Factory(dynamicEntryPointRepositoryProvider, sectionDetailsMapperProvider, appInfoProvider);
  }

  /**
   * This constructs directly from ready values and skips the providers. It is useful where the
   * dependencies are already resolved.
   */
  public static DynamicSectionDataProviderImpl newInstance(
      DynamicEntryPointRepository dynamicEntryPointRepository, SectionDetailsMapper sectionDetailsMapper,
      AppInfo appInfo) {
    return new DynamicSectionDataProviderImpl(dynamicEntryPointRepository, sectionDetailsMapper, appInfo);
  }
}
