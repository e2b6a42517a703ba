/*
 * Creates a GetCardCredentialsUseCase by passing a CardCredentialsRepository, a CardModel and a
 * CardsModernisationApiEnabledFlag to CardModule.provideGetCardCredentialsUseCase. get() resolves
 * the three providers on each call and delegates to the static provideGetCardCredentialsUseCase,
 * which rejects a null result. create() only wraps the constructor.
 */
package com.fenletra.netbank.business.cardsettings.card.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag;
import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsRepository;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.credentials.GetCardCredentialsUseCase;

@SuppressWarnings({
    "unchecked",
    "PMD",
    "RedundantSuppression"
})
public final class CardModule_ProvideGetCardCredentialsUseCaseFactory implements Factory<GetCardCredentialsUseCase> {
  private final CardModule module;

  private final Provider<CardCredentialsRepository> cardCredentialsRepositoryProvider;

  // The CardModel input is the type CardModule_ProvideCardModelFactory yields, so it carries the
  // same model the activation and locks use cases receive, if the providers return a shared
  // instance.
  private final Provider<CardModel> cardModelProvider;

  // Held as featureFlag here, while the activation and locks factories hold the same
  // CardsModernisationApiEnabledFlag type under a longer name. Only the type matters for wiring.
  private final Provider<CardsModernisationApiEnabledFlag> featureFlagProvider;

  public CardModule_ProvideGetCardCredentialsUseCaseFactory(CardModule module,
      Provider<CardCredentialsRepository> cardCredentialsRepositoryProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardsModernisationApiEnabledFlag> featureFlagProvider) {
    this.module = module;
    this.cardCredentialsRepositoryProvider = cardCredentialsRepositoryProvider;
    this.cardModelProvider = cardModelProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public GetCardCredentialsUseCase get() {
    // The providers are asked in argument order: repository, then model, then flag. If any throws,
    // the module method is not reached.
    return provideGetCardCredentialsUseCase(module, cardCredentialsRepositoryProvider.get(), cardModelProvider.get(), featureFlagProvider.get());
  }

  public static CardModule_ProvideGetCardCredentialsUseCaseFactory create(CardModule module,
      Provider<CardCredentialsRepository> cardCredentialsRepositoryProvider,
      Provider<CardModel> cardModelProvider,
      Provider<CardsModernisationApiEnabledFlag> featureFlagProvider) {
    return new CardModule_ProvideGetCardCredentialsUseCaseFactory(module, cardCredentialsRepositoryProvider, cardModelProvider, featureFlagProvider);
  }

  public static GetCardCredentialsUseCase provideGetCardCredentialsUseCase(CardModule instance,
      CardCredentialsRepository cardCredentialsRepository, CardModel cardModel,
      CardsModernisationApiEnabledFlag featureFlag) {
    // A null from the module method becomes a NullPointerException instead of a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideGetCardCredentialsUseCase(cardCredentialsRepository, cardModel, featureFlag));
  }
}
