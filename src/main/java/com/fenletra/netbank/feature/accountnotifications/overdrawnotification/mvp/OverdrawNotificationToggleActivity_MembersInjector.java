/*
 * Fills the overdrawNotificationTogglePresenter field of an OverdrawNotificationToggleActivity.
 * injectMembers fetches a presenter from the stored provider on each call. It passes that
 * presenter to the static injectOverdrawNotificationTogglePresenter, which callers can also use
 * directly with a presenter they already have.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

/**
 * Injects the presenter field of OverdrawNotificationToggleActivity.
 */
public final class OverdrawNotificationToggleActivity_MembersInjector implements MembersInjector<OverdrawNotificationToggleActivity> {
    private final Provider<OverdrawNotificationTogglePresenter> overdrawNotificationTogglePresenterProvider;

    public OverdrawNotificationToggleActivity_MembersInjector(
            Provider<OverdrawNotificationTogglePresenter> overdrawNotificationTogglePresenterProvider) {
        this.overdrawNotificationTogglePresenterProvider = overdrawNotificationTogglePresenterProvider;
    }

    public static MembersInjector<OverdrawNotificationToggleActivity> create(
            Provider<OverdrawNotificationTogglePresenter> overdrawNotificationTogglePresenterProvider) {
        return new OverdrawNotificationToggleActivity_MembersInjector(overdrawNotificationTogglePresenterProvider);
    }

    @Override
    public void injectMembers(OverdrawNotificationToggleActivity instance) {
        // The provider decides whether each call yields a fresh presenter or a shared one.
        injectOverdrawNotificationTogglePresenter(instance, overdrawNotificationTogglePresenterProvider.get());
    }

    /**
     * Writes the field without a setter, so the activity's field must stay visible to this
     * package; the annotation gives the field's fully qualified name.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp.OverdrawNotificationToggleActivity.overdrawNotificationTogglePresenter")
    public static void injectOverdrawNotificationTogglePresenter(
            OverdrawNotificationToggleActivity instance,
            OverdrawNotificationTogglePresenter overdrawNotificationTogglePresenter) {
        instance.overdrawNotificationTogglePresenter = overdrawNotificationTogglePresenter;
    }
}
