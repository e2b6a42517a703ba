/*
 * Dagger factory that builds a BpayTransferModel from four dependencies: payments repository,
 * payments switch, BPAY cache and session manager. It holds providers and resolves them only when
 * get is called. Each get therefore asks every provider again. create wraps a set of providers
 * into a factory, and newInstance builds a model from concrete values with no providers involved.
 */
package com.fenletra.netbank.ui.legacypayments.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.meltatec.MeltaTecSessionManager;
import com.fenletra.netbank.business.featureflagging.PaymentsSwitch;
import com.fenletra.netbank.feature.payments.bpay.BpayCache;
import com.fenletra.repository.payments.BpayPaymentsRepository;

public final class BpayTransferModel_Factory implements Factory<BpayTransferModel>
{
    /**
     * Resolution happens on each get, so the scope behind each provider decides whether two models
     * share an instance.
     */
    private final Provider<BpayPaymentsRepository> bpayPaymentsRepositoryProvider;

    private final Provider<PaymentsSwitch> paymentsSwitchProvider;

    private final Provider<BpayCache> bpayCacheProvider;

    private final Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider;

    public BpayTransferModel_Factory(Provider<BpayPaymentsRepository> bpayPaymentsRepositoryProvider,
            Provider<PaymentsSwitch> paymentsSwitchProvider, Provider<BpayCache> bpayCacheProvider,
            Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider)
    {
        this.bpayPaymentsRepositoryProvider = bpayPaymentsRepositoryProvider;
        this.paymentsSwitchProvider = paymentsSwitchProvider;
        this.bpayCacheProvider = bpayCacheProvider;
        this.meltaTecSessionManagerProvider = meltaTecSessionManagerProvider;
    }

    @Override
    public BpayTransferModel get()
    {
        // Providers are resolved in constructor order: repository, switch, cache, then session
        // manager.
        return newInstance(bpayPaymentsRepositoryProvider.get(), paymentsSwitchProvider.get(),
                bpayCacheProvider.get(), meltaTecSessionManagerProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order.
     */
    public static BpayTransferModel_Factory create(Provider<BpayPaymentsRepository> bpayPaymentsRepositoryProvider,
            Provider<PaymentsSwitch> paymentsSwitchProvider, Provider<BpayCache> bpayCacheProvider,
            Provider<MeltaTecSessionManager> meltaTecSessionManagerProvider)
    {
        return new BpayTransferModel_Factory(bpayPaymentsRepositoryProvider, paymentsSwitchProvider,
                bpayCacheProvider, meltaTecSessionManagerProvider);
    }

    /**
     * Builds a model directly from values that are already resolved; get delegates here after
     * resolving each provider.
     */
    public static BpayTransferModel newInstance(BpayPaymentsRepository bpayPaymentsRepository,
            PaymentsSwitch paymentsSwitch, BpayCache bpayCache, MeltaTecSessionManager meltaTecSessionManager)
    {
        return new BpayTransferModel(bpayPaymentsRepository, paymentsSwitch, bpayCache, meltaTecSessionManager);
    }
}
