/*
 * Supplies a CardSettingsPresenter to the dependency graph by calling
 * CardSettingsModule.providesCardSettingsPresenter. The factory holds the module and one Provider
 * for each of the 23 collaborators. It does nothing with them until get() is called. At that point
 * it pulls one instance from every Provider, passes them all to the module method and checks that
 * the module did not return null. The static create and providesCardSettingsPresenter entry points
 * do the same two steps separately: one builds the factory from providers, the other builds a
 * presenter from instances already in hand.
 */
package com.fenletra.netbank.ui.cardsettings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.cards.cardsettings.businessapi.flag.NeoCreditCardInLifeUpliftFlag;
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch;
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase;
import com.fenletra.cards.carousel.business.usecase.LegacyCardVisualUseCase;
import com.fenletra.featureflagging.CardSettingsSwitch;
import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.business.cardsettings.card.CardModel;
import com.fenletra.netbank.business.cardsettings.cardlimit.CardLimitModel;
import com.fenletra.netbank.business.cardsettings.cardlock.CardLockModel;
import com.fenletra.netbank.business.cardsettings.cardreplace.CardReplaceModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.TokenisationModel;
import com.fenletra.netbank.ui.cardsettings.analytics.CardSettingAnalytics;
import com.fenletra.netbank.ui.cardsettings.flag.CardSettingsAdditionalCardHolderEntryPointFlag;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsPresenter;
import com.fenletra.netbank.ui.cardsettings.settings.presenter.CardSettingsViewContainer;
import com.fenletra.netbank.ui.cardsettings.settings.provider.CardSettingsContentProvider;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.storage.DataStorage;

/**
 * Works as a Provider of CardSettingsPresenter. It keeps no cached presenter, so how often a new
 * presenter is built depends on how often get() is called.
 */
public final class CardSettingsModule_ProvidesCardSettingsPresenterFactory implements Factory<CardSettingsPresenter> {
  /**
   * The module instance whose providesCardSettingsPresenter method builds the presenter. It is
   * fixed at construction and reused on every get().
   */
  private final CardSettingsModule module;

  /**
   * Each Provider field from here down is stored as given and is queried only inside get(), so a
   * dependency is not resolved while the factory is merely being created or wired.
   */
  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<CardModel> cardModelProvider;

  /**
   * Both the legacy and the current card visual use cases are always resolved and passed on. No
   * code in this class chooses between them, so any choice is left to the module method or the
   * presenter.
   */
  private final Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider;

  private final Provider<CardVisualUseCase> cardVisualUseCaseProvider;

  /**
   * WalletSwitch, CardSettingsSwitch and the two flag types are ordinary dependencies here. They
   * are resolved on each get(), so the presenter receives whatever values their providers return
   * at that moment.
   */
  private final Provider<WalletSwitch> walletSwitchProvider;

  private final Provider<CardLimitModel> cardLimitModelProvider;

  private final Provider<CardLockModel> cardLockModelProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<CardSettingAnalytics> analyticsProvider;

  private final Provider<CardSettingsViewContainer> viewContainerProvider;

  private final Provider<CardReplaceModel> cardReplaceModelProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<CardSettingsSwitch> cardSettingsSwitchProvider;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<TokenisationModel> tokenisationModelProvider;

  /**
   * The field is named dateProvider but holds a Provider of DateProvider. get() calls .get() on it
   * to obtain the DateProvider instance that the module method takes.
   */
  private final Provider<DateProvider> dateProvider;

  /**
   * This field follows the same pattern: it is a Provider wrapping a CardSettingsContentProvider,
   * and it is unwrapped with .get() before being handed to the module.
   */
  private final Provider<CardSettingsContentProvider> cardSettingsContentProvider;

  private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

  private final Provider<NeoCreditCardInLifeUpliftFlag> neoCreditCardInLifeUpliftFlagProvider;

  private final Provider<CardSettingsAdditionalCardHolderEntryPointFlag> cardSettingsAdditionalCardHolderEntryPointFlagProvider;

  /**
   * The constructor stores every argument without checking it. A null Provider is not rejected
   * here and would only fail with a NullPointerException when get() tries to call it.
   */
  public CardSettingsModule_ProvidesCardSettingsPresenterFactory(CardSettingsModule module,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardModel> cardModelProvider,
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
      Provider<CardVisualUseCase> cardVisualUseCaseProvider,
      Provider<WalletSwitch> walletSwitchProvider,
      Provider<CardLimitModel> cardLimitModelProvider,
      Provider<CardLockModel> cardLockModelProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CardSettingsViewContainer> viewContainerProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CardSettingsSwitch> cardSettingsSwitchProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisationModel> tokenisationModelProvider,
      Provider<DateProvider> dateProvider,
      Provider<CardSettingsContentProvider> cardSettingsContentProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<NeoCreditCardInLifeUpliftFlag> neoCreditCardInLifeUpliftFlagProvider,
      Provider<CardSettingsAdditionalCardHolderEntryPointFlag> cardSettingsAdditionalCardHolderEntryPointFlagProvider) {
    // The this. prefix is required on each assignment because every parameter has the same name as
    // the field it fills.
    this.module = module;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.cardModelProvider = cardModelProvider;
    this.legacyCardVisualUseCaseProvider = legacyCardVisualUseCaseProvider;
    this.cardVisualUseCaseProvider = cardVisualUseCaseProvider;
    this.walletSwitchProvider = walletSwitchProvider;
    this.cardLimitModelProvider = cardLimitModelProvider;
    this.cardLockModelProvider = cardLockModelProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewContainerProvider = viewContainerProvider;
    this.cardReplaceModelProvider = cardReplaceModelProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.cardSettingsSwitchProvider = cardSettingsSwitchProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.tokenisationModelProvider = tokenisationModelProvider;
    // Here the parameter dateProvider shadows the field of the same name. Without this. the
    // assignment would write the parameter back to itself and leave the field null.
    this.dateProvider = dateProvider;
    this.cardSettingsContentProvider = cardSettingsContentProvider;
    this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    this.neoCreditCardInLifeUpliftFlagProvider = neoCreditCardInLifeUpliftFlagProvider;
    this.cardSettingsAdditionalCardHolderEntryPointFlagProvider = cardSettingsAdditionalCardHolderEntryPointFlagProvider;
  }

  /**
   * A static entry point equivalent to the constructor. It lets the caller build the factory
   * without naming the class in a new expression.
   */
  public static CardSettingsModule_ProvidesCardSettingsPresenterFactory create(
      CardSettingsModule module, Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<CardModel> cardModelProvider,
      Provider<LegacyCardVisualUseCase> legacyCardVisualUseCaseProvider,
      Provider<CardVisualUseCase> cardVisualUseCaseProvider,
      Provider<WalletSwitch> walletSwitchProvider,
      Provider<CardLimitModel> cardLimitModelProvider,
      Provider<CardLockModel> cardLockModelProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<CardSettingAnalytics> analyticsProvider,
      Provider<CardSettingsViewContainer> viewContainerProvider,
      Provider<CardReplaceModel> cardReplaceModelProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CardSettingsSwitch> cardSettingsSwitchProvider,
      Provider<DataStorage> dataStorageProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<TokenisationModel> tokenisationModelProvider,
      Provider<DateProvider> dateProvider,
      Provider<CardSettingsContentProvider> cardSettingsContentProvider,
      Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider,
      Provider<NeoCreditCardInLifeUpliftFlag> neoCreditCardInLifeUpliftFlagProvider,
      Provider<CardSettingsAdditionalCardHolderEntryPointFlag> cardSettingsAdditionalCardHolderEntryPointFlagProvider) {
    // The arguments are forwarded in exactly the constructor's parameter order. Each Provider here
    // has a distinct type argument, so swapping two of them would fail to compile rather than
    // silently mis-wire a dependency.
    return new CardSettingsModule_ProvidesCardSettingsPresenterFactory(module, coroutineSupportProvider, cardModelProvider, legacyCardVisualUseCaseProvider, cardVisualUseCaseProvider, walletSwitchProvider, cardLimitModelProvider, cardLockModelProvider, accountRepositoryProvider, accountsModelProvider, authToolsProvider, analyticsProvider, viewContainerProvider, cardReplaceModelProvider, accountsBalanceChangeLifetimeProvider, cardSettingsSwitchProvider, dataStorageProvider, tokenisationManagerProvider, tokenisationModelProvider, dateProvider, cardSettingsContentProvider, meltaTecSessionManagerProvider, neoCreditCardInLifeUpliftFlagProvider, cardSettingsAdditionalCardHolderEntryPointFlagProvider);
  }

  /**
   * Builds a presenter from instances that are already resolved, bypassing the providers
   * altogether. get() uses it after resolving everything, and it can also be called directly by
   * code that already holds the dependencies.
   */
  public static CardSettingsPresenter providesCardSettingsPresenter(CardSettingsModule module,
      CoroutineSupport coroutineSupport, CardModel cardModel,
      LegacyCardVisualUseCase legacyCardVisualUseCase, CardVisualUseCase cardVisualUseCase,
      WalletSwitch walletSwitch, CardLimitModel cardLimitModel, CardLockModel cardLockModel,
      AccountRepository accountRepository, AccountsModel accountsModel, UiAuthTools authTools,
      CardSettingAnalytics analytics, CardSettingsViewContainer viewContainer,
      CardReplaceModel cardReplaceModel,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      CardSettingsSwitch cardSettingsSwitch, DataStorage dataStorage,
      TokenisationManager tokenisationManager, TokenisationModel tokenisationModel,
      DateProvider dateProvider, CardSettingsContentProvider cardSettingsContentProvider,
      MeltaTecSessionManager meltaTecSessionManager,
      NeoCreditCardInLifeUpliftFlag neoCreditCardInLifeUpliftFlag,
      CardSettingsAdditionalCardHolderEntryPointFlag cardSettingsAdditionalCardHolderEntryPointFlag) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null. If the
    // module method returns null, it throws a NullPointerException instead of letting the null
    // reach the dependency graph.
    return Preconditions.checkNotNullFromProvides(module.providesCardSettingsPresenter(coroutineSupport, cardModel, legacyCardVisualUseCase, cardVisualUseCase, walletSwitch, cardLimitModel, cardLockModel, accountRepository, accountsModel, authTools, analytics, viewContainer, cardReplaceModel, accountsBalanceChangeLifetime, cardSettingsSwitch, dataStorage, tokenisationManager, tokenisationModel, dateProvider, cardSettingsContentProvider, meltaTecSessionManager, neoCreditCardInLifeUpliftFlag, cardSettingsAdditionalCardHolderEntryPointFlag));
  }

  @Override
  public CardSettingsPresenter get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed,
    // from coroutine support through to the additional-card-holder flag. A provider that throws
    // stops the call before any later provider runs and before the module method is reached.
    return providesCardSettingsPresenter(module, coroutineSupportProvider.get(), cardModelProvider.get(), legacyCardVisualUseCaseProvider.get(), cardVisualUseCaseProvider.get(), walletSwitchProvider.get(), cardLimitModelProvider.get(), cardLockModelProvider.get(), accountRepositoryProvider.get(), accountsModelProvider.get(), authToolsProvider.get(), analyticsProvider.get(), viewContainerProvider.get(), cardReplaceModelProvider.get(), accountsBalanceChangeLifetimeProvider.get(), cardSettingsSwitchProvider.get(), dataStorageProvider.get(), tokenisationManagerProvider.get(), tokenisationModelProvider.get(), dateProvider.get(), cardSettingsContentProvider.get(), meltaTecSessionManagerProvider.get(), neoCreditCardInLifeUpliftFlagProvider.get(), cardSettingsAdditionalCardHolderEntryPointFlagProvider.get());
  }
}
