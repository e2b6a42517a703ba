/*
 * Dagger members injector that fills CreateEmergencyFundActivity's createEmergencyFundPresenter
 * field. injectMembers takes a presenter from the provider held since construction and assigns it
 * through the static helper. The helper writes the field directly, so the field cannot be private.
 * create is a static shortcut that builds the same injector as the constructor.
 */
package com.fenletra.savings.goaltracker.ui.creation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateEmergencyFundPresenter;

public final class CreateEmergencyFundActivity_MembersInjector implements MembersInjector<CreateEmergencyFundActivity> {
    private final Provider<CreateEmergencyFundPresenter> createEmergencyFundPresenterProvider;

    public CreateEmergencyFundActivity_MembersInjector(
            Provider<CreateEmergencyFundPresenter> createEmergencyFundPresenterProvider) {
        this.createEmergencyFundPresenterProvider = createEmergencyFundPresenterProvider;
    }

    public static MembersInjector<CreateEmergencyFundActivity> create(
            Provider<CreateEmergencyFundPresenter> createEmergencyFundPresenterProvider) {
        return new CreateEmergencyFundActivity_MembersInjector(createEmergencyFundPresenterProvider);
    }

    @Override
    public void injectMembers(CreateEmergencyFundActivity instance) {
        // get is called once per injection, so whether activities share a presenter depends on the
        // provider's binding scope.
        injectCreateEmergencyFundPresenter(instance, createEmergencyFundPresenterProvider.get());
    }

    @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.creation.view.CreateEmergencyFundActivity.createEmergencyFundPresenter")
    public static void injectCreateEmergencyFundPresenter(
            CreateEmergencyFundActivity instance,
            CreateEmergencyFundPresenter createEmergencyFundPresenter
    ) {
        // A static method, so any supplied presenter can be written without an injector instance.
        // A null value would be stored as is.
        instance.createEmergencyFundPresenter = createEmergencyFundPresenter;
    }
}
