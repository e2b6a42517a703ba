/*
 * Builds PersonalLoanDetailRepositoryImpl from a PersonalLoanService and a
 * PersonalLoanDetailCache. Both dependencies arrive as providers and stay unresolved until get(),
 * which asks for the service first, then the cache, and constructs a new repository each time.
 * create() does the same wrapping as the constructor.
 */
package com.fenletra.accounts.management.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.management.data.cache.PersonalLoanDetailCache;
import com.fenletra.digitalplatform.services.personalloan.PersonalLoanService;

public final class PersonalLoanDetailRepositoryImpl_Factory implements Factory<PersonalLoanDetailRepositoryImpl> {
  private final Provider<PersonalLoanService> personalLoanServiceProvider;

  /**
   * Supplies the cache handed to every repository this factory builds; whether those repositories
   * share one cache depends on what this provider returns.
   */
  private final Provider<PersonalLoanDetailCache> personalLoanDetailCacheProvider;

  public PersonalLoanDetailRepositoryImpl_Factory(
      Provider<PersonalLoanService> personalLoanServiceProvider,
      Provider<PersonalLoanDetailCache> personalLoanDetailCacheProvider) {
    this.personalLoanServiceProvider = personalLoanServiceProvider;
    this.personalLoanDetailCacheProvider = personalLoanDetailCacheProvider;
  }

  @Override
  public PersonalLoanDetailRepositoryImpl get() {
    return newInstance(personalLoanServiceProvider.get(), personalLoanDetailCacheProvider.get());
  }

  public static PersonalLoanDetailRepositoryImpl_Factory create(
      Provider<PersonalLoanService> personalLoanServiceProvider,
      Provider<PersonalLoanDetailCache> personalLoanDetailCacheProvider) {
    return new PersonalLoanDetailRepositoryImpl_Factory(personalLoanServiceProvider, personalLoanDetailCacheProvider);
  }

  /**
   * Direct construction path with no provider lookups; the argument order matches the repository
   * constructor, service first and then cache.
   */
  public static PersonalLoanDetailRepositoryImpl newInstance(PersonalLoanService personalLoanService,
      PersonalLoanDetailCache personalLoanDetailCache) {
    return new PersonalLoanDetailRepositoryImpl(personalLoanService, personalLoanDetailCache);
  }
}
