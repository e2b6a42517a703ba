/*
 * Builds EligibilityViewModel instances for Dagger from six providers. create or the constructor
 * only stores the providers. get pulls one value from each provider in constructor order and
 * passes them to newInstance, which calls the constructor. Because the providers are queried only
 * inside get, each get call yields a new view model built from whatever the providers return at
 * that moment.
 */
package com.fenletra.offershub.shoppinghub.ui.eligibility.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag;
import com.fenletra.offershub.flag.OffersTabFlag;
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.business.switches.ShoppingHubSwitch;
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEventDelegate;

public final class EligibilityViewModel_Factory implements Factory<EligibilityViewModel> {
  /**
   * Supplies the SavedStateHandle passed as the view model's first constructor argument.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ShoppingHubSwitch> shoppingHubSwitchProvider;

  private final Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider;

  private final Provider<OffersTabFlag> offersTabFlagProvider;

  private final Provider<OffersTabEventDelegate> offersTabEventDelegateProvider;

  public EligibilityViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<OffersTabEventDelegate> offersTabEventDelegateProvider) {
    this.stateProvider = stateProvider;
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.shoppingHubSwitchProvider = shoppingHubSwitchProvider;
    this.nonTabLumenFlagProvider = nonTabLumenFlagProvider;
    this.offersTabFlagProvider = offersTabFlagProvider;
    this.offersTabEventDelegateProvider = offersTabEventDelegateProvider;
  }

  @Override
  public EligibilityViewModel get() {
    // Argument order mirrors newInstance: state, model, switch, non-tab flag, offers-tab flag,
    // delegate. Every parameter has a distinct type, so swapping two arguments fails to compile
    // rather than mixing values.
    return newInstance(stateProvider.get(), shoppingHubModelProvider.get(), shoppingHubSwitchProvider.get(), nonTabLumenFlagProvider.get(), offersTabFlagProvider.get(), offersTabEventDelegateProvider.get());
  }

  public static EligibilityViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubSwitch> shoppingHubSwitchProvider,
      Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<OffersTabEventDelegate> offersTabEventDelegateProvider) {
    return new EligibilityViewModel_Factory(stateProvider, shoppingHubModelProvider, shoppingHubSwitchProvider, nonTabLumenFlagProvider, offersTabFlagProvider, offersTabEventDelegateProvider);
  }

  public static EligibilityViewModel newInstance(SavedStateHandle state,
      ShoppingHubModel shoppingHubModel, ShoppingHubSwitch shoppingHubSwitch,
      OffersHubNonTabLumenFlag nonTabLumenFlag, OffersTabFlag offersTabFlag,
      OffersTabEventDelegate offersTabEventDelegate) {
    // Static so a caller that already holds all six values can build the view model without going
    // through providers.
    return new EligibilityViewModel(state, shoppingHubModel, shoppingHubSwitch, nonTabLumenFlag, offersTabFlag, offersTabEventDelegate);
  }
}
