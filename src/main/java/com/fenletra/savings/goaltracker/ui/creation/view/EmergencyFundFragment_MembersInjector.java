/*
 * Dagger members injector for EmergencyFundFragment that sets its transferNav and
 * emergencyFundPresenter fields. It keeps the providers passed to the constructor or create. Each
 * injectMembers call pulls one value from each and assigns them in that order through the static
 * inject methods. Those methods write the fields directly and can also be called alone with any
 * supplied value.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.TransferNav;
import com.fenletra.savings.goaltracker.ui.creation.presenter.EmergencyFundPresenter;

public final class EmergencyFundFragment_MembersInjector implements MembersInjector<EmergencyFundFragment> {
    private final Provider<TransferNav> transferNavProvider;
    private final Provider<EmergencyFundPresenter> emergencyFundPresenterProvider;

    public EmergencyFundFragment_MembersInjector(
            Provider<TransferNav> transferNavProvider,
            Provider<EmergencyFundPresenter> emergencyFundPresenterProvider) {
        this.transferNavProvider = transferNavProvider;
        this.emergencyFundPresenterProvider = emergencyFundPresenterProvider;
    }

    public static MembersInjector<EmergencyFundFragment> create(
            Provider<TransferNav> transferNavProvider,
            Provider<EmergencyFundPresenter> emergencyFundPresenterProvider) {
        return new EmergencyFundFragment_MembersInjector(transferNavProvider, emergencyFundPresenterProvider);
    }

    @Override
    public void injectMembers(EmergencyFundFragment instance) {
        // transferNav is always assigned first. The order only matters if a provider's get has
        // side effects.
        injectTransferNav(instance, transferNavProvider.get());
        injectEmergencyFundPresenter(instance, emergencyFundPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.creation.view.EmergencyFundFragment.transferNav")
    public static void injectTransferNav(EmergencyFundFragment instance, TransferNav transferNav) {
        // This is a direct field write, so EmergencyFundFragment's transferNav cannot be private.
        instance.transferNav = transferNav;
    }

    @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.creation.view.EmergencyFundFragment.emergencyFundPresenter")
    public static void injectEmergencyFundPresenter(
            EmergencyFundFragment instance,
            EmergencyFundPresenter emergencyFundPresenter
    ) {
        // Direct write of the presenter field. Whatever the provider returned, including null, is
        // stored unchecked.
        instance.emergencyFundPresenter = emergencyFundPresenter;
    }
}
