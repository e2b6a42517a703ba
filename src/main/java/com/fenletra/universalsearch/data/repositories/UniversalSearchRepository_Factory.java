/*
 * Builds a UniversalSearchRepository from seven dependencies: the legacy search service, the
 * search service, the content service, two caches, the pre-search service and the
 * SearchDHPMigrationFlag. The constructor and create only keep providers; get() resolves each one
 * and hands the results to newInstance, which calls the repository constructor directly. Each
 * get() yields a new repository and re-queries every provider, so any sharing of services or
 * caches between repositories comes from how those providers are scoped.
 */
package com.fenletra.universalsearch.data.repositories;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchContentService;
import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchLegacyService;
import com.fenletra.digitalplatform.services.universalsearch.UniversalSearchService;
import com.fenletra.universalsearch.data.cache.PreSearchCache;
import com.fenletra.universalsearch.data.cache.UniversalSearchCache;
import com.fenletra.universalsearch.data.flag.SearchDHPMigrationFlag;
import com.fenletra.universalsearch.service.PreSearchService;

public final class UniversalSearchRepository_Factory implements Factory<UniversalSearchRepository> {
  private final Provider<UniversalSearchLegacyService> searchLegacyServiceProvider;

  private final Provider<UniversalSearchService> searchServiceProvider;

  private final Provider<UniversalSearchContentService> contentServiceProvider;

  private final Provider<UniversalSearchCache> searchCacheProvider;

  private final Provider<PreSearchCache> preSearchCacheProvider;

  private final Provider<PreSearchService> preSearchServiceProvider;

  /**
   * Provider of the same type that
   * SearchDHPMigrationModule_Companion_ProvideSearchDHPMigrationFlagFactory produces.
   */
  private final Provider<SearchDHPMigrationFlag> searchDHPMigrationFlagProvider;

  public UniversalSearchRepository_Factory(
      Provider<UniversalSearchLegacyService> searchLegacyServiceProvider,
      Provider<UniversalSearchService> searchServiceProvider,
      Provider<UniversalSearchContentService> contentServiceProvider,
      Provider<UniversalSearchCache> searchCacheProvider,
      Provider<PreSearchCache> preSearchCacheProvider,
      Provider<PreSearchService> preSearchServiceProvider,
      Provider<SearchDHPMigrationFlag> searchDHPMigrationFlagProvider) {
    this.searchLegacyServiceProvider = searchLegacyServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.contentServiceProvider = contentServiceProvider;
    this.searchCacheProvider = searchCacheProvider;
    this.preSearchCacheProvider = preSearchCacheProvider;
    this.preSearchServiceProvider = preSearchServiceProvider;
    this.searchDHPMigrationFlagProvider = searchDHPMigrationFlagProvider;
  }

  @Override
  public UniversalSearchRepository get() {
    // All seven parameter types are distinct, so passing the resolved values in the wrong order
    // fails to compile rather than wiring a dependency into the wrong slot.
    return newInstance(searchLegacyServiceProvider.get(), searchServiceProvider.get(), contentServiceProvider.get(), searchCacheProvider.get(), preSearchCacheProvider.get(), preSearchServiceProvider.get(), searchDHPMigrationFlagProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called until get() runs.
   */
  public static UniversalSearchRepository_Factory create(
      Provider<UniversalSearchLegacyService> searchLegacyServiceProvider,
      Provider<UniversalSearchService> searchServiceProvider,
      Provider<UniversalSearchContentService> contentServiceProvider,
      Provider<UniversalSearchCache> searchCacheProvider,
      Provider<PreSearchCache> preSearchCacheProvider,
      Provider<PreSearchService> preSearchServiceProvider,
      Provider<SearchDHPMigrationFlag> searchDHPMigrationFlagProvider) {
    return new UniversalSearchRepository_Factory(searchLegacyServiceProvider, searchServiceProvider, contentServiceProvider, searchCacheProvider, preSearchCacheProvider, preSearchServiceProvider, searchDHPMigrationFlagProvider);
  }

  /**
   * Builds a repository from already resolved dependencies, with no provider involved; unlike the
   * flag factories' provide methods, it adds no null check of its own.
   */
  public static UniversalSearchRepository newInstance(
      UniversalSearchLegacyService searchLegacyService, UniversalSearchService searchService,
      UniversalSearchContentService contentService, UniversalSearchCache searchCache,
      PreSearchCache preSearchCache, PreSearchService preSearchService,
      SearchDHPMigrationFlag searchDHPMigrationFlag) {
    return new UniversalSearchRepository(searchLegacyService, searchService, contentService, searchCache, preSearchCache, preSearchService, searchDHPMigrationFlag);
  }
}
