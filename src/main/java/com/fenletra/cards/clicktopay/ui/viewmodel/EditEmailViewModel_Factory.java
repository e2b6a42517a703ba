/*
 * Builds EditEmailViewModel from a profile-editing use case and analytics. create makes the
 * factory, and get resolves both providers on every call and passes the values to newInstance,
 * which calls the constructor, so each get returns a new view model.
 */
package com.fenletra.cards.clicktopay.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.clicktopay.business.usecases.EditClickToPayProfileUseCase;
import com.fenletra.cards.clicktopay.ui.analytics.ClickToPayAnalytics;

public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
    private final Provider<EditClickToPayProfileUseCase> editProfileUseCaseProvider;

    private final Provider<ClickToPayAnalytics> analyticsProvider;

    public EditEmailViewModel_Factory(Provider<EditClickToPayProfileUseCase> editProfileUseCaseProvider,
            Provider<ClickToPayAnalytics> analyticsProvider) {
        this.editProfileUseCaseProvider = editProfileUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EditEmailViewModel get() {
        // The profile use case is resolved before analytics, and the values go to newInstance in
        // the constructor's parameter order.
        return newInstance(this.editProfileUseCaseProvider.get(), this.analyticsProvider.get());
    }

    public static EditEmailViewModel_Factory create(Provider<EditClickToPayProfileUseCase> editProfileUseCaseProvider,
            Provider<ClickToPayAnalytics> analyticsProvider) {
        return new EditEmailViewModel_Factory(editProfileUseCaseProvider, analyticsProvider);
    }

    /**
     * Needs no providers, so it can build the view model from objects already at hand, for example
     * in a test.
     */
    public static EditEmailViewModel newInstance(EditClickToPayProfileUseCase editClickToPayProfileUseCase,
            ClickToPayAnalytics clickToPayAnalytics) {
        return new EditEmailViewModel(editClickToPayProfileUseCase, clickToPayAnalytics);
    }
}
