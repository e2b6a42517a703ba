/*
 * Wraps the module's single-card data sharing provider method in a Factory, so a Provider-based
 * graph can ask it for that presenter. On every call, get() reads one manager and one analytics
 * value from its providers. It passes them, with the module, to the static method, which calls the
 * module and rejects a null result. The component in this document calls that static method
 * directly instead of creating this factory.
 */
package com.fenletra.netbank.ui.merchanttokenisation.inject;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.merchanttokenisation.manager.MerchantTokenisationManager;
import com.fenletra.netbank.ui.merchanttokenisation.singlecard.MerchantSingleCardDataSharingPresenter;

@SuppressWarnings({
    "cast",
    "deprecation"
})
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MerchantTokenisationModule_ProvideMerchantSingleCardDataSharingPresenterFactory implements Factory<MerchantSingleCardDataSharingPresenter> {
    // The module whose provider method is called; it is fixed for each factory, while the two
    // providers are asked again on each get().
    private final MerchantTokenisationModule module;

    private final Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider;

    private final Provider<Analytics> analyticsProvider;

    public MerchantTokenisationModule_ProvideMerchantSingleCardDataSharingPresenterFactory(
            MerchantTokenisationModule module,
            Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
            Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.merchantTokenisationManagerProvider = merchantTokenisationManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public MerchantSingleCardDataSharingPresenter get() {
        // Providers are read in parameter order, manager first; nothing is cached here, so each
        // get() runs the module method anew.
        return provideMerchantSingleCardDataSharingPresenter(module, merchantTokenisationManagerProvider.get(), analyticsProvider.get());
    }

    public static MerchantTokenisationModule_ProvideMerchantSingleCardDataSharingPresenterFactory create(
            MerchantTokenisationModule module,
            Provider<MerchantTokenisationManager> merchantTokenisationManagerProvider,
            Provider<Analytics> analyticsProvider) {
        // Does the same as the constructor; no argument is checked for null here, so a null
        // provider fails only when get() runs.
        return new MerchantTokenisationModule_ProvideMerchantSingleCardDataSharingPresenterFactory(module, merchantTokenisationManagerProvider, analyticsProvider);
    }

    public static MerchantSingleCardDataSharingPresenter provideMerchantSingleCardDataSharingPresenter(
            MerchantTokenisationModule instance, MerchantTokenisationManager merchantTokenisationManager,
            Analytics analytics) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers of this method never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideMerchantSingleCardDataSharingPresenter(merchantTokenisationManager, analytics));
    }
}
