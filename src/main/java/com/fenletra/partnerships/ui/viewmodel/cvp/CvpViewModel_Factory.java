/*
 * Builds CvpViewModel from six injected dependencies and one String supplied on each call. The
 * constructor, or create, stores the providers, and get reads each of them once per call. Each
 * view model therefore receives whatever those providers yield at that moment. get then passes the
 * values in a fixed order to newInstance, which calls the CvpViewModel constructor.
 * CvpViewModelFactory_Impl is the caller that supplies the string.
 */
package com.fenletra.partnerships.ui.viewmodel.cvp;

import dagger.internal.Provider;

import com.fenletra.netbank.business.mbox.MBoxModel;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.partnerships.business.ExternalPartyModel;
import com.fenletra.partnerships.ui.analytics.ExternalPartyAnalytics;
import com.fenletra.partnerships.ui.switches.ExternalPartySwitch;
import com.fenletra.productcatalogue.commonui.productdetail.UiModelMapper;
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem;
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto;

public final class CvpViewModel_Factory {
  private final Provider<ExternalPartyModel> externalPartyModelProvider;

  private final Provider<ExternalPartySwitch> externalPartySwitchProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<MBoxModel> mboxModelProvider;

  /**
   * The mapper is typed to turn SnapshotDetailDto values into ProductDetailDisplayItem values. Its
   * binding must use exactly these type arguments, because generic types are part of Dagger's
   * binding key.
   */
  private final Provider<UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>> uiModelMapperProvider;

  private final Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider;

  public CvpViewModel_Factory(Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<ExternalPartySwitch> externalPartySwitchProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<MBoxModel> mboxModelProvider,
      Provider<UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>> uiModelMapperProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    this.externalPartyModelProvider = externalPartyModelProvider;
    this.externalPartySwitchProvider = externalPartySwitchProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mboxModelProvider = mboxModelProvider;
    this.uiModelMapperProvider = uiModelMapperProvider;
    this.externalPartyAnalyticsProvider = externalPartyAnalyticsProvider;
  }

  public CvpViewModel get(String handle) {
    // The order must match newInstance: model, switch, dispatcher provider, MBox model, mapper,
    // analytics, then the handle as source. The handle is the only String, so it must stay last.
    return newInstance(externalPartyModelProvider.get(), externalPartySwitchProvider.get(), dispatcherProvider.get(), mboxModelProvider.get(), uiModelMapperProvider.get(), externalPartyAnalyticsProvider.get(), handle);
  }

  public static CvpViewModel_Factory create(
      Provider<ExternalPartyModel> externalPartyModelProvider,
      Provider<ExternalPartySwitch> externalPartySwitchProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<MBoxModel> mboxModelProvider,
      Provider<UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem>> uiModelMapperProvider,
      Provider<ExternalPartyAnalytics> externalPartyAnalyticsProvider) {
    return new CvpViewModel_Factory(externalPartyModelProvider, externalPartySwitchProvider, dispatcherProvider, mboxModelProvider, uiModelMapperProvider, externalPartyAnalyticsProvider);
  }

  /**
   * Takes ready-made dependencies, so it can be called without providers when all seven values are
   * already held.
   */
  public static CvpViewModel newInstance(ExternalPartyModel externalPartyModel,
      ExternalPartySwitch externalPartySwitch, CoroutinesDispatcherProvider dispatcherProvider,
      MBoxModel mboxModel,
      UiModelMapper<SnapshotDetailDto, ProductDetailDisplayItem> uiModelMapper,
      ExternalPartyAnalytics externalPartyAnalytics, String source) {
    return new CvpViewModel(externalPartyModel, externalPartySwitch, dispatcherProvider, mboxModel, uiModelMapper, externalPartyAnalytics, source);
  }
}
