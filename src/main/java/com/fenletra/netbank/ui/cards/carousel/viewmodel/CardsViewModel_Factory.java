/*
 * Produces CardsViewModel instances for dependency injection without any caller-supplied
 * arguments. Because it implements Factory, the component can call get directly. get resolves
 * sixteen providers, the SavedStateHandle among them, and passes the values to newInstance, which
 * calls the CardsViewModel constructor with the same sixteen arguments in the same order. The
 * class holds no state beyond the providers and caches nothing, so each get yields a new view
 * model. CardsViewModel_HiltModules registers the view model for lookup by its class.
 */
package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.cards.carousel.business.featureflagging.ClickToPaySwitch;
import com.fenletra.cards.carousel.business.featureflagging.WalletSwitch;
import com.fenletra.cards.carousel.business.usecase.CarouselUseCase;
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.dashboard.business.utils.BusinessProfileDashboardFeedbackHelper;
import com.fenletra.netbank.business.cardsettings.card.CardProvisionModel;
import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.netbank.feature.tokenisation.TokenisationModel;
import com.fenletra.netbank.ui.cards.carousel.analytics.CardsAnalytics;
import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.storage.DataStorage;
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardCarouselUpliftFlag;

public final class CardsViewModel_Factory implements Factory<CardsViewModel> {
  /**
   * Like every other field, this provider is read only inside get. The handle is therefore
   * resolved when each view model is built, not when this factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<CarouselUseCase> carouselUseCaseProvider;

  private final Provider<CardProvisionModel> cardProvisionModelProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  private final Provider<WalletSwitch> walletSwitchProvider;

  private final Provider<CardsAnalytics> analyticsProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<TokenisationModel> tokenisationModelProvider;

  private final Provider<ProfileModel> profileModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<AsyncMessageModel> asyncMessageModelProvider;

  private final Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider;

  /**
   * Feeds the newInstance parameter named storage; the field and parameter names differ, which
   * matters when tracing where DataStorage enters the view model.
   */
  private final Provider<DataStorage> storageProvider;

  /**
   * The ClickToPaySwitch and TMCCardCarouselUpliftFlag providers are forwarded as objects; no flag
   * is evaluated in this class.
   */
  private final Provider<ClickToPaySwitch> clickToPaySwitchProvider;

  private final Provider<TMCCardCarouselUpliftFlag> tmcCardCarouselUpliftFlagProvider;

  /**
   * Each parameter is copied to the field of the same name without a null check. A null provider
   * therefore shows up only as a NullPointerException when get calls it.
   */
  public CardsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CarouselUseCase> carouselUseCaseProvider,
      Provider<CardProvisionModel> cardProvisionModelProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<WalletSwitch> walletSwitchProvider,
      Provider<CardsAnalytics> analyticsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<TokenisationModel> tokenisationModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<DataStorage> storageProvider,
      Provider<ClickToPaySwitch> clickToPaySwitchProvider,
      Provider<TMCCardCarouselUpliftFlag> tmcCardCarouselUpliftFlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.carouselUseCaseProvider = carouselUseCaseProvider;
    this.cardProvisionModelProvider = cardProvisionModelProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
    this.walletSwitchProvider = walletSwitchProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.tokenisationModelProvider = tokenisationModelProvider;
    this.profileModelProvider = profileModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.asyncMessageModelProvider = asyncMessageModelProvider;
    this.businessProfileDashboardFeedbackHelperProvider = businessProfileDashboardFeedbackHelperProvider;
    this.storageProvider = storageProvider;
    this.clickToPaySwitchProvider = clickToPaySwitchProvider;
    this.tmcCardCarouselUpliftFlagProvider = tmcCardCarouselUpliftFlagProvider;
  }

  /**
   * Each call fetches the sixteen provider values left to right in field order. If any provider
   * throws, the later providers are not called and no view model is created. For instance, if the
   * seventh, accountRepositoryProvider, throws, the nine after it are never asked.
   */
  @Override
  public CardsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), carouselUseCaseProvider.get(), cardProvisionModelProvider.get(), tokenisationManagerProvider.get(), walletSwitchProvider.get(), analyticsProvider.get(), accountRepositoryProvider.get(), accountsModelProvider.get(), tokenisationModelProvider.get(), profileModelProvider.get(), appProfilesModelProvider.get(), asyncMessageModelProvider.get(), businessProfileDashboardFeedbackHelperProvider.get(), storageProvider.get(), clickToPaySwitchProvider.get(), tmcCardCarouselUpliftFlagProvider.get());
  }

  /**
   * Returns a new factory on each call, with arguments in the same order as the constructor and no
   * caching.
   */
  public static CardsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CarouselUseCase> carouselUseCaseProvider,
      Provider<CardProvisionModel> cardProvisionModelProvider,
      Provider<TokenisationManager> tokenisationManagerProvider,
      Provider<WalletSwitch> walletSwitchProvider,
      Provider<CardsAnalytics> analyticsProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<TokenisationModel> tokenisationModelProvider,
      Provider<ProfileModel> profileModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<AsyncMessageModel> asyncMessageModelProvider,
      Provider<BusinessProfileDashboardFeedbackHelper> businessProfileDashboardFeedbackHelperProvider,
      Provider<DataStorage> storageProvider, Provider<ClickToPaySwitch> clickToPaySwitchProvider,
      Provider<TMCCardCarouselUpliftFlag> tmcCardCarouselUpliftFlagProvider) {
    return new CardsViewModel_Factory(savedStateHandleProvider, carouselUseCaseProvider, cardProvisionModelProvider, tokenisationManagerProvider, walletSwitchProvider, analyticsProvider, accountRepositoryProvider, accountsModelProvider, tokenisationModelProvider, profileModelProvider, appProfilesModelProvider, asyncMessageModelProvider, businessProfileDashboardFeedbackHelperProvider, storageProvider, clickToPaySwitchProvider, tmcCardCarouselUpliftFlagProvider);
  }

  /**
   * Takes resolved values instead of providers, so a CardsViewModel can be built from explicit
   * instances. The argument order must track the CardsViewModel constructor exactly, and get
   * relies on that same order.
   */
  public static CardsViewModel newInstance(SavedStateHandle savedStateHandle,
      CarouselUseCase carouselUseCase, CardProvisionModel cardProvisionModel,
      TokenisationManager tokenisationManager, WalletSwitch walletSwitch, CardsAnalytics analytics,
      AccountRepository accountRepository, AccountsModel accountsModel,
      TokenisationModel tokenisationModel, ProfileModel profileModel,
      AppProfilesModel appProfilesModel, AsyncMessageModel asyncMessageModel,
      BusinessProfileDashboardFeedbackHelper businessProfileDashboardFeedbackHelper,
      DataStorage storage, ClickToPaySwitch clickToPaySwitch,
      TMCCardCarouselUpliftFlag tmcCardCarouselUpliftFlag) {
    return new CardsViewModel(savedStateHandle, carouselUseCase, cardProvisionModel, tokenisationManager, walletSwitch, analytics, accountRepository, accountsModel, tokenisationModel, profileModel, appProfilesModel, asyncMessageModel, businessProfileDashboardFeedbackHelper, storage, clickToPaySwitch, tmcCardCarouselUpliftFlag);
  }
}
