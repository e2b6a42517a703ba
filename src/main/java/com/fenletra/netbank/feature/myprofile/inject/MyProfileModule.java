/*
 * Supplies the profile presenter to the graph. It pairs the graph's profile service and
 * app-preferences storage with the Android main-thread scheduler, so service responses reach the
 * view on the main thread.
 */
package com.fenletra.netbank.feature.myprofile.inject;

import dagger.Module;
import dagger.Provides;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.customerpreferences.MyProfileService;
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage;
import com.fenletra.netbank.feature.myprofile.MyProfilePresenter;
import com.fenletra.netbank.ui.dagger.annotations.SingleInstanceIn;
import com.fenletra.storage.DataStorage;

@Module
public class MyProfileModule {

    /**
     * The scope annotation matches the component, so one presenter is kept for each component.
     */
    @Provides
    @SingleInstanceIn(MyProfileComponent.class)
    @SuppressWarnings("WeakerAccess")
    MyProfilePresenter providesMyProfilePresenter(MyProfileService myProfileService,
            @AppPreferencesStorage DataStorage appPreferences)
    {
        return new MyProfilePresenter(myProfileService, appPreferences, AndroidSchedulers.mainThread());
    }
}
