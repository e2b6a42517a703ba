package com.fenletra.smartaccess.ui.viewmodel;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.smartaccess.business.SmartAccessContentModel;
import com.fenletra.smartaccess.ui.analytics.ConcessionCardAnalytics;

/**
 * Each get() pulls the model and analytics from their providers and builds a new
 * ConcessionCardViewModel.
 */
public final class ConcessionCardViewModel_Factory implements d_2<ConcessionCardViewModel> {
    private final h_2<SmartAccessContentModel> modelProvider;

    private final h_2<ConcessionCardAnalytics> analyticsProvider;

    @Override
    public ConcessionCardViewModel get() {
        return newInstance(modelProvider.get(), analyticsProvider.get());
    }

    public ConcessionCardViewModel_Factory(h_2<SmartAccessContentModel> modelProvider2,
                                           h_2<ConcessionCardAnalytics> analyticsProvider2) {
        this.modelProvider = modelProvider2;
        this.analyticsProvider = analyticsProvider2;
    }

    public static ConcessionCardViewModel_Factory create(h_2<SmartAccessContentModel> modelProvider2,
                                                         h_2<ConcessionCardAnalytics> analyticsProvider2) {
        return new ConcessionCardViewModel_Factory(modelProvider2, analyticsProvider2);
    }

    /**
     * Builds the view model directly. The parameter order must stay model, then analytics, to
     * match the constructor.
     */
    public static ConcessionCardViewModel newInstance(SmartAccessContentModel model,
                                                      ConcessionCardAnalytics analytics) {
        return new ConcessionCardViewModel(model, analytics);
    }
}
