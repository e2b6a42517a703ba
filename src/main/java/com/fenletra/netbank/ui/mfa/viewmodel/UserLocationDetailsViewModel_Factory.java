/*
 * Creates UserLocationDetailsViewModel instances for Dagger from seven providers: a
 * SavedStateHandle, the MFA content model, analytics, a FIDOProvider, a notifications manager and
 * two flag objects. The factory stores the providers once. Each get call asks every provider for a
 * value and hands the seven results to newInstance, which calls the view model constructor. create
 * builds the factory, and newInstance can be called directly when the dependencies are already at
 * hand.
 */
package com.fenletra.netbank.ui.mfa.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.mfa.MfaContentModel;
import com.fenletra.netbank.business.mfa.analytics.MultiFactorAuthenticationAnalytics;
import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.mfa.fido.FIDOProvider;
import com.fenletra.netbank.ui.mfa.flag.MFASecureYourAccountUpliftFlag;
import com.fenletra.netbank.ui.mfa.flag.MultiFactorAuthenticationMapFlag;

public final class UserLocationDetailsViewModel_Factory implements Factory<UserLocationDetailsViewModel> {
  /**
   * Providers are held instead of values, so dependencies are resolved at each get call. This
   * class does no caching of its own, so each get returns a new view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MfaContentModel> modelProvider;

  private final Provider<MultiFactorAuthenticationAnalytics> analyticsProvider;

  private final Provider<FIDOProvider> fidoProvider;

  private final Provider<MyNotificationsManager> myNotificationsManagerProvider;

  private final Provider<MultiFactorAuthenticationMapFlag> multiFactorAuthenticationMapEnabledProvider;

  private final Provider<MFASecureYourAccountUpliftFlag> secureAccountUpliftEnabledProvider;

  public UserLocationDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MfaContentModel> modelProvider,
      Provider<MultiFactorAuthenticationAnalytics> analyticsProvider,
      Provider<FIDOProvider> fidoProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<MultiFactorAuthenticationMapFlag> multiFactorAuthenticationMapEnabledProvider,
      Provider<MFASecureYourAccountUpliftFlag> secureAccountUpliftEnabledProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.fidoProvider = fidoProvider;
    this.myNotificationsManagerProvider = myNotificationsManagerProvider;
    this.multiFactorAuthenticationMapEnabledProvider = multiFactorAuthenticationMapEnabledProvider;
    this.secureAccountUpliftEnabledProvider = secureAccountUpliftEnabledProvider;
  }

  /**
   * Providers are queried left to right in constructor-argument order, and nothing is caught. An
   * exception from any provider or from the constructor reaches the caller, and no view model is
   * made.
   */
  @Override
  public UserLocationDetailsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), modelProvider.get(), analyticsProvider.get(), fidoProvider.get(), myNotificationsManagerProvider.get(), multiFactorAuthenticationMapEnabledProvider.get(), secureAccountUpliftEnabledProvider.get());
  }

  public static UserLocationDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MfaContentModel> modelProvider,
      Provider<MultiFactorAuthenticationAnalytics> analyticsProvider,
      Provider<FIDOProvider> fidoProvider,
      Provider<MyNotificationsManager> myNotificationsManagerProvider,
      Provider<MultiFactorAuthenticationMapFlag> multiFactorAuthenticationMapEnabledProvider,
      Provider<MFASecureYourAccountUpliftFlag> secureAccountUpliftEnabledProvider) {
    return new UserLocationDetailsViewModel_Factory(savedStateHandleProvider, modelProvider, analyticsProvider, fidoProvider, myNotificationsManagerProvider, multiFactorAuthenticationMapEnabledProvider, secureAccountUpliftEnabledProvider);
  }

  /**
   * The parameter order must stay in step with both get and the UserLocationDetailsViewModel
   * constructor. Here fidoProvider is a FIDOProvider value, not a javax Provider like the field of
   * the same name.
   */
  public static UserLocationDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      MfaContentModel model, MultiFactorAuthenticationAnalytics analytics, FIDOProvider fidoProvider,
      MyNotificationsManager myNotificationsManager,
      MultiFactorAuthenticationMapFlag multiFactorAuthenticationMapEnabled,
      MFASecureYourAccountUpliftFlag secureAccountUpliftEnabled) {
    return new UserLocationDetailsViewModel(savedStateHandle, model, analytics, fidoProvider, myNotificationsManager, multiFactorAuthenticationMapEnabled, secureAccountUpliftEnabled);
  }
}
