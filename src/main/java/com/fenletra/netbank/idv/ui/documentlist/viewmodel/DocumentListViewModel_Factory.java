/*
 * Constructs DocumentListViewModel from eight dependencies: three use cases, two analytics objects
 * and three flag objects. The constructor and create() store one Provider per dependency. get()
 * asks every provider for a value and passes the results to newInstance, which calls the view
 * model constructor. All eight parameter types are distinct, so an argument placed in the wrong
 * position fails to compile instead of silently passing the wrong value.
 */
package com.fenletra.netbank.idv.ui.documentlist.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.idv.business.IdvAemUseCase;
import com.fenletra.netbank.idv.business.IdvUseCase;
import com.fenletra.netbank.idv.business.ReviewDocScanDetailsUseCase;
import com.fenletra.netbank.idv.ui.analytics.DocumentListAnalytics;
import com.fenletra.netbank.idv.ui.analytics.ErrorsAnalytics;
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag;
import com.fenletra.netbank.idv.ui.flag.IdvDynamicIdDisplayFlag;
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag;

public final class DocumentListViewModel_Factory implements Factory<DocumentListViewModel> {
  /**
   * Every field is final and assigned once in the constructor, so a factory always reads from the
   * same set of providers.
   */
  private final Provider<IdvAemUseCase> idvAemUseCaseProvider;

  private final Provider<IdvUseCase> idvUseCaseProvider;

  private final Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider;

  private final Provider<DocumentListAnalytics> analyticsProvider;

  private final Provider<ErrorsAnalytics> errorsAnalyticsProvider;

  /**
   * The flag objects are obtained through providers like the other dependencies, so each get()
   * fetches them anew rather than reusing earlier instances.
   */
  private final Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> saveAndRetrieveAwarenessUpliftFlagProvider;

  private final Provider<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider;

  private final Provider<IdvDynamicIdDisplayFlag> idvDynamicIdDisplayFlagProvider;

  /**
   * Takes the same eight providers, in the same order, as create(). Adding a dependency means
   * changing the fields, this constructor, create(), get() and newInstance together.
   */
  public DocumentListViewModel_Factory(Provider<IdvAemUseCase> idvAemUseCaseProvider,
      Provider<IdvUseCase> idvUseCaseProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      Provider<DocumentListAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> saveAndRetrieveAwarenessUpliftFlagProvider,
      Provider<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider,
      Provider<IdvDynamicIdDisplayFlag> idvDynamicIdDisplayFlagProvider) {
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
    // Each provider is queried on every call, left to right in argument order, and a new view
    // model is built each time; this factory keeps no state beyond the providers.
    return newInstance(idvAemUseCaseProvider.get(), idvUseCaseProvider.get(),
        reviewDocScanDetailsUseCaseProvider.get(), analyticsProvider.get(), errorsAnalyticsProvider.get(), saveAndRetrieveAwarenessUpliftFlagProvider.get(), idvSaveAndExitAdditionFlagProvider.get(),idvDynamicIdDisplayFlagProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory; it does no other work.
   */
  public static DocumentListViewModel_Factory create(
      Provider<IdvAemUseCase> idvAemUseCaseProvider, Provider<IdvUseCase> idvUseCaseProvider,
      Provider<ReviewDocScanDetailsUseCase> reviewDocScanDetailsUseCaseProvider,
      Provider<DocumentListAnalytics> analyticsProvider,
      Provider<ErrorsAnalytics> errorsAnalyticsProvider,
      Provider<IDVSaveAndRetrieveAwarenessUpliftFlag> saveAndRetrieveAwarenessUpliftFlagProvider,
      Provider<IdvSaveAndExitAdditionFlag> idvSaveAndExitAdditionFlagProvider,
      Provider<IdvDynamicIdDisplayFlag> idvDynamicIdDisplayFlagProvider) {
    return new DocumentListViewModel_Factory(idvAemUseCaseProvider, idvUseCaseProvider,
        reviewDocScanDetailsUseCaseProvider, analyticsProvider, errorsAnalyticsProvider, saveAndRetrieveAwarenessUpliftFlagProvider, idvSaveAndExitAdditionFlagProvider, idvDynamicIdDisplayFlagProvider);
  }

  /**
   * Accepts resolved dependencies in constructor order, so a view model can be built without any
   * Provider.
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
