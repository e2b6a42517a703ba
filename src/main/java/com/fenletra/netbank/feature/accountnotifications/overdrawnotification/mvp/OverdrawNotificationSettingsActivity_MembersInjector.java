/*
 * Sets the overdrawNotificationSettingsPresenter field of an OverdrawNotificationSettingsActivity
 * from a Provider. injectMembers asks the provider for a presenter on each call. It hands that
 * presenter to the static injectOverdrawNotificationSettingsPresenter, which can also be called on
 * its own with a ready presenter.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Injects the presenter field of OverdrawNotificationSettingsActivity.
 */
public final class OverdrawNotificationSettingsActivity_MembersInjector implements MembersInjector<OverdrawNotificationSettingsActivity> {
    private final Provider<OverdrawNotificationSettingsPresenter> overdrawNotificationSettingsPresenterProvider;

    public OverdrawNotificationSettingsActivity_MembersInjector(
            Provider<OverdrawNotificationSettingsPresenter> overdrawNotificationSettingsPresenterProvider) {
        this.overdrawNotificationSettingsPresenterProvider = overdrawNotificationSettingsPresenterProvider;
    }

    public static MembersInjector<OverdrawNotificationSettingsActivity> create(
            Provider<OverdrawNotificationSettingsPresenter> overdrawNotificationSettingsPresenterProvider) {
        return new OverdrawNotificationSettingsActivity_MembersInjector(overdrawNotificationSettingsPresenterProvider);
    }

    @Override
    public void injectMembers(OverdrawNotificationSettingsActivity instance) {
        // Whether this gives a new or a shared presenter is up to the provider, not this class.
        injectOverdrawNotificationSettingsPresenter(instance, overdrawNotificationSettingsPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so the field must stay non-private and reachable from this
     * package; the annotation records that field by its full name.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp.OverdrawNotificationSettingsActivity.overdrawNotificationSettingsPresenter")
    public static void injectOverdrawNotificationSettingsPresenter(
            OverdrawNotificationSettingsActivity instance,
            OverdrawNotificationSettingsPresenter overdrawNotificationSettingsPresenter) {
        instance.overdrawNotificationSettingsPresenter = overdrawNotificationSettingsPresenter;
    }
}
