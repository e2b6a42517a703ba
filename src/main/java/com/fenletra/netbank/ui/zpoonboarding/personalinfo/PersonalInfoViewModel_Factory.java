/*
 * Dagger factory for PersonalInfoViewModel, which takes the onboarding model, the personal-info
 * analytics, a SavedStateHandle and two uplift flags. The factory holds only Providers, so each
 * get() resolves all five again and constructs a new view model. create() wraps the providers
 * without resolving them, while newInstance() lets a caller that already holds the five values
 * build the view model directly.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOMiddleNameUpliftFlag;
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPersonalDetailsUpliftFlag;
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics.PersonalInfoAnalytics;

public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<ZeroProductOriginationModel> zpoModelProvider;

  private final Provider<PersonalInfoAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The two flag providers sit after the saved state handle, and this five-part order is repeated
   * in the constructor, create(), get() and newInstance(); all four must change together.
   */
  private final Provider<ZPOPersonalDetailsUpliftFlag> zpoPersonalDetailsUpliftFlagProvider;

  private final Provider<ZPOMiddleNameUpliftFlag> zpoMiddleNameUpliftFlagProvider;

  public PersonalInfoViewModel_Factory(Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<PersonalInfoAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZPOPersonalDetailsUpliftFlag> zpoPersonalDetailsUpliftFlagProvider,
      Provider<ZPOMiddleNameUpliftFlag> zpoMiddleNameUpliftFlagProvider) {
    this.zpoModelProvider = zpoModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.zpoPersonalDetailsUpliftFlagProvider = zpoPersonalDetailsUpliftFlagProvider;
    this.zpoMiddleNameUpliftFlagProvider = zpoMiddleNameUpliftFlagProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // The five provider calls run left to right (model, analytics, saved state handle,
    // personal-details flag, middle-name flag); an exception from any one stops construction, and
    // the providers before it have already been called.
    return newInstance(zpoModelProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get(), zpoPersonalDetailsUpliftFlagProvider.get(), zpoMiddleNameUpliftFlagProvider.get());
  }

  public static PersonalInfoViewModel_Factory create(
      Provider<ZeroProductOriginationModel> zpoModelProvider,
      Provider<PersonalInfoAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ZPOPersonalDetailsUpliftFlag> zpoPersonalDetailsUpliftFlagProvider,
      Provider<ZPOMiddleNameUpliftFlag> zpoMiddleNameUpliftFlagProvider) {
    return new PersonalInfoViewModel_Factory(zpoModelProvider, analyticsProvider, savedStateHandleProvider, zpoPersonalDetailsUpliftFlagProvider, zpoMiddleNameUpliftFlagProvider);
  }

  /**
   * Builds directly from resolved values with no provider lookup; get() also routes through here,
   * so both paths construct the view model the same way.
   */
  public static PersonalInfoViewModel newInstance(ZeroProductOriginationModel zpoModel,
      PersonalInfoAnalytics analytics, SavedStateHandle savedStateHandle,
      ZPOPersonalDetailsUpliftFlag zpoPersonalDetailsUpliftFlag,
      ZPOMiddleNameUpliftFlag zpoMiddleNameUpliftFlag) {
    return new PersonalInfoViewModel(zpoModel, analytics, savedStateHandle, zpoPersonalDetailsUpliftFlag, zpoMiddleNameUpliftFlag);
  }
}
