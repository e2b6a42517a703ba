/*
 * Fills three fields of an OptionsExperimentActivity: its presenter and two navigation objects,
 * each from its own provider. injectMembers fetches one value per provider and passes each to a
 * static setter that assigns the matching package-visible field. The static setters can also be
 * called on their own to set a single field.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.PromiseToPayNav;
import com.fenletra.netbank.navigation.TransferNav;

public final class OptionsExperimentActivity_MembersInjector implements MembersInjector<OptionsExperimentActivity> {
    /**
     * Supplies the presenter, which is built elsewhere by OptionsExperimentPresenter_Factory or an
     * equivalent provider.
     */
    private final Provider<OptionsExperimentPresenter> optionsExperimentPresenterProvider;

    private final Provider<TransferNav> transferNavProvider;

    private final Provider<PromiseToPayNav> promiseToPayNavProvider;

    /**
     * The constructor and create take the same three providers in the same order, and each is
     * stored unchanged.
     */
    public OptionsExperimentActivity_MembersInjector(
            Provider<OptionsExperimentPresenter> optionsExperimentPresenterProvider,
            Provider<TransferNav> transferNavProvider,
            Provider<PromiseToPayNav> promiseToPayNavProvider) {
        this.optionsExperimentPresenterProvider = optionsExperimentPresenterProvider;
        this.transferNavProvider = transferNavProvider;
        this.promiseToPayNavProvider = promiseToPayNavProvider;
    }

    public static MembersInjector<OptionsExperimentActivity> create(
            Provider<OptionsExperimentPresenter> optionsExperimentPresenterProvider,
            Provider<TransferNav> transferNavProvider,
            Provider<PromiseToPayNav> promiseToPayNavProvider) {
        return new OptionsExperimentActivity_MembersInjector(optionsExperimentPresenterProvider, transferNavProvider, promiseToPayNavProvider);}

    @Override()
    public void injectMembers(OptionsExperimentActivity instance) {
        // Fields are assigned in declaration order: presenter, then transfer navigation, then
        // promise-to-pay navigation. Each provider is queried once per injectMembers call.
        injectOptionsExperimentPresenter(instance, optionsExperimentPresenterProvider.get());
        injectTransferNav(instance, transferNavProvider.get());
        injectPromiseToPayNav(instance, promiseToPayNavProvider.get());
    }

    /**
     * This setter, like the other two, writes straight into the field with no null check, so a
     * provider returning null leaves that field null.
     */
    @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.OptionsExperimentActivity.optionsExperimentPresenter")
    public static void injectOptionsExperimentPresenter(OptionsExperimentActivity instance,
            OptionsExperimentPresenter optionsExperimentPresenter) {
        instance.optionsExperimentPresenter = optionsExperimentPresenter;}

    /**
     * Assigns only the transfer navigation field.
     */
    @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.OptionsExperimentActivity.transferNav")
    public static void injectTransferNav(OptionsExperimentActivity instance, TransferNav transferNav) {
        instance.transferNav = transferNav;}

    /**
     * Assigns only the promise-to-pay navigation field.
     */
    @InjectedFieldSignature("com.fenletra.promisetopay.ui.view.OptionsExperimentActivity.promiseToPayNav")
    public static void injectPromiseToPayNav(OptionsExperimentActivity instance,
            PromiseToPayNav promiseToPayNav) {
        instance.promiseToPayNav = promiseToPayNav;}
}
