package com.fenletra.promisetopay.ui.view;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.PromiseToPayNav;
import com.fenletra.netbank.navigation.TransferNav;

/**
 * Fills three activity fields from their providers every time it injects.
 */
public final class OptionsExperimentActivity_MembersInjector implements MembersInjector<OptionsExperimentActivity> {
    private final Provider2<OptionsExperimentPresenter> optionsExperimentPresenterProvider;

    private final Provider2<TransferNav> transferNavProvider;

    private final Provider2<PromiseToPayNav> promiseToPayNavProvider;

    public OptionsExperimentActivity_MembersInjector(
            Provider2<OptionsExperimentPresenter> optionsExperimentPresenterProvider,
            Provider2<TransferNav> transferNavProvider,
            Provider2<PromiseToPayNav> promiseToPayNavProvider) {
        this.optionsExperimentPresenterProvider = optionsExperimentPresenterProvider;
        this.transferNavProvider = transferNavProvider;
        this.promiseToPayNavProvider = promiseToPayNavProvider;
    }

    public static MembersInjector<OptionsExperimentActivity> create(
            Provider2<OptionsExperimentPresenter> optionsExperimentPresenterProvider,
            Provider2<TransferNav> transferNavProvider,
            Provider2<PromiseToPayNav> promiseToPayNavProvider) {
        return new OptionsExperimentActivity_MembersInjector(optionsExperimentPresenterProvider, transferNavProvider, promiseToPayNavProvider);}

    @Override()
    public void injectMembers(OptionsExperimentActivity instance) {
        // Fields are set in the order presenter, transfer nav, then promise-to-pay nav, and each
        // provider is asked once per call. If a provider throws, the earlier fields stay set.
        injectOptionsExperimentPresenter(instance, optionsExperimentPresenterProvider.get());
        injectTransferNav(instance, transferNavProvider.get());
        injectPromiseToPayNav(instance, promiseToPayNavProvider.get());
    }

    /**
     * Each setter writes its field directly with no null check. Because they are static, a caller
     * can pass values obtained elsewhere.
     */
    public static void injectOptionsExperimentPresenter(OptionsExperimentActivity instance,
            OptionsExperimentPresenter optionsExperimentPresenter) {
        instance.optionsExperimentPresenter = optionsExperimentPresenter;}

    public static void injectTransferNav(OptionsExperimentActivity instance, TransferNav transferNav) {
        instance.transferNav = transferNav;}

    public static void injectPromiseToPayNav(OptionsExperimentActivity instance,
            PromiseToPayNav promiseToPayNav) {
        instance.promiseToPayNav = promiseToPayNav;}
}
