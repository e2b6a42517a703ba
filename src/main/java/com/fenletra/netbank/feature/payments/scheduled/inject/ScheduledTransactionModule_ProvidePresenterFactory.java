/*
 * Builds the scheduled-transaction presenter for Dagger by pulling a redraw-warning presenter and
 * a legacy-payments switch from their providers and passing both to the module's providePresenter
 * method. Each get() call asks both providers again, so any reuse of instances comes from those
 * providers and not from this factory, which keeps no built presenter.
 */
package com.fenletra.netbank.feature.payments.scheduled.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.payments.view.TransferRedrawWarningPresenter;
import com.fenletra.netbank.ui.legacypayments.featureflagging.LegacyPaymentsSwitch;
import com.fenletra.netbank.ui.legacypayments.scheduled.presenter.ScheduledTransactionPresenter;

public final class ScheduledTransactionModule_ProvidePresenterFactory implements Factory<ScheduledTransactionPresenter> {

    /**
     * Module whose providePresenter method does the actual construction; this factory only gathers
     * its arguments.
     */
    private final ScheduledTransactionModule module;

    private final Provider<TransferRedrawWarningPresenter> transferRedrawWarningPresenterProvider;

    private final Provider<LegacyPaymentsSwitch> legacyPaymentsSwitchProvider;

    public ScheduledTransactionModule_ProvidePresenterFactory(ScheduledTransactionModule module,
                                                              Provider<TransferRedrawWarningPresenter> transferRedrawWarningPresenterProvider,
                                                              Provider<LegacyPaymentsSwitch> legacyPaymentsSwitchProvider) {
        this.module = module;
        this.transferRedrawWarningPresenterProvider = transferRedrawWarningPresenterProvider;
        this.legacyPaymentsSwitchProvider = legacyPaymentsSwitchProvider;
    }

    /**
     * Resolves both dependencies at call time, in parameter order, then delegates to the static
     * providePresenter so both entry points share the same null check.
     */
    @Override
    public ScheduledTransactionPresenter get() {
        return providePresenter(module, transferRedrawWarningPresenterProvider.get(), legacyPaymentsSwitchProvider.get());
    }

    /**
     * Stores the module and providers without calling them, so nothing is built until get() runs.
     */
    public static ScheduledTransactionModule_ProvidePresenterFactory create(ScheduledTransactionModule module,
                                                                            Provider<TransferRedrawWarningPresenter> transferRedrawWarningPresenterProvider,
                                                                            Provider<LegacyPaymentsSwitch> legacyPaymentsSwitchProvider) {
        return new ScheduledTransactionModule_ProvidePresenterFactory(module, transferRedrawWarningPresenterProvider, legacyPaymentsSwitchProvider);
    }

    /**
     * Dagger's Preconditions.checkNotNull makes a null result from the module throw a
     * NullPointerException here instead of being injected.
     */
    public static ScheduledTransactionPresenter providePresenter(ScheduledTransactionModule instance,
                                                                 TransferRedrawWarningPresenter transferRedrawWarningPresenter,
                                                                 LegacyPaymentsSwitch legacyPaymentsSwitch) {
        return Preconditions.checkNotNull(instance.providePresenter(transferRedrawWarningPresenter, legacyPaymentsSwitch));
    }
}
