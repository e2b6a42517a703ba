/*
 * Builds StatementSummaryModelImpl instances for Dagger. The factory keeps one Provider for each
 * constructor dependency. On every get() call it takes a value from each provider and passes the
 * three to newInstance, which calls the constructor in this order: awards repository, web tracker
 * repository, awards model. create() is the static way to wrap the three providers. newInstance
 * can also be called directly with dependencies already in hand, which skips the providers.
 */
package com.fenletra.managecreditcard.statements.business.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.business.api.usecase.AwardsModel;
import com.fenletra.creditcardawards.awardshub.data.repository.AwardsRepository;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class StatementSummaryModelImpl_Factory implements Factory<StatementSummaryModelImpl> {
    private final Provider<AwardsRepository> awardsRepositoryProvider;

    private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

    private final Provider<AwardsModel> awardsModelProvider;

    @Override
    public StatementSummaryModelImpl get() {
        // The providers are read here, in get(), rather than in the constructor. That lets the
        // factory be built before its dependencies exist, and each new instance gets whatever the
        // providers return at that moment.
        return newInstance(awardsRepositoryProvider.get(), webTrackerRepositoryProvider.get(), awardsModelProvider.get());
    }

    public StatementSummaryModelImpl_Factory(Provider<AwardsRepository> awardsRepositoryProvider,
                                             Provider<WebTrackerRepository> webTrackerRepositoryProvider,
                                             Provider<AwardsModel> awardsModelProvider) {
        this.awardsRepositoryProvider = awardsRepositoryProvider;
        this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
        this.awardsModelProvider = awardsModelProvider;
    }

    public static StatementSummaryModelImpl_Factory create(Provider<AwardsRepository> awardsRepositoryProvider,
                                                           Provider<WebTrackerRepository> webTrackerRepositoryProvider,
                                                           Provider<AwardsModel> awardsModelProvider) {
        return new StatementSummaryModelImpl_Factory(awardsRepositoryProvider, webTrackerRepositoryProvider, awardsModelProvider);
    }

    public static StatementSummaryModelImpl newInstance(AwardsRepository awardsRepository, WebTrackerRepository webTrackerRepository, AwardsModel awardsModel) {
        return new StatementSummaryModelImpl(awardsRepository, webTrackerRepository, awardsModel);
    }
}
