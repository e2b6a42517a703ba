package com.fenletra.netbank.idv.ui.documentlist.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentListAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag;
import com.fenletra.netbank.idv.ui.flag.IdvDynamicIdDisplayFlag;
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag;

/**
 * Builds DocumentListViewModel from eight providers: three use cases, two analytics and three
 * feature flags. All eight are resolved afresh on each get().
 */
public final class DocumentListViewModel_Factory implements d_2<DocumentListViewModel> {
  private final h_2<IdvAemUseCase> idvAemUseCaseProvider;

  private final h_2<IdvUseCase> idvUseCaseProvider;

  private final h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

  private final h_2<DocumentListAnalytics> analyticsProvider;

  private final h_2<ErrorsAnalytics> errorsAnalyticsProvider;

  private final h_2<IDVSaveAndRetrieveAwarenessUpliftFlag> saveAndRetrieveAwarenessUpliftFlagProvider;

  private final h_2<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider;

  private final h_2<IdvDynamicIdDisplayFlag> idvDynamicIdDisplayFlagProvider;

  /**
   * The parameter order here, in create() and in newInstance() must stay identical. Several
   * parameters share no type, but reordering the three flags would still compile against the wrong
   * slot if their types ever merged.
   */
  public DocumentListViewModel_Factory(h_2<IdvAemUseCase> idvAemUseCaseProvider,
      h_2<IdvUseCase> idvUseCaseProvider,
      h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      h_2<DocumentListAnalytics> analyticsProvider,
      h_2<ErrorsAnalytics> errorsAnalyticsProvider,
      h_2<IDVSaveAndRetrieveAwarenessUpliftFlag> saveAndRetrieveAwarenessUpliftFlagProvider,
      h_2<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider,
      h_2<IdvDynamicIdDisplayFlag> idvDynamicIdDisplayFlagProvider) {
    this.idvAemUseCaseProvider = idvAemUseCaseProvider;
    this.idvUseCaseProvider = idvUseCaseProvider;
    this.reviewDocScanDetailsUseCaseProvider = reviewDocScanDetailsUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.errorsAnalyticsProvider = errorsAnalyticsProvider;
    this.saveAndRetrieveAwarenessUpliftFlagProvider = saveAndRetrieveAwarenessUpliftFlagProvider;
    this.idvSaveAndExitAdditionFlagProvider = idvSaveAndExitAdditionFlagProvider;
    this.idvDynamicIdDisplayFlagProvider = idvDynamicIdDisplayFlagProvider;
  }

  @Override
  public DocumentListViewModel get() {
    // Resolves every provider before construction, so a failing provider stops creation before the
    // view model exists.
    return newInstance(idvAemUseCaseProvider.get(), idvUseCaseProvider.get(),
        reviewDocScanDetailsUseCaseProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), saveAndRetrieveAwarenessUpliftFlagProvider.get(), idvSaveAndExitAdditionFlagProvider.get(),idvDynamicIdDisplayFlagProvider.get());
  }

  /**
   * Static factory that mirrors the constructor, in the same argument order.
   */
  public static DocumentListViewModel_Factory create(
      h_2<IdvAemUseCase> idvAemUseCaseProvider, h_2<IdvUseCase> idvUseCaseProvider,
      h_2<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      h_2<DocumentListAnalytics> analyticsProvider,
      h_2<ErrorsAnalytics> errorsAnalyticsProvider,
      h_2<IDVSaveAndRetrieveAwarenessUpliftFlag> saveAndRetrieveAwarenessUpliftFlagProvider,
      h_2<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider,
      h_2<IdvDynamicIdDisplayFlag> idvDynamicIdDisplayFlagProvider) {
    return new DocumentListViewModel_Factory(idvAemUseCaseProvider, idvUseCaseProvider,
        reviewDocScanDetailsUseCaseProvider, analyticsProvider, errorsAnalyticsProvider, saveAndRetrieveAwarenessUpliftFlagProvider, idvSaveAndExitAdditionFlagProvider, idvDynamicIdDisplayFlagProvider);
  }

  /**
   * Direct construction path. Adding a dependency to the view model means updating this method,
   * the constructor, create() and get() together.
   */
  public static DocumentListViewModel newInstance(IdvAemUseCase idvAemUseCase,
      IdvUseCase idvUseCase, ReviewDocScanDetailsUseCase reviewDocScanDetailsUseCase,
      DocumentListAnalytics analytics, ErrorsAnalytics errorsAnalytics,
      IDVSaveAndRetrieveAwarenessUpliftFlag saveAndRetrieveAwarenessUpliftFlag,
      IdvSaveAndExitAdditionFlag idvSaveAndExitAdditionFlag,
      IdvDynamicIdDisplayFlag idvDynamicIdDisplayFlag) {
    return new DocumentListViewModel(idvAemUseCase, idvUseCase, reviewDocScanDetailsUseCase,
        analytics, errorsAnalytics, saveAndRetrieveAwarenessUpliftFlag, idvSaveAndExitAdditionFlag, idvDynamicIdDisplayFlag);
  }
}
