/*
 * Supplies a ProfileModel to Dagger by resolving a customer details repository, a profile
 * repository, an app profiles model, profile switching flags and an application coroutine scope
 * from their providers. These values are passed to ProfileModule.provideProfileModel. The
 * constructor and create only store the module and the providers; nothing is resolved until get is
 * called.
 */
package com.fenletra.profile.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profile.repository.ProfileRepository;
import com.fenletra.profileswitching.business.api.AppProfilesModel;
import com.fenletra.profileswitching.business.api.ProfileSwitchingFlags;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileModule_ProvideProfileModelFactory implements Factory<ProfileModel> {
  /**
   * Module whose provideProfileModel method does the actual construction; the same instance is
   * used on every get call.
   */
  private final ProfileModule module;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider;

  /**
   * Application-level scope handed to the model, so any work the model launches in it is tied to
   * that scope rather than to a screen.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public ProfileModule_ProvideProfileModelFactory(ProfileModule module,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    this.module = module;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.profileSwitchingFlagsProvider = profileSwitchingFlagsProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
  }

  @Override
  public ProfileModel get() {
    // Each call resolves all five providers again and builds through the module once more. This
    // factory caches no result, so whether the same ProfileModel comes back depends on the
    // providers and the module.
    return provideProfileModel(module, customerDetailsRepositoryProvider.get(), profileRepositoryProvider.get(), appProfilesModelProvider.get(), profileSwitchingFlagsProvider.get(), applicationCoroutineScopeProvider.get());
  }

  public static ProfileModule_ProvideProfileModelFactory create(ProfileModule module,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<ProfileSwitchingFlags> profileSwitchingFlagsProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider) {
    // Static construction path with the same arguments as the constructor; it stores the providers
    // without resolving any of them.
    return new ProfileModule_ProvideProfileModelFactory(module, customerDetailsRepositoryProvider, profileRepositoryProvider, appProfilesModelProvider, profileSwitchingFlagsProvider, applicationCoroutineScopeProvider);
  }

  /**
   * Can be called directly with already resolved dependencies, bypassing the providers entirely.
   */
  public static ProfileModel provideProfileModel(ProfileModule instance,
      CustomerDetailsRepository customerDetailsRepository, ProfileRepository profileRepository,
      AppProfilesModel appProfilesModel, ProfileSwitchingFlags profileSwitchingFlags,
      CoroutineScope applicationCoroutineScope) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out a null ProfileModel.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileModel(customerDetailsRepository, profileRepository, appProfilesModel, profileSwitchingFlags, applicationCoroutineScope));
  }
}
