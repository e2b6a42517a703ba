/*
 * Builds ProfileTopAppBarViewModel instances for Dagger from three providers, for a profile model,
 * an async message model and an app profiles model. create wraps the providers in a new factory.
 * get resolves each provider once per call and hands the three results to newInstance, which calls
 * the view model constructor directly. Nothing is cached here, so each get returns a new view
 * model.
 */
package com.fenletra.profile.commonui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel;
import com.fenletra.profile.business.ProfileModel;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

public final class ProfileTopAppBarViewModel_Factory implements Factory<ProfileTopAppBarViewModel> {
    private final Provider<ProfileModel> profileModelProvider;

    private final Provider<AsyncMessageModel> asyncMessageModelProvider;

    private final Provider<AppProfilesModel> appProfileModelProvider;

    public ProfileTopAppBarViewModel_Factory(
        Provider<ProfileModel> profileModelProvider,
        Provider<AsyncMessageModel> asyncMessageModelProvider,
        Provider<AppProfilesModel> appProfileModelProvider) {
        this.profileModelProvider = profileModelProvider;
        this.asyncMessageModelProvider = asyncMessageModelProvider;
        this.appProfileModelProvider = appProfileModelProvider;
    }

    @Override
    public ProfileTopAppBarViewModel get() {
        // The providers are resolved in the same order as newInstance's parameters, and each call
        // to get resolves them again.
        return newInstance(profileModelProvider.get(), asyncMessageModelProvider.get(), appProfileModelProvider.get());
    }

    public static ProfileTopAppBarViewModel_Factory create(
        Provider<ProfileModel> profileModelProvider,
        Provider<AsyncMessageModel> asyncMessageModelProvider,
        Provider<AppProfilesModel> appProfileModelProvider) {
        return new ProfileTopAppBarViewModel_Factory(profileModelProvider, asyncMessageModelProvider, appProfileModelProvider);
    }

    /**
     * Callable without a factory instance when the three dependencies are already at hand; it adds
     * no checks of its own.
     */
    public static ProfileTopAppBarViewModel newInstance(ProfileModel profileModel,
        AsyncMessageModel asyncMessageModel, AppProfilesModel appProfileModel) {
        return new ProfileTopAppBarViewModel(profileModel, asyncMessageModel, appProfileModel);
    }
}
