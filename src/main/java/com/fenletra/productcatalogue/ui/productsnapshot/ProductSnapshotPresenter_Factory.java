/*
 * Builds ProductSnapshotPresenter instances for Dagger from seven Providers, one per constructor
 * argument. get() resolves every provider and forwards the values to newInstance, which calls the
 * constructor in a fixed argument order. create is the static entry point that returns a factory
 * over the same providers. No presenter is cached here, so each get() yields a new presenter and
 * queries each provider again.
 */
package com.fenletra.productcatalogue.ui.productsnapshot;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.productcatalogue.business.ProductsRedesignModel;
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper;
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto;
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics;
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem;

public final class ProductSnapshotPresenter_Factory implements Factory<ProductSnapshotPresenter> {

    private final Provider<ProductsRedesignAnalytics> analyticsProvider;

    private final Provider<MBoxModel> mBoxModelProvider;

    private final Provider<ProductsRedesignModel> productRedesignModelProvider;

    /**
     * Typed as the generic mapper interface from SnapshotDto to ProductSnapshotDisplayItem, so
     * only a binding of exactly that parameterization satisfies it.
     */
    private final Provider<UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem>> uiModelMapperProvider;

    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

    private final Provider<SessionIdCache> sessionIdCacheProvider;

    private final Provider<CoroutineSupport> coroutineSupportProvider;

    /**
     * Stores the providers without resolving them, so creating the factory builds none of the
     * presenter's dependencies; they are fetched only when get() runs.
     */
    public ProductSnapshotPresenter_Factory(Provider<ProductsRedesignAnalytics> analyticsProvider,
            Provider<MBoxModel> mBoxModelProvider,
            Provider<ProductsRedesignModel> productRedesignModelProvider,
            Provider<UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem>> uiModelMapperProvider,
            Provider<WebTrackerRepository> webTrackerRepositoryProvider,
            Provider<SessionIdCache> sessionIdCacheProvider,
            Provider<CoroutineSupport> coroutineSupportProvider) {
        this.analyticsProvider = analyticsProvider;
        this.mBoxModelProvider = mBoxModelProvider;
        this.productRedesignModelProvider = productRedesignModelProvider;
        this.uiModelMapperProvider = uiModelMapperProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
        this.sessionIdCacheProvider = sessionIdCacheProvider;
        this.coroutineSupportProvider = coroutineSupportProvider;
    }

    @Override
    public ProductSnapshotPresenter get() {
        // Resolves all seven providers in constructor order on every call; whether that creates
        // new dependency objects or reuses existing ones depends on each provider's own binding.
        return newInstance(analyticsProvider.get(), mBoxModelProvider.get(),
                productRedesignModelProvider.get(), uiModelMapperProvider.get(),
                webTrackerRepositoryProvider.get(), sessionIdCacheProvider.get(),
                coroutineSupportProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same seven providers in the same order.
     */
    public static ProductSnapshotPresenter_Factory create(
            Provider<ProductsRedesignAnalytics> analyticsProvider,
            Provider<MBoxModel> mBoxModelProvider,
            Provider<ProductsRedesignModel> productRedesignModelProvider,
            Provider<UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem>> uiModelMapperProvider,
            Provider<WebTrackerRepository> webTrackerRepositoryProvider,
            Provider<SessionIdCache> sessionIdCacheProvider,
            Provider<CoroutineSupport> coroutineSupportProvider) {
        return new ProductSnapshotPresenter_Factory(analyticsProvider, mBoxModelProvider,
                productRedesignModelProvider, uiModelMapperProvider, webTrackerRepositoryProvider,
                sessionIdCacheProvider, coroutineSupportProvider);
    }

    /**
     * Bypasses the providers entirely: takes ready instances and passes them to the presenter
     * constructor unchanged, with no null checks.
     */
    public static ProductSnapshotPresenter newInstance(ProductsRedesignAnalytics analytics,
            MBoxModel mBoxModel, ProductsRedesignModel productRedesignModel,
            UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem> uiModelMapper,
            WebTrackerRepository webTrackerRepository, SessionIdCache sessionIdCache,
            CoroutineSupport coroutineSupport) {
        return new ProductSnapshotPresenter(analytics, mBoxModel, productRedesignModel,
                uiModelMapper, webTrackerRepository, sessionIdCache, coroutineSupport);
    }
}
