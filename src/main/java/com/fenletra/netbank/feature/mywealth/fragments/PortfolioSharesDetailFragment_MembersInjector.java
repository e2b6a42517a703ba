/*
 * Fills the @Inject fields of the portfolio shares detail fragment through Dagger's
 * MembersInjector contract. The three providers are kept from construction, and injectMembers
 * calls get on each one once per injection. It hands each result to a static setter. For the
 * inherited asset builder field it calls the parent fragment's injector, so the field declared in
 * the superclass is filled as well. The setters write package-visible fields directly, so they
 * only work from the fragment's own package.
 */
package com.fenletra.netbank.feature.mywealth.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SharesPortfolioAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.service.WealthServiceFacade;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

public final class PortfolioSharesDetailFragment_MembersInjector implements MembersInjector<PortfolioSharesDetailFragment> {
    /**
     * Supplies the builder for the field inherited from the parent class; it is set through that
     * class's injector, not through a setter here.
     */
    private final Provider<BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare>> mAssetBuilderProvider;

    private final Provider<WealthServiceFacade> mWealthServiceFacadeProvider;

    private final Provider<SharesPortfolioAssetsInteractor> mAssetProvider;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public PortfolioSharesDetailFragment_MembersInjector(Provider<BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare>> mAssetBuilderProvider, Provider<WealthServiceFacade> mWealthServiceFacadeProvider, Provider<SharesPortfolioAssetsInteractor> mAssetProvider) {
        this.mAssetBuilderProvider = mAssetBuilderProvider;
        this.mWealthServiceFacadeProvider = mWealthServiceFacadeProvider;
        this.mAssetProvider = mAssetProvider;
    }

    /**
     * Static factory that returns the same injector the constructor would build.
     */
    public static MembersInjector<PortfolioSharesDetailFragment> create(Provider<BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare>> mAssetBuilderProvider, Provider<WealthServiceFacade> mWealthServiceFacadeProvider, Provider<SharesPortfolioAssetsInteractor> mAssetProvider) {
        return new PortfolioSharesDetailFragment_MembersInjector(mAssetBuilderProvider, mWealthServiceFacadeProvider, mAssetProvider);
    }

    @Override
    public void injectMembers(PortfolioSharesDetailFragment instance) {
        // The inherited field is set first, then the two fields this class declares; each
        // provider's get is called once per injectMembers call.
        com.fenletra.netbank.feature.mywealth.fragments.SharesAssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, mAssetBuilderProvider.get());
        injectMWealthServiceFacade(instance, mWealthServiceFacadeProvider.get());
        injectMAssetProvider(instance, mAssetProvider.get());
    }

    /**
     * The annotation names the fully qualified field this setter writes; the body is a plain
     * assignment with no check on the value.
     */
    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesDetailFragment.mWealthServiceFacade")
    public static void injectMWealthServiceFacade(PortfolioSharesDetailFragment instance,
                                                  WealthServiceFacade mWealthServiceFacade) {
        instance.mWealthServiceFacade = mWealthServiceFacade;
    }

    @InjectedFieldSignature("com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesDetailFragment.mAssetProvider")
    public static void injectMAssetProvider(PortfolioSharesDetailFragment instance,
                                            SharesPortfolioAssetsInteractor mAssetProvider) {
        instance.mAssetProvider = mAssetProvider;
    }
}
