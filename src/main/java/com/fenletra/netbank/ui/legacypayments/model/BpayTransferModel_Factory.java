package com.fenletra.netbank.ui.legacypayments.model;

import RequiredModules.Factory;
import RequiredModules.Provider2;

import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.feature.payments.bpay.BpayCache;
import com.fenletra.repository.payments.BpayPaymentsRepository;

/**
 * Builds a BpayTransferModel from four providers. Each get() calls every provider again, so
 * sharing or reuse of dependencies depends on the providers themselves.
 */
public final class BpayTransferModel_Factory implements Factory<BpayTransferModel>
{
    private final Provider2<BpayPaymentsRepository> bpayPaymentsRepositoryProvider;

    private final Provider2<PaymentsSwitch> paymentsSwitchProvider;

    private final Provider2<BpayCache> bpayCacheProvider;

    private final Provider2<MeltaTecSessionManager> meltaTecSessionManagerProvider;

    public BpayTransferModel_Factory(Provider2<BpayPaymentsRepository> bpayPaymentsRepositoryProvider,
            Provider2<PaymentsSwitch> paymentsSwitchProvider, Provider2<BpayCache> bpayCacheProvider,
            Provider2<MeltaTecSessionManager> meltaTecSessionManagerProvider)
    {
        this.bpayPaymentsRepositoryProvider = bpayPaymentsRepositoryProvider;
        this.paymentsSwitchProvider = paymentsSwitchProvider;
        this.bpayCacheProvider = bpayCacheProvider;
        this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    }

    @Override
    public BpayTransferModel get()
    {
        // Providers are passed by position, so this order must match the BpayTransferModel
        // constructor's parameter order.
        return newInstance(bpayPaymentsRepositoryProvider.get(), paymentsSwitchProvider.get(),
                bpayCacheProvider.get(), meltaTecSessionManagerProvider.get());
    }

    /**
     * Static creation entry point that takes the providers in the same order as the constructor.
     */
    public static BpayTransferModel_Factory create(Provider2<BpayPaymentsRepository> bpayPaymentsRepositoryProvider,
            Provider2<PaymentsSwitch> paymentsSwitchProvider, Provider2<BpayCache> bpayCacheProvider,
            Provider2<MeltaTecSessionManager> meltaTecSessionManagerProvider)
    {
        return new BpayTransferModel_Factory(bpayPaymentsRepositoryProvider, paymentsSwitchProvider,
                bpayCacheProvider, meltaTecSessionManagerProvider);
    }

    /**
     * Builds the model straight from instances already in hand, with no provider involved.
     */
    public static BpayTransferModel newInstance(BpayPaymentsRepository bpayPaymentsRepository,
            PaymentsSwitch paymentsSwitch, BpayCache bpayCache, MeltaTecSessionManager meltaTecSessionManager)
    {
        return new BpayTransferModel(bpayPaymentsRepository, paymentsSwitch, bpayCache, meltaTecSessionManager);
    }
}
