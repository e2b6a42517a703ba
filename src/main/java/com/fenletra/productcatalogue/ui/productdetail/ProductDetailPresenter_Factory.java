/*
 * Supplies ProductDetailPresenter instances to Dagger from seven providers, one for each
 * constructor argument. Each get() reads every provider once, in parameter order, and forwards the
 * values to newInstance, which always calls the constructor, so a new presenter comes back on
 * every call. Sharing of the mapper, model, analytics or the other dependencies between presenters
 * is decided by the providers, not here. create wraps the seven providers; newInstance skips
 * providers entirely for callers that already hold the values.
 */
package com.fenletra.productcatalogue.ui.productdetail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;
import com.fenletra.netbank.feature.sessionid.SessionIdCache;
import com.fenletra.productcatalogue.business.ProductsRedesignModel;
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper;
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem;
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto;
import com.fenletra.productcatalogue.ui.analytics.ProductsRedesignAnalytics;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  /**
   * Supplies the mapper that turns SnapshotDetailDto data into ProductDetailDisplayItem values;
   * the generic types must match the presenter's constructor parameter exactly.
   */
  private final Provider<UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>> uiModelMapperProvider;

  private final Provider<ProductsRedesignAnalytics> analyticsProvider;

  private final Provider<ProductsRedesignModel> productsRedesignModelProvider;

  private final Provider<MBoxModel> mBoxModelProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  private final Provider<SessionIdCache> sessionIdCacheProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  public ProductDetailPresenter_Factory(
      Provider<UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>> uiModelMapperProvider,
      Provider<ProductsRedesignAnalytics> analyticsProvider,
      Provider<ProductsRedesignModel> productsRedesignModelProvider,
      Provider<MBoxModel> mBoxModelProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<SessionIdCache> sessionIdCacheProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.productsRedesignModelProvider = productsRedesignModelProvider;
    this.mBoxModelProvider = mBoxModelProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
    this.sessionIdCacheProvider = sessionIdCacheProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // The mapper is read first and coroutine support last. If any provider throws, no presenter is
    // built, and providers later in the list are never asked.
    return newInstance(uiModelMapperProvider.get(), analyticsProvider.get(), productsRedesignModelProvider.get(), mBoxModelProvider.get(), webTrackerRepositoryProvider.get(), sessionIdCacheProvider.get(), coroutineSupportProvider.get());
  }

  public static ProductDetailPresenter_Factory create(
      Provider<UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>> uiModelMapperProvider,
      Provider<ProductsRedesignAnalytics> analyticsProvider,
      Provider<ProductsRedesignModel> productsRedesignModelProvider,
      Provider<MBoxModel> mBoxModelProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider,
      Provider<SessionIdCache> sessionIdCacheProvider,
      Provider<CoroutineSupport> coroutineSupportProvider) {
    return new ProductDetailPresenter_Factory(uiModelMapperProvider, analyticsProvider, productsRedesignModelProvider, mBoxModelProvider, webTrackerRepositoryProvider, sessionIdCacheProvider, coroutineSupportProvider);
  }

  /**
   * The argument order here must follow the constructor's order. Both get() and external callers
   * depend on it, so reordering the constructor means changing this method and get() together.
   */
  public static ProductDetailPresenter newInstance(
      UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem> uiModelMapper,
      ProductsRedesignAnalytics analytics, ProductsRedesignModel productsRedesignModel,
      MBoxModel mBoxModel, WebTrackerRepository webTrackerRepository,
      SessionIdCache sessionIdCache, CoroutineSupport coroutineSupport) {
    return new ProductDetailPresenter(uiModelMapper, analytics, productsRedesignModel, mBoxModel, webTrackerRepository, sessionIdCache, coroutineSupport);
  }
}
