package com.fenletra.productcatalogue.ui.productsnapshot;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.productcatalogue.business.ProductsRedesignModel;
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper;
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto;
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics;
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem;

/**
 * Builds ProductSnapshotPresenter from seven providers, each queried on every get(), so scoping
 * depends on how each provider is bound.
 */
public final class ProductSnapshotPresenter_Factory implements d_2<ProductSnapshotPresenter> {

    private final h_2<ProductsRedesignAnalytics> analyticsProvider;

    private final h_2<MBoxModel> mBoxModelProvider;

    private final h_2<ProductsRedesignModel> productRedesignModelProvider;

    private final h_2<UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem>> uiModelMapperProvider;

    private final h_2<WebTrackerRepository> webTrackerRepositoryProvider;

    private final h_2<SessionIdCache> sessionIdCacheProvider;

    private final h_2<CoroutineSupport> coroutineSupportProvider;

    public ProductSnapshotPresenter_Factory(h_2<ProductsRedesignAnalytics> analyticsProvider,
            h_2<MBoxModel> mBoxModelProvider,
            h_2<ProductsRedesignModel> productRedesignModelProvider,
            h_2<UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem>> uiModelMapperProvider,
            h_2<WebTrackerRepository> webTrackerRepositoryProvider,
            h_2<SessionIdCache> sessionIdCacheProvider,
            h_2<CoroutineSupport> coroutineSupportProvider) {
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
        // Argument order must match the ProductSnapshotPresenter constructor; same-typed slots
        // would not be caught if swapped, but these seven types all differ.
        return newInstance(analyticsProvider.get(), mBoxModelProvider.get(),
                productRedesignModelProvider.get(), uiModelMapperProvider.get(),
                webTrackerRepositoryProvider.get(), sessionIdCacheProvider.get(),
                coroutineSupportProvider.get());
    }

    /**
     * Static factory used by the component wiring; it keeps the providers and resolves nothing
     * yet.
     */
    public static ProductSnapshotPresenter_Factory create(
            h_2<ProductsRedesignAnalytics> analyticsProvider,
            h_2<MBoxModel> mBoxModelProvider,
            h_2<ProductsRedesignModel> productRedesignModelProvider,
            h_2<UiModelMapper<SnapshotDto, ProductSnapshotDisplayItem>> uiModelMapperProvider,
            h_2<WebTrackerRepository> webTrackerRepositoryProvider,
            h_2<SessionIdCache> sessionIdCacheProvider,
            h_2<CoroutineSupport> coroutineSupportProvider) {
        return new ProductSnapshotPresenter_Factory(analyticsProvider, mBoxModelProvider,
                productRedesignModelProvider, uiModelMapperProvider, webTrackerRepositoryProvider,
                sessionIdCacheProvider, coroutineSupportProvider);
    }

    /**
     * Builds a presenter from ready instances without providers, the same path get() uses.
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
