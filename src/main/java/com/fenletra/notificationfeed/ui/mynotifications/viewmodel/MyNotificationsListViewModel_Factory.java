/*
 * Builds MyNotificationsListViewModel instances for Dagger from seven providers, one for each
 * constructor argument. The providers are passed in once, through the constructor or the static
 * create method, and kept in final fields. Each get() call asks every provider for a value and
 * passes the seven values to newInstance, which calls the view model constructor. Because
 * newInstance always uses new, every get() returns a fresh view model. Whether the dependencies
 * themselves are fresh depends on how each provider is bound.
 */
package com.fenletra.notificationfeed.ui.mynotifications.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.notificationfeed.business.MyNotificationsUseCase;
import com.fenletra.netbank.notificationfeed.ui.api.flag.BankMessagesCheck;
import com.fenletra.netbank.utils.CurrentTimeUtils;
import com.fenletra.notificationfeed.ui.analyitcs.mynotifications.MyNotificationsAnalytics;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Implements Dagger's Factory, so injection code can treat this object as a Provider of the view
 * model.
 */
public final class MyNotificationsListViewModel_Factory implements Factory<MyNotificationsListViewModel> {
    /**
     * Yields the MyNotificationsManager for the first constructor argument; the field name leaves
     * out the word Manager but the type is the manager.
     */
    private final Provider<MyNotificationsManager> myNotificationsProvider;

    private final Provider<AppProfilesModel> appProfilesModelProvider;

    /**
     * The SavedStateHandle is requested on every get(), so each view model receives whatever
     * handle this binding supplies at that moment.
     */
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<MyNotificationsAnalytics> myNotificationsAnalyticsProvider;

    private final Provider<MyNotificationsUseCase> myNotificationsUseCaseProvider;

    private final Provider<BankMessagesCheck> bankMessagesCheckProvider;

    private final Provider<CurrentTimeUtils> currentTimeUtilsProvider;

    public MyNotificationsListViewModel_Factory(Provider<MyNotificationsManager> myNotificationsProvider,
            Provider<AppProfilesModel> appProfilesModelProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<MyNotificationsAnalytics> myNotificationsAnalyticsProvider,
            Provider<MyNotificationsUseCase> myNotificationsUseCaseProvider,
            Provider<BankMessagesCheck> bankMessagesCheckProvider,
            Provider<CurrentTimeUtils> currentTimeUtilsProvider) {
        // All seven assignments are needed. A provider left null is only noticed when get() calls
        // it, which then throws a NullPointerException.
        this.myNotificationsProvider = myNotificationsProvider;
        this.appProfilesModelProvider = appProfilesModelProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.myNotificationsAnalyticsProvider = myNotificationsAnalyticsProvider;
        this.myNotificationsUseCaseProvider = myNotificationsUseCaseProvider;
        this.bankMessagesCheckProvider = bankMessagesCheckProvider;
        this.currentTimeUtilsProvider = currentTimeUtilsProvider;
    }

    @Override
    public MyNotificationsListViewModel get() {
        // Java evaluates the arguments left to right, so the providers are queried in constructor
        // order. If any provider throws, the later providers are not called and no view model is
        // built.
        return newInstance(myNotificationsProvider.get(), appProfilesModelProvider.get(), savedStateHandleProvider.get(), myNotificationsAnalyticsProvider.get(), myNotificationsUseCaseProvider.get(), bankMessagesCheckProvider.get(), currentTimeUtilsProvider.get());
    }

    /**
     * Static entry point for Dagger-built code as an alternative to the constructor; it caches
     * nothing, so each call returns a separate factory.
     */
    public static MyNotificationsListViewModel_Factory create(Provider<MyNotificationsManager> myNotificationsProvider,
            Provider<AppProfilesModel> appProfilesModelProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<MyNotificationsAnalytics> myNotificationsAnalyticsProvider,
            Provider<MyNotificationsUseCase> myNotificationsUseCaseProvider,
            Provider<BankMessagesCheck> bankMessagesCheckProvider,
            Provider<CurrentTimeUtils> currentTimeUtilsProvider) {
        return new MyNotificationsListViewModel_Factory(myNotificationsProvider, appProfilesModelProvider, savedStateHandleProvider, myNotificationsAnalyticsProvider, myNotificationsUseCaseProvider, bankMessagesCheckProvider, currentTimeUtilsProvider);
    }

    /**
     * Despite the parameter names ending in Provider, this takes already resolved instances. It
     * forwards them unchanged and in the same order to the view model constructor, so a caller can
     * build the view model without any Provider wrapping.
     */
    public static MyNotificationsListViewModel newInstance(MyNotificationsManager myNotificationsProvider,
            AppProfilesModel appProfilesModelProvider, SavedStateHandle savedStateHandleProvider,
            MyNotificationsAnalytics myNotificationsAnalyticsProvider,
            MyNotificationsUseCase myNotificationsUseCaseProvider,
            BankMessagesCheck bankMessagesCheckProvider, CurrentTimeUtils currentTimeUtilsProvider) {
        return new MyNotificationsListViewModel(myNotificationsProvider, appProfilesModelProvider, savedStateHandleProvider, myNotificationsAnalyticsProvider, myNotificationsUseCaseProvider, bankMessagesCheckProvider, currentTimeUtilsProvider);
    }
}
