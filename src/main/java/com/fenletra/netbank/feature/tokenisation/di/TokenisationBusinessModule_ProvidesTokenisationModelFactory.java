/*
 * Builds a TokenisationModel for Dagger by calling
 * TokenisationBusinessModule.providesTokenisationModel with a TokenisationRepository and a
 * WalletsAndAccountDataProvider. Both arrive through Providers stored at construction. get()
 * resolves them and hands them, with the module, to the static helper, which invokes the module
 * method and refuses a null result. create() constructs the factory from the module and the
 * providers.
 */
package com.fenletra.netbank.feature.tokenisation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessapi.feature.tokenisation.utils.WalletsAndAccountDataProvider;
import com.fenletra.netbank.data.tokenisation.repository.TokenisationRepository;
import com.fenletra.netbank.feature.tokenisation.TokenisationModel;

public final class TokenisationBusinessModule_ProvidesTokenisationModelFactory
  implements Factory<TokenisationModel> {
  private final TokenisationBusinessModule module;

  private final Provider<TokenisationRepository> tokenisationRepositoryProvider;

  /**
   * Supplies the WalletsAndAccountDataProvider that providesTokenisationModel receives as its
   * second argument.
   */
  private final Provider<WalletsAndAccountDataProvider> availableFundsFromAccountsProvider;

  public TokenisationBusinessModule_ProvidesTokenisationModelFactory(
      TokenisationBusinessModule module,
      Provider<TokenisationRepository> tokenisationRepositoryProvider,
      Provider<WalletsAndAccountDataProvider> availableFundsFromAccountsProvider) {
    this.module = module;
    this.tokenisationRepositoryProvider = tokenisationRepositoryProvider;
    this.availableFundsFromAccountsProvider = availableFundsFromAccountsProvider;
  }

  @Override
  public TokenisationModel get() {
    // Resolves both providers on every call, repository first, so a provider that creates new
    // objects yields a new set of inputs for each model.
    return providesTokenisationModel(module, tokenisationRepositoryProvider.get(), availableFundsFromAccountsProvider.get());
  }

  public static TokenisationBusinessModule_ProvidesTokenisationModelFactory create(
      TokenisationBusinessModule module,
      Provider<TokenisationRepository> tokenisationRepositoryProvider,
      Provider<WalletsAndAccountDataProvider> availableFundsFromAccountsProvider) {
    return new TokenisationBusinessModule_ProvidesTokenisationModelFactory(module, tokenisationRepositoryProvider, availableFundsFromAccountsProvider);
  }

  public static TokenisationModel providesTokenisationModel(
      TokenisationBusinessModule instance, TokenisationRepository tokenisationRepository,
      WalletsAndAccountDataProvider availableFundsFromAccounts) {
    // checkNotNull throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNull(instance.providesTokenisationModel(tokenisationRepository, availableFundsFromAccounts));
  }
}
