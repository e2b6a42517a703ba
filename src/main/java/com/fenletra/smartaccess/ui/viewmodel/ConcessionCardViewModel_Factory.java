/*
 * Supplies ConcessionCardViewModel instances for dependency injection from two providers, one for
 * the content model and one for analytics. get() reads both and passes them to newInstance, which
 * constructs the view model. create and newInstance let a caller skip get() when it already holds
 * providers or resolved values.
 */
package com.fenletra.smartaccess.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.ConcessionCardAnalytics;

public final class ConcessionCardViewModel_Factory implements Factory<ConcessionCardViewModel> {
    private final Provider<SmartAccessContentModel> modelProvider;

    private final Provider<ConcessionCardAnalytics> analyticsProvider;

    @Override
    public ConcessionCardViewModel get() {
        // Both providers are read on every call, model first, so each get() returns a distinct
        // view model.
        return newInstance(modelProvider.get(), analyticsProvider.get());
    }

    public ConcessionCardViewModel_Factory(Provider<SmartAccessContentModel> modelProvider2,
                                           Provider<ConcessionCardAnalytics> analyticsProvider2) {
        this.modelProvider = modelProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    public static ConcessionCardViewModel_Factory create(Provider<SmartAccessContentModel> modelProvider2,
                                                         Provider<ConcessionCardAnalytics> analyticsProvider2) {
        return new ConcessionCardViewModel_Factory(modelProvider2, analyticsProvider2);
    }

    public static ConcessionCardViewModel newInstance(SmartAccessContentModel model,
                                                      ConcessionCardAnalytics analytics) {
        return new ConcessionCardViewModel(model, analytics);
    }
}
