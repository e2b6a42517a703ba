/*
 * Fills three non-private fields of NotificationSettingsFeatureActivity for Dagger: the string
 * mapper, the accounts model and the feature presenter. The injector keeps one provider per field.
 * injectMembers asks each provider for a value and passes it to the matching static method, which
 * assigns the field directly. The static methods can also be called on their own to set a single
 * field.
 */
package com.fenletra.netbank.feature.notificationsettings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsFeaturePresenter;
import com.fenletra.netbank.feature.notificationsettings.util.NotificationSettingStringMapper;

public final class NotificationSettingsFeatureActivity_MembersInjector
        implements MembersInjector<NotificationSettingsFeatureActivity> {

    private final Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider;

    private final Provider<AccountsModel> accountsModelProvider;

    private final Provider<NotificationSettingsFeaturePresenter> notificationSettingsFeaturePresenterProvider;

    public NotificationSettingsFeatureActivity_MembersInjector(
            Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<NotificationSettingsFeaturePresenter> notificationSettingsFeaturePresenterProvider) {
        this.notificationSettingStringMapperProvider = notificationSettingStringMapperProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.notificationSettingsFeaturePresenterProvider = notificationSettingsFeaturePresenterProvider;
    }

    /**
     * Static entry point that only wraps the three providers in a new injector; no value is
     * fetched until injectMembers runs.
     */
    public static MembersInjector<NotificationSettingsFeatureActivity> create(
            Provider<NotificationSettingStringMapper> notificationSettingStringMapperProvider2,
            Provider<AccountsModel> accountsModelProvider2,
            Provider<NotificationSettingsFeaturePresenter> notificationSettingsFeaturePresenterProvider2) {
        return new NotificationSettingsFeatureActivity_MembersInjector(notificationSettingStringMapperProvider2, accountsModelProvider2, notificationSettingsFeaturePresenterProvider2);
    }

    @Override
    public void injectMembers(NotificationSettingsFeatureActivity instance) {
        // Fields are set in a fixed order: the mapper, then the accounts model, then the
        // presenter. Each provider is called once per injectMembers call, so injecting again
        // replaces all three with fresh provider values.
        injectNotificationSettingStringMapper(instance, notificationSettingStringMapperProvider.get());
        injectAccountsModel(instance, accountsModelProvider.get());
        injectNotificationSettingsFeaturePresenter(instance, notificationSettingsFeaturePresenterProvider.get());
    }

    /**
     * The annotation names the exact field this method writes; renaming that field in the activity
     * or making it private breaks this direct assignment.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureActivity.notificationSettingStringMapper")
    public static void injectNotificationSettingStringMapper(
            NotificationSettingsFeatureActivity instance,
            NotificationSettingStringMapper notificationSettingStringMapper) {
        instance.notificationSettingStringMapper = notificationSettingStringMapper;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureActivity.accountsModel")
    public static void injectAccountsModel(NotificationSettingsFeatureActivity instance,
            AccountsModel accountsModel) {
        instance.accountsModel = accountsModel;
    }

    /**
     * A plain assignment with no null check: whatever the provider returns, null included, becomes
     * the activity's presenter.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.notificationsettings.view.NotificationSettingsFeatureActivity.notificationSettingsFeaturePresenter")
    public static void injectNotificationSettingsFeaturePresenter(
            NotificationSettingsFeatureActivity instance,
            NotificationSettingsFeaturePresenter notificationSettingsFeaturePresenter) {
        instance.notificationSettingsFeaturePresenter = notificationSettingsFeaturePresenter;
    }
}
