/*
 * Builds the products dependency graph. A Builder takes the app-level component, which is
 * required, and a ProductsModule, which is optional and defaulted. The resulting
 * ProductsComponentImpl either fills fields of activities and fragments through their members
 * injectors or returns presenters built by the module's factories. Two objects, the catalogue
 * model and ProductAnalytics, are created lazily through SwitchingProvider and cached by
 * DoubleCheck, so all injections and presenters from one component share them. Everything else,
 * including ProductsAndOffersModel, is built fresh on each request, and app-level services are
 * fetched from AppComponent at request time and null-checked.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import com.fenletra.business.productsandoffers.model.ProductsAndOffersModel;
import com.fenletra.netbank.dagger.AppComponent;
import com.fenletra.netbank.feature.products.activity.ApplyProductInfoActivity;
import com.fenletra.netbank.feature.products.activity.ApplyProductListingActivity;
import com.fenletra.netbank.feature.products.activity.ApplyProductListingActivity_MembersInjector;
import com.fenletra.netbank.feature.products.activity.ProductCategoryActivity;
import com.fenletra.netbank.feature.products.activity.ProductSubCategoryActivity;
import com.fenletra.netbank.feature.products.activity.ProductSubCategoryActivity_MembersInjector;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;
import com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment;
import com.fenletra.netbank.feature.products.fragment.ApplyProductInfoFragment_MembersInjector;
import com.fenletra.netbank.feature.products.fragment.ApplyProductListingFragment;
import com.fenletra.netbank.feature.products.fragment.ApplyProductListingFragment_MembersInjector;
import com.fenletra.netbank.feature.products.fragment.ApplyProductLoadingFragment;
import com.fenletra.netbank.feature.products.fragment.ApplyProductLoadingFragment_MembersInjector;
import com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment;
import com.fenletra.netbank.feature.products.fragment.ProductCategoryFragment_MembersInjector;
import com.fenletra.netbank.feature.products.fragment.ProductComparatorFragment;
import com.fenletra.netbank.feature.products.fragment.ProductComparatorFragment_MembersInjector;
import com.fenletra.netbank.feature.products.fragment.ProductSubCategoryLoadingFragment;
import com.fenletra.netbank.feature.products.fragment.ProductSubCategoryLoadingFragment_MembersInjector;
import com.fenletra.netbank.feature.products.model.ProductsCatalogueModel;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoFragmentPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductInfoPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingFragmentPresenter;
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingPresenter;
import com.fenletra.netbank.feature.products.presenter.ProductCatalogueActivityPresenter;
import com.fenletra.netbank.feature.products.presenter.ProductsCataloguePresenter;

@SuppressWarnings("unchecked")
public final class DaggerProductsComponent {

    /**
     * Private, so the only way to obtain a component is through builder().
     */
    private DaggerProductsComponent() {
    }

    /**
     * Each call returns an independent Builder, and each component it builds has its own cached
     * catalogue model and ProductAnalytics.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        /**
         * Optional; if still null when build() runs, it is replaced by a new ProductsModule.
         */
        private ProductsModule productsModule;

        private Builder() {
        }

        /**
         * A null argument is rejected at once by Preconditions.checkNotNull rather than later in
         * build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module default is filled in first. A missing appComponent then makes
         * checkBuilderRequirement throw IllegalStateException naming AppComponent, so no
         * half-wired component is returned.
         */
        public ProductsComponent build() {
            if (productsModule == null) {
                this.productsModule = new ProductsModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ProductsComponentImpl(productsModule, appComponent);
        }

        /**
         * Lets a caller supply its own module instance, whose methods the factories then call;
         * null is rejected immediately.
         */
        public Builder productsModule(ProductsModule productsModule) {
            this.productsModule = Preconditions.checkNotNull(productsModule);
            return this;
        }
    }

    /**
     * Holds the two cached providers and sends every other request straight to AppComponent or to
     * the module's factories, so most objects it hands out are new per call.
     */
    private static final class ProductsComponentImpl implements ProductsComponent {
        private final ProductsModule productsModule;

        private final AppComponent appComponent;

        /**
         * Self-reference handed to each SwitchingProvider. Field initializers run before the
         * constructor body, so it is already set when initialize() uses it.
         */
        private final ProductsComponentImpl productsComponentImpl = this;

        /**
         * Assigned once in initialize() and read by the injector and presenter methods; it wraps
         * SwitchingProvider id 0.
         */
        Provider<ProductsCatalogueModel> provideProductsCatalogueModelProvider;

        /**
         * Same pattern for ProductAnalytics, wrapping SwitchingProvider id 1.
         */
        Provider<ProductAnalytics> provideProductAnalyticsProvider;

        ProductsComponentImpl(ProductsModule productsModuleParam,
                AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
            this.productsModule = productsModuleParam;
            // Runs after both fields are assigned, because the providers it creates later read
            // appComponent and productsModule back from this instance. Only providers are set up
            // here; no catalogue model or analytics object is built yet.
            initialize(productsModuleParam, appComponentParam);
        }

        /**
         * Static accessors that SwitchingProvider.get() uses to reach this component's
         * dependencies.
         */
        static AppComponent getAppComponent(ProductsComponentImpl productsComponentImpl) {
            return productsComponentImpl.appComponent;
        }

        static ProductsModule getProductsModule(
                ProductsComponentImpl productsComponentImpl) {
            return productsComponentImpl.productsModule;
        }

        /**
         * Not cached: each call creates a new CreditCardSwitchFeatureModel and a new
         * ProductsAndOffersModel, so two presenters requested one after the other never share it.
         * A null account repository from AppComponent makes checkNotNullFromComponent throw
         * NullPointerException.
         */
        ProductsAndOffersModel productsAndOffersModel() {
            return ProductsModule_ProvideProductInfoModelFactory
                    .provideProductInfoModel(productsModule,
                            ProductsModule_ProvideCreditCardSwitchFeatureModelFactory
                                    .provideCreditCardSwitchFeatureModel(productsModule),
                            Preconditions.checkNotNullFromComponent(appComponent.accountRepository()));
        }

        @SuppressWarnings("unused")
        private void initialize(final ProductsModule productsModule,
                final AppComponent appComponentParam) {
            // DoubleCheck makes the first get() run SwitchingProvider case 0 and then returns that
            // same object on every later get(), using double-checked locking. This is how the
            // module's single-instance scope is honoured.
            this.provideProductsCatalogueModelProvider = DoubleCheck
                    .provider(new SwitchingProvider<>(productsComponentImpl, 0));
            // Same caching for ProductAnalytics: the first get() builds it through case 1 and
            // later calls reuse it.
            this.provideProductAnalyticsProvider =
                    DoubleCheck.provider(new SwitchingProvider<>(productsComponentImpl, 1));
        }

        /**
         * Sets the activity's catalogue model, which is the shared cached instance, plus customer
         * info and analytics from AppComponent. Injecting again simply reassigns the same shared
         * model and the current AppComponent values.
         */
        private ApplyProductListingActivity injectApplyProductListingActivity(
                ApplyProductListingActivity instance) {
            ApplyProductListingActivity_MembersInjector
                    .injectProductsCatalogueModel(instance,
                            provideProductsCatalogueModelProvider
                                    .get());
            ApplyProductListingActivity_MembersInjector
                    .injectMCustomerInfo(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getCustomerInfo()));
            ApplyProductListingActivity_MembersInjector
                    .injectMAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent
                            .getAnalytics()));
            return instance;
        }

        /**
         * Uses only app-level objects, analytics and the onboarding manager, each null-checked
         * before assignment.
         */
        private ProductSubCategoryActivity injectProductSubCategoryActivity(
                ProductSubCategoryActivity instance) {
            ProductSubCategoryActivity_MembersInjector
                    .injectMAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent
                            .getAnalytics()));
            ProductSubCategoryActivity_MembersInjector
                    .injectOnboardingManager(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getOnboardingManager()));
            return instance;
        }

        /**
         * Fills six fields. ProductAnalytics comes from the shared cache, while Analytics and the
         * other four values come straight from AppComponent.
         */
        private ApplyProductInfoFragment injectApplyProductInfoFragment(
                ApplyProductInfoFragment instance) {
            ApplyProductInfoFragment_MembersInjector
                    .injectMTargetedContentModel(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getTargetedContentModel()));
            ApplyProductInfoFragment_MembersInjector
                    .injectMHelixExceptionHandler(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getHelixServiceExceptionHandler()));
            ApplyProductInfoFragment_MembersInjector
                    .injectAppPreferences(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getAppPreferences()));
            ApplyProductInfoFragment_MembersInjector
                    .injectDefaultContentMboxHandler(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getDefaultContentMboxHandler()));
            ApplyProductInfoFragment_MembersInjector
                    .injectProductAnalytics(instance,
                            provideProductAnalyticsProvider
                                    .get());
            ApplyProductInfoFragment_MembersInjector
                    .injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent
                            .getAnalytics()));
            return instance;
        }

        /**
         * The first injector or presenter request that calls get() on the catalogue provider
         * triggers creation of the shared model; later ones reuse it.
         */
        private ApplyProductListingFragment injectApplyProductListingFragment(
                ApplyProductListingFragment instance) {
            ApplyProductListingFragment_MembersInjector
                    .injectMProductsCatalogueModel(instance,
                            provideProductsCatalogueModelProvider
                                    .get());
            ApplyProductListingFragment_MembersInjector
                    .injectSwitchbladeManager(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getSwitchbladeManager()));
            ApplyProductListingFragment_MembersInjector
                    .injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent
                            .getAnalytics()));
            return instance;
        }

        /**
         * Gets the same catalogue model and switchblade manager as the listing fragment, but no
         * analytics.
         */
        private ApplyProductLoadingFragment injectApplyProductLoadingFragment(
                ApplyProductLoadingFragment instance) {
            ApplyProductLoadingFragment_MembersInjector
                    .injectMProductsCatalogueModel(instance,
                            provideProductsCatalogueModelProvider
                                    .get());
            ApplyProductLoadingFragment_MembersInjector
                    .injectSwitchbladeManager(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getSwitchbladeManager()));
            return instance;
        }

        /**
         * The widest injector, taking seven AppComponent objects plus the shared ProductAnalytics.
         * Assignments run in order, so a null from AppComponent throws partway through, leaving
         * the earlier fields already set.
         */
        private ProductCategoryFragment injectProductCategoryFragment(
                ProductCategoryFragment instance) {
            ProductCategoryFragment_MembersInjector
                    .injectAccountsModel(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getAccountsModel()));
            ProductCategoryFragment_MembersInjector
                    .injectCustomerInfo(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getCustomerInfo()));
            ProductCategoryFragment_MembersInjector
                    .injectAppPreferences(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getAppPreferences()));
            ProductCategoryFragment_MembersInjector
                    .injectTargetedContentModel(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getTargetedContentModel()));
            ProductCategoryFragment_MembersInjector
                    .injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent
                            .getAnalytics()));
            ProductCategoryFragment_MembersInjector
                    .injectOnboardingManager(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getOnboardingManager()));
            ProductCategoryFragment_MembersInjector
                    .injectSwitchBladeManager(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getSwitchbladeManager()));
            ProductCategoryFragment_MembersInjector
                    .injectProductAnalytics(instance,
                            provideProductAnalyticsProvider
                                    .get());
            return instance;
        }

        /**
         * Gives the fragment both the app-wide Analytics and the shared ProductAnalytics, which
         * adds experiment context.
         */
        private ProductComparatorFragment injectProductComparatorFragment(
                ProductComparatorFragment instance) {
            ProductComparatorFragment_MembersInjector
                    .injectAnalytics(instance, Preconditions.checkNotNullFromComponent(appComponent
                            .getAnalytics()));
            ProductComparatorFragment_MembersInjector
                    .injectProductAnalytics(instance,
                            provideProductAnalyticsProvider
                                    .get());
            return instance;
        }

        /**
         * Matches the loading-fragment injector above: the shared catalogue model plus the
         * switchblade manager.
         */
        private ProductSubCategoryLoadingFragment injectProductSubCategoryLoadingFragment(
                ProductSubCategoryLoadingFragment instance) {
            ProductSubCategoryLoadingFragment_MembersInjector
                    .injectMProductsCatalogueModel(instance,
                            provideProductsCatalogueModelProvider
                                    .get());
            ProductSubCategoryLoadingFragment_MembersInjector
                    .injectSwitchbladeManager(instance,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getSwitchbladeManager()));
            return instance;
        }

        /**
         * Unscoped: each call returns a new presenter with its own ProductsAndOffersModel from
         * productsAndOffersModel().
         */
        @Override
        public ApplyProductInfoFragmentPresenter getApplyProductInfoFragmentPresenter() {
            return ProductsModule_ProvideApplyProductInfoFragmentPresenterFactory
                    .provideApplyProductInfoFragmentPresenter(
                            productsModule,
                            productsAndOffersModel(),
                            Preconditions
                                    .checkNotNullFromComponent(appComponent.getAnalytics()),
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getCreditCardSwitchFeatureSwitch()));
        }

        /**
         * Arguments follow the module method's parameter order, with the feature switch first,
         * which differs from the fragment presenter above.
         */
        @Override
        public ApplyProductInfoPresenter getApplyProductInfoPresenter() {
            return ProductsModule_ProvideApplyProductInfoPresenterFactory
                    .provideApplyProductInfoPresenter(
                            productsModule,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getCreditCardSwitchFeatureSwitch()),
                            productsAndOffersModel(),
                            Preconditions
                                    .checkNotNullFromComponent(appComponent.getAnalytics()));
        }

        /**
         * Receives the same catalogue model instance that the listing and loading fragments are
         * given.
         */
        @Override
        public ApplyProductListingFragmentPresenter getApplyProductListingFragmentPresenter() {
            return ProductsModule_ProvideApplyProductListingFragmentPresenterFactory
                    .provideApplyProductListingFragmentPresenter(
                            productsModule,
                            provideProductsCatalogueModelProvider
                                    .get(),
                            productsAndOffersModel(),
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getCreditCardSwitchFeatureSwitch()),
                            Preconditions
                                    .checkNotNullFromComponent(appComponent.getAnalytics()));
        }

        /**
         * The only presenter given both the cached ProductAnalytics and the plain Analytics.
         */
        @Override
        public ApplyProductListingPresenter getApplyProductListingPresenter() {
            return ProductsModule_ProvideApplyProductListingPresenterFactory
                    .provideApplyProductListingPresenter(
                            productsModule,
                            provideProductsCatalogueModelProvider
                                    .get(),
                            productsAndOffersModel(),
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getCreditCardSwitchFeatureSwitch()),
                            provideProductAnalyticsProvider
                                    .get(),
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getAnalytics()));
        }

        /**
         * Needs no product-level objects, only targeted content and the default content mbox
         * handler from AppComponent.
         */
        @Override
        public ProductCatalogueActivityPresenter getProductCatalogueActivityPresenter() {
            return ProductsModule_ProvideProductCatalogueActivityPresenterFactory
                    .provideProductCatalogueActivityPresenter(
                            productsModule,
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getTargetedContentModel()),
                            Preconditions
                                    .checkNotNullFromComponent(appComponent.getDefaultContentMboxHandler()));
        }

        /**
         * Takes six dependencies: the cached catalogue model, a fresh ProductsAndOffersModel and
         * four AppComponent objects. SessionCache is added inside the module method, not here.
         */
        @Override
        public ProductsCataloguePresenter getProductsCataloguePresenter() {
            return ProductsModule_ProvideProductsCataloguePresenterFactory
                    .provideProductsCataloguePresenter(
                            productsModule,
                            provideProductsCatalogueModelProvider
                                    .get(),
                            productsAndOffersModel(),
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getCreditCardSwitchFeatureSwitch()),
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getTargetedContentModel()),
                            Preconditions
                                    .checkNotNullFromComponent(appComponent.getAnalytics()),
                            Preconditions.checkNotNullFromComponent(appComponent
                                    .getSwitchbladeManager()));
        }

        /**
         * Assigns nothing to the activity; it only fulfils the ProductsComponent declaration.
         */
        @Override
        public void inject(ApplyProductInfoActivity activity) {
        }

        @Override
        public void inject(ApplyProductListingActivity activity) {
            injectApplyProductListingActivity(activity);
        }

        /**
         * Likewise assigns nothing to the activity.
         */
        @Override
        public void inject(ProductCategoryActivity activity) {
        }

        @Override
        public void inject(ProductSubCategoryActivity activity) {
            injectProductSubCategoryActivity(activity);
        }

        @Override
        public void inject(ApplyProductInfoFragment fragment) {
            injectApplyProductInfoFragment(fragment);
        }

        @Override
        public void inject(ApplyProductListingFragment fragment) {
            injectApplyProductListingFragment(fragment);
        }

        @Override
        public void inject(ApplyProductLoadingFragment fragment) {
            injectApplyProductLoadingFragment(fragment);
        }

        @Override
        public void inject(ProductCategoryFragment fragment) {
            injectProductCategoryFragment(fragment);
        }

        @Override
        public void inject(ProductComparatorFragment fragment) {
            injectProductComparatorFragment(fragment);
        }

        @Override
        public void inject(ProductSubCategoryLoadingFragment fragment) {
            injectProductSubCategoryLoadingFragment(fragment);
        }

        /**
         * Builds one of the two scoped objects, chosen by id. It does no caching itself, which is
         * why both instances are wrapped in DoubleCheck in initialize().
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            private final ProductsComponentImpl productsComponentImpl;

            /**
             * 0 selects the catalogue model and 1 selects ProductAnalytics.
             */
            private final int id;

            SwitchingProvider(ProductsComponentImpl productsComponentImpl,
                    int id) {
                this.productsComponentImpl = productsComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Example: the provider made with id 1 calls the module's ProductAnalytics factory
                // with AppComponent's analytics and switchblade manager, each null-checked first.
                // The unchecked cast holds only because each id is paired with the matching
                // Provider type in initialize().
                switch (id) {
                    case 0: // com.fenletra.netbank.feature.products.model.ProductsCatalogueModel
                        // Looks up the content service at call time; behind DoubleCheck, this runs
                        // only until one catalogue model has been built successfully.
                        return (T) ProductsModule_ProvideProductsCatalogueModelFactory
                                .provideProductsCatalogueModel(
                                        getProductsModule(productsComponentImpl),
                                        Preconditions.checkNotNullFromComponent(
                                                getAppComponent(productsComponentImpl)
                                                        .getContentService()));

                    case 1: // com.fenletra.netbank.feature.products.analytics.ProductAnalytics
                        return (T) ProductsModule_ProvideProductAnalyticsFactory
                                .provideProductAnalytics(
                                        getProductsModule(productsComponentImpl),
                                        Preconditions.checkNotNullFromComponent(
                                                getAppComponent(productsComponentImpl)
                                                        .getAnalytics()),
                                        Preconditions.checkNotNullFromComponent(
                                                getAppComponent(productsComponentImpl)
                                                        .getSwitchbladeManager()));

                    // Any id other than 0 or 1 is a wiring error and fails with an AssertionError
                    // carrying the id.
                    default:
                        throw new AssertionError(id);
                }
            }
        }
    }
}
