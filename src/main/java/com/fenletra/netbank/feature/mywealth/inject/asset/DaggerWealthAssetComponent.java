/*
 * Wires the wealth screens (asset activities, portfolio list fragments, asset detail fragments,
 * news and explore fragments) to their dependencies through Dagger. A caller sets an AppComponent,
 * and optionally a WealthAssetModule, on the Builder, then calls build() to get a component. Each
 * inject(...) call on that component writes fields into the given screen by calling the matching
 * static MembersInjector methods. Services such as reference data, the wealth service facade,
 * news, disclaimers, device utilities and the asset interactors are read from the AppComponent on
 * every call. The typed asset builders are obtained from the module's factory methods, with some
 * of those services passed in as arguments.
 */
package com.fenletra.netbank.feature.mywealth.inject.asset;

import dagger.internal.Preconditions;

import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.mywealth.activities.CashActivity;
import com.fenletra.netbank.feature.mywealth.activities.InvestmentAdviceActivity;
import com.fenletra.netbank.feature.mywealth.activities.InvestmentAdviceActivity_MembersInjector;
import com.fenletra.netbank.feature.mywealth.activities.LiabilitiesActivity;
import com.fenletra.netbank.feature.mywealth.activities.OtherAssetsActivity;
import com.fenletra.netbank.feature.mywealth.activities.PropertyActivity;
import com.fenletra.netbank.feature.mywealth.activities.PropertyActivity_MembersInjector;
import com.fenletra.netbank.feature.mywealth.activities.SharesActivity;
import com.fenletra.netbank.feature.mywealth.activities.SharesActivity_MembersInjector;
import com.fenletra.netbank.feature.mywealth.activities.SuperActivity;
import com.fenletra.netbank.feature.mywealth.activities.WealthAssetActivity_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.AssetDetailFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.CashDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.CashDetailFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.ExploreFragment;
import com.fenletra.netbank.feature.mywealth.fragments.ExploreFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.LiabilityDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.LiabilityDetailFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.NewsPageFragment;
import com.fenletra.netbank.feature.mywealth.fragments.NewsPageFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.OtherAssetsDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.OtherAssetsDetailFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioCashFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioLiabilityFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioListTypeFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioOtherFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioPropertyFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesDetailFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSharesFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSuperFragment;
import com.fenletra.netbank.feature.mywealth.fragments.PortfolioSuperFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.PropertyDetailsFragment;
import com.fenletra.netbank.feature.mywealth.fragments.SharesAssetDetailFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.fragments.SuperDetailFragment;
import com.fenletra.netbank.feature.mywealth.fragments.SuperDetailFragment_MembersInjector;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.CashAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.LiabilityAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.OtherAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.PropertyAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.interactors.assetproviders.SuperAssetsInteractor;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAsset;
import com.fenletra.netbank.feature.mywealth.models.cash.CashAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAsset;
import com.fenletra.netbank.feature.mywealth.models.liability.LiabilityAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAsset;
import com.fenletra.netbank.feature.mywealth.models.other.OtherAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAsset;
import com.fenletra.netbank.feature.mywealth.models.property.PropertyAssetCollection;
import com.fenletra.netbank.feature.mywealth.models.share.FenleTraPortfolioShare;
import com.fenletra.netbank.feature.mywealth.models.share.PortfolioSharesAccountCollection;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAsset;
import com.fenletra.netbank.feature.mywealth.models.superannuation.SuperAssetCollection;
import com.fenletra.netbank.feature.mywealth.view.builders.BaseAssetBuilder;

/**
 * Entry point that is never instantiated; the only way to get a WealthAssetComponent is builder()
 * followed by build().
 */
public final class DaggerWealthAssetComponent {
  private DaggerWealthAssetComponent() {
  }

  /**
   * Returns a new, empty Builder on each call, so separate components never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two inputs needed by WealthAssetComponentImpl; the setters can be called in any
   * order, and calling one again replaces the earlier value.
   */
  public static final class Builder {
    /**
     * Optional: when left unset, build() creates a default instance.
     */
    private WealthAssetModule wealthAssetModule;

    /**
     * Required: build() throws if this is still unset.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException at once instead of falling back to the default
     * module.
     */
    public Builder wealthAssetModule(WealthAssetModule wealthAssetModule) {
      this.wealthAssetModule = Preconditions.checkNotNull(wealthAssetModule);
      return this;
    }

    /**
     * Null is rejected here, so the only way to reach build() without an AppComponent is to never
     * call this setter.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fills in defaults, checks the required input and hands both to a new implementation; each
     * call returns a separate component around the same module and AppComponent objects.
     */
    public WealthAssetComponent build() {
      // Creating the default here keeps it in the builder, so a second build() reuses the same
      // module object.
      if (wealthAssetModule == null) {
        this.wealthAssetModule = new WealthAssetModule();
      }
      // Throws IllegalStateException naming AppComponent when appComponent() was never called;
      // this is the only required-input check, so the impl can assume a non-null appComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new WealthAssetComponentImpl(wealthAssetModule, appComponent);
    }
  }

  /**
   * Holds the two inputs and performs member injection; it keeps no cached dependencies, so every
   * value is fetched again from appComponent or the module's factories on each injection.
   */
  private static final class WealthAssetComponentImpl implements WealthAssetComponent {
    /**
     * Source of every shared service injected below; each read goes through
     * checkNotNullFromComponent, so a null from any of its getters fails the injection with a
     * NullPointerException.
     */
    private final AppComponent appComponent;

    /**
     * Passed to every WealthAssetModule_*Factory call to create the typed asset builders.
     */
    private final WealthAssetModule wealthAssetModule;

    private final WealthAssetComponentImpl wealthAssetComponentImpl = this;

    /**
     * Stores the inputs without its own checks; the Builder has already ensured that both are
     * non-null.
     */
    WealthAssetComponentImpl(WealthAssetModule wealthAssetModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.wealthAssetModule = wealthAssetModuleParam;
    }

    /**
     * Each public inject overload only forwards to a private injectX helper of the same type; the
     * helper's returned instance is ignored here because injection changes the passed object in
     * place.
     */
    @Override
    public void inject(PropertyActivity propertyActivityView) {
      injectPropertyActivity(propertyActivityView);
    }

    @Override
    public void inject(SharesActivity sharesActivityView) {
      injectSharesActivity(sharesActivityView);
    }

    @Override
    public void inject(InvestmentAdviceActivity investmentAdviceActivityView) {
      injectInvestmentAdviceActivity(investmentAdviceActivityView);
    }

    @Override
    public void inject(CashActivity cashActivityView) {
      injectCashActivity(cashActivityView);
    }

    @Override
    public void inject(LiabilitiesActivity liabilitiesActivityView) {
      injectLiabilitiesActivity(liabilitiesActivityView);
    }

    @Override
    public void inject(OtherAssetsActivity otherAssetsActivityView) {
      injectOtherAssetsActivity(otherAssetsActivityView);
    }

    @Override
    public void inject(SuperActivity superActivityView) {
      injectSuperActivity(superActivityView);
    }

    @Override
    public void inject(NewsPageFragment newsPageFragmentView) {
      injectNewsPageFragment(newsPageFragmentView);
    }

    @Override
    public void inject(CashDetailFragment cashDetailFragmentView) {
      injectCashDetailFragment(cashDetailFragmentView);
    }

    @Override
    public void inject(LiabilityDetailFragment liabilityDetailFragmentView) {
      injectLiabilityDetailFragment(liabilityDetailFragmentView);
    }

    @Override
    public void inject(OtherAssetsDetailFragment otherAssetsDetailFragmentView) {
      injectOtherAssetsDetailFragment(otherAssetsDetailFragmentView);
    }

    @Override
    public void inject(PortfolioCashFragment portfolioCashFragmentView) {
      injectPortfolioCashFragment(portfolioCashFragmentView);
    }

    @Override
    public void inject(PortfolioLiabilityFragment portfolioLiabilityFragmentView) {
      injectPortfolioLiabilityFragment(portfolioLiabilityFragmentView);
    }

    @Override
    public void inject(PortfolioOtherFragment portfolioOtherFragmentView) {
      injectPortfolioOtherFragment(portfolioOtherFragmentView);
    }

    @Override
    public void inject(PortfolioPropertyFragment portfolioPropertyFragmentView) {
      injectPortfolioPropertyFragment(portfolioPropertyFragmentView);
    }

    @Override
    public void inject(PortfolioSharesDetailFragment portfolioSharesDetailFragmentView) {
      injectPortfolioSharesDetailFragment(portfolioSharesDetailFragmentView);
    }

    @Override
    public void inject(PortfolioSharesFragment portfolioSharesFragmentView) {
      injectPortfolioSharesFragment(portfolioSharesFragmentView);
    }

    @Override
    public void inject(PortfolioSuperFragment portfolioSuperFragmentView) {
      injectPortfolioSuperFragment(portfolioSuperFragmentView);
    }

    @Override
    public void inject(SuperDetailFragment superDetailFragmentView) {
      injectSuperDetailFragment(superDetailFragmentView);
    }

    @Override
    public void inject(PropertyDetailsFragment propertyDetailsFragmentView) {
      injectPropertyDetailsFragment(propertyDetailsFragmentView);
    }

    @Override
    public void inject(ExploreFragment exploreFragmentView) {
      injectExploreFragment(exploreFragmentView);
    }

    /**
     * Sets reference data through the WealthAssetActivity injector, then the wealth service facade
     * through the PropertyActivity injector, in that order.
     */
    private PropertyActivity injectPropertyActivity(PropertyActivity instance) {
      WealthAssetActivity_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      PropertyActivity_MembersInjector.injectMWealthServiceFacade(instance, Preconditions.checkNotNullFromComponent(appComponent.getWealthServiceFacade()));
      return instance;
    }

    /**
     * Unlike the other asset activities here, no reference data is injected; only the shares
     * portfolio interactor and device utilities are set.
     */
    private SharesActivity injectSharesActivity(SharesActivity instance) {
      SharesActivity_MembersInjector.injectMAssetProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharesPortfolioAssetsInteractor()));
      SharesActivity_MembersInjector.injectDeviceUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.getDeviceUtils()));
      return instance;
    }

    /**
     * Receives only the wealth service facade; nothing else on this activity is injected from
     * here.
     */
    private InvestmentAdviceActivity injectInvestmentAdviceActivity(
        InvestmentAdviceActivity instance) {
      InvestmentAdviceActivity_MembersInjector.injectMWealthServiceFacade(instance, Preconditions.checkNotNullFromComponent(appComponent.getWealthServiceFacade()));
      return instance;
    }

    /**
     * Cash, liabilities, other-assets and super activities each receive only reference data
     * through the WealthAssetActivity injector, so a new activity-level dependency must be added
     * to each of these helpers separately.
     */
    private CashActivity injectCashActivity(CashActivity instance) {
      WealthAssetActivity_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      return instance;
    }

    private LiabilitiesActivity injectLiabilitiesActivity(LiabilitiesActivity instance) {
      WealthAssetActivity_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      return instance;
    }

    private OtherAssetsActivity injectOtherAssetsActivity(OtherAssetsActivity instance) {
      WealthAssetActivity_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      return instance;
    }

    private SuperActivity injectSuperActivity(SuperActivity instance) {
      WealthAssetActivity_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      return instance;
    }

    /**
     * Only the news data manager is set; this fragment gets no asset builder or interactor.
     */
    private NewsPageFragment injectNewsPageFragment(NewsPageFragment instance) {
      NewsPageFragment_MembersInjector.injectMNewsDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()));
      return instance;
    }

    /**
     * Detail-fragment pattern: first the AssetDetailFragment fields (reference data and a
     * cash-typed asset builder), then the fragment's own facade and cash interactor; the builder
     * comes from a fresh factory call, not from the one given to PortfolioCashFragment.
     */
    private CashDetailFragment injectCashDetailFragment(CashDetailFragment instance) {
      AssetDetailFragment_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfCashAssetCollectionAndCashAsset());
      CashDetailFragment_MembersInjector.injectMWealthServiceFacade(instance, Preconditions.checkNotNullFromComponent(appComponent.getWealthServiceFacade()));
      CashDetailFragment_MembersInjector.injectMAssetProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getCashAssetsInteractor()));
      return instance;
    }

    /**
     * Same detail-fragment order as the cash case, with the liability asset builder and liability
     * interactor.
     */
    private LiabilityDetailFragment injectLiabilityDetailFragment(
        LiabilityDetailFragment instance) {
      AssetDetailFragment_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfLiabilityAssetCollectionAndLiabilityAsset());
      LiabilityDetailFragment_MembersInjector.injectMWealthServiceFacade(instance, Preconditions.checkNotNullFromComponent(appComponent.getWealthServiceFacade()));
      LiabilityDetailFragment_MembersInjector.injectMAssetProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getLiabilityAssetsInteractor()));
      return instance;
    }

    /**
     * Same detail-fragment order, with the other-asset builder and other-assets interactor.
     */
    private OtherAssetsDetailFragment injectOtherAssetsDetailFragment(
        OtherAssetsDetailFragment instance) {
      AssetDetailFragment_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfOtherAssetCollectionAndOtherAsset());
      OtherAssetsDetailFragment_MembersInjector.injectMWealthServiceFacade(instance, Preconditions.checkNotNullFromComponent(appComponent.getWealthServiceFacade()));
      OtherAssetsDetailFragment_MembersInjector.injectMAssetProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getOtherAssetsInteractor()));
      return instance;
    }

    /**
     * List-fragment pattern shared by the cash, liability, other, property and super portfolio
     * fragments: news, disclaimers, a typed asset builder, then the asset provider, all through
     * PortfolioListTypeFragment_MembersInjector.
     */
    private PortfolioCashFragment injectPortfolioCashFragment(PortfolioCashFragment instance) {
      PortfolioListTypeFragment_MembersInjector.injectMNewsDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()));
      PortfolioListTypeFragment_MembersInjector.injectMDisclaimersData(instance, Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
      PortfolioListTypeFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfCashAssetCollectionAndCashAsset());
      // The cast pins the provider to CashAssetsInteractor before it goes to the shared
      // list-fragment injector; if the AppComponent getter returned an object of another class,
      // this would throw ClassCastException.
      PortfolioListTypeFragment_MembersInjector.injectMAssetProvider(instance, (CashAssetsInteractor) Preconditions.checkNotNullFromComponent(appComponent.getCashAssetsInteractor()));
      return instance;
    }

    /**
     * Liability version of the list-fragment pattern; the builder and interactor types must match,
     * because the fragment receives both.
     */
    private PortfolioLiabilityFragment injectPortfolioLiabilityFragment(
        PortfolioLiabilityFragment instance) {
      PortfolioListTypeFragment_MembersInjector.injectMNewsDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()));
      PortfolioListTypeFragment_MembersInjector.injectMDisclaimersData(instance, Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
      PortfolioListTypeFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfLiabilityAssetCollectionAndLiabilityAsset());
      PortfolioListTypeFragment_MembersInjector.injectMAssetProvider(instance, (LiabilityAssetsInteractor) Preconditions.checkNotNullFromComponent(appComponent.getLiabilityAssetsInteractor()));
      return instance;
    }

    /**
     * Other-assets version of the list-fragment pattern, with an OtherAssetsInteractor cast on the
     * provider.
     */
    private PortfolioOtherFragment injectPortfolioOtherFragment(PortfolioOtherFragment instance) {
      PortfolioListTypeFragment_MembersInjector.injectMNewsDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()));
      PortfolioListTypeFragment_MembersInjector.injectMDisclaimersData(instance, Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
      PortfolioListTypeFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfOtherAssetCollectionAndOtherAsset());
      PortfolioListTypeFragment_MembersInjector.injectMAssetProvider(instance, (OtherAssetsInteractor) Preconditions.checkNotNullFromComponent(appComponent.getOtherAssetsInteractor()));
      return instance;
    }

    /**
     * Property version of the list-fragment pattern.
     */
    private PortfolioPropertyFragment injectPortfolioPropertyFragment(
        PortfolioPropertyFragment instance) {
      PortfolioListTypeFragment_MembersInjector.injectMNewsDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()));
      PortfolioListTypeFragment_MembersInjector.injectMDisclaimersData(instance, Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
      PortfolioListTypeFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfPropertyAssetCollectionAndPropertyAsset());
      // The property interactor is read from providesPropertyAssetInteractor(), not from a
      // get-prefixed getter like the other interactors, so a rename on AppComponent must be made
      // here as well.
      PortfolioListTypeFragment_MembersInjector.injectMAssetProvider(instance, (PropertyAssetsInteractor) Preconditions.checkNotNullFromComponent(appComponent.providesPropertyAssetInteractor()));
      return instance;
    }

    /**
     * Gets the shares asset builder through SharesAssetDetailFragment_MembersInjector instead of
     * the AssetDetailFragment one, and unlike the other detail fragments it receives no reference
     * data.
     */
    private PortfolioSharesDetailFragment injectPortfolioSharesDetailFragment(
        PortfolioSharesDetailFragment instance) {
      SharesAssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfPortfolioSharesAccountCollectionAndFenleTraPortfolioShare());
      PortfolioSharesDetailFragment_MembersInjector.injectMWealthServiceFacade(instance, Preconditions.checkNotNullFromComponent(appComponent.getWealthServiceFacade()));
      PortfolioSharesDetailFragment_MembersInjector.injectMAssetProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharesPortfolioAssetsInteractor()));
      return instance;
    }

    /**
     * Does not use the list-fragment injector; all five fields go through
     * PortfolioSharesFragment_MembersInjector, starting with the interactor, and device utilities
     * are added on top of the usual list-fragment set.
     */
    private PortfolioSharesFragment injectPortfolioSharesFragment(PortfolioSharesFragment instance) {
      PortfolioSharesFragment_MembersInjector.injectMAssetProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getSharesPortfolioAssetsInteractor()));
      PortfolioSharesFragment_MembersInjector.injectMNewsDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()));
      PortfolioSharesFragment_MembersInjector.injectMDisclaimersData(instance, Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
      PortfolioSharesFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfPortfolioSharesAccountCollectionAndFenleTraPortfolioShare());
      PortfolioSharesFragment_MembersInjector.injectDeviceUtils(instance, Preconditions.checkNotNullFromComponent(appComponent.getDeviceUtils()));
      return instance;
    }

    /**
     * Follows the list-fragment pattern and then adds the wealth service facade through its own
     * injector, so the shared fields are set before the super-specific one.
     */
    private PortfolioSuperFragment injectPortfolioSuperFragment(PortfolioSuperFragment instance) {
      PortfolioListTypeFragment_MembersInjector.injectMNewsDataManager(instance, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()));
      PortfolioListTypeFragment_MembersInjector.injectMDisclaimersData(instance, Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
      PortfolioListTypeFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfSuperAssetCollectionAndSuperAsset());
      PortfolioListTypeFragment_MembersInjector.injectMAssetProvider(instance, (SuperAssetsInteractor) Preconditions.checkNotNullFromComponent(appComponent.getSuperAssetsInteractor()));
      PortfolioSuperFragment_MembersInjector.injectMWealthServiceFacade(instance, Preconditions.checkNotNullFromComponent(appComponent.getWealthServiceFacade()));
      return instance;
    }

    /**
     * Detail-fragment pattern for super: the AssetDetailFragment fields first, then the facade and
     * the super interactor.
     */
    private SuperDetailFragment injectSuperDetailFragment(SuperDetailFragment instance) {
      AssetDetailFragment_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfSuperAssetCollectionAndSuperAsset());
      SuperDetailFragment_MembersInjector.injectMWealthServiceFacade(instance, Preconditions.checkNotNullFromComponent(appComponent.getWealthServiceFacade()));
      SuperDetailFragment_MembersInjector.injectMAssetProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.getSuperAssetsInteractor()));
      return instance;
    }

    /**
     * Receives only the two AssetDetailFragment fields; no facade or asset provider is injected,
     * unlike the other detail fragments.
     */
    private PropertyDetailsFragment injectPropertyDetailsFragment(
        PropertyDetailsFragment instance) {
      AssetDetailFragment_MembersInjector.injectMReferenceData(instance, Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()));
      AssetDetailFragment_MembersInjector.injectMAssetBuilder(instance, baseAssetBuilderOfPropertyAssetCollectionAndPropertyAsset());
      return instance;
    }

    /**
     * Only disclaimers data is set.
     */
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      ExploreFragment_MembersInjector.injectMDisclaimersData(instance, Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
      return instance;
    }

    /**
     * Calls the module's cash builder factory on every request, with news, reference data and
     * disclaimers read from appComponent each time; nothing here stores the result, so each
     * injection gets the factory's return value for that call.
     */
    BaseAssetBuilder<CashAssetCollection, CashAsset> baseAssetBuilderOfCashAssetCollectionAndCashAsset(
        ) {
      return WealthAssetModule_ProvidesCashAssetBuilderFactory.providesCashAssetBuilder(wealthAssetModule, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()), Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()), Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
    }

    /**
     * Same three-service argument list as the cash builder, for the liability types; a null from
     * any of the getters throws before the factory runs.
     */
    BaseAssetBuilder<LiabilityAssetCollection, LiabilityAsset> baseAssetBuilderOfLiabilityAssetCollectionAndLiabilityAsset(
        ) {
      return WealthAssetModule_ProvidesLiabilityAssetBuilderFactory.providesLiabilityAssetBuilder(wealthAssetModule, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()), Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()), Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
    }

    /**
     * Builder for other assets, built the same way as the cash and liability builders.
     */
    BaseAssetBuilder<OtherAssetCollection, OtherAsset> baseAssetBuilderOfOtherAssetCollectionAndOtherAsset(
        ) {
      return WealthAssetModule_ProvidesOtherAssetBuilderFactory.providesOtherAssetBuilder(wealthAssetModule, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()), Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()), Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
    }

    /**
     * Property builder, shared by PortfolioPropertyFragment and PropertyDetailsFragment through
     * separate calls.
     */
    BaseAssetBuilder<PropertyAssetCollection, PropertyAsset> baseAssetBuilderOfPropertyAssetCollectionAndPropertyAsset(
        ) {
      return WealthAssetModule_ProvidesPropertyAssetBuilderFactory.providesPropertyAssetBuilder(wealthAssetModule, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()), Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()), Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
    }

    /**
     * Super builder, used by both PortfolioSuperFragment and SuperDetailFragment.
     */
    BaseAssetBuilder<SuperAssetCollection, SuperAsset> baseAssetBuilderOfSuperAssetCollectionAndSuperAsset(
        ) {
      return WealthAssetModule_ProvidesSuperAssetBuilderFactory.providesSuperAssetBuilder(wealthAssetModule, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()), Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()), Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()));
    }

    /**
     * Shares builder, used by PortfolioSharesDetailFragment and PortfolioSharesFragment.
     */
    BaseAssetBuilder<PortfolioSharesAccountCollection, FenleTraPortfolioShare> baseAssetBuilderOfPortfolioSharesAccountCollectionAndFenleTraPortfolioShare(
        ) {
      // Unlike the other five builder factories, this one takes device utilities as a fourth
      // service argument after news, reference data and disclaimers.
      return WealthAssetModule_ProvidesPortfolioShareAssetBuilderFactory.providesPortfolioShareAssetBuilder(wealthAssetModule, Preconditions.checkNotNullFromComponent(appComponent.getNewsDataManager()), Preconditions.checkNotNullFromComponent(appComponent.getReferenceData()), Preconditions.checkNotNullFromComponent(appComponent.getDisclaimersData()), Preconditions.checkNotNullFromComponent(appComponent.getDeviceUtils()));
    }
  }
}
