package com.fenletra.personalloan.repaymenttracker.business;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.personalloan.repaymenttracker.business.api.featureflagging.PersonalLoanRepaymentSwitch;
import com.fenletra.personalloan.repaymenttracker.business.mapper.LoanRepaymentTrackerMapper;
import com.fenletra.personalloan.repaymenttracker.data.api.repo.PersonalLoanRepaymentRepository;

/**
 * Factory for {@link LoanRepaymentTrackerModelImpl}.
 *
 * <p>Resolves the constructor dependencies ({@link LoanRepaymentTrackerMapper},
 * {@link PersonalLoanRepaymentRepository}, and {@link PersonalLoanRepaymentSwitch}) from the
 * provided {@link Provider} instances.
 */
public final class LoanRepaymentTrackerModelImpl_Factory implements Factory<LoanRepaymentTrackerModelImpl> {

    /**
     * Provider for the loan repayment tracker mapper.
     */
    private final Provider<LoanRepaymentTrackerMapper> mapperProvider;

    /**
     * Provider for the repository that gives access to personal loan repayment data.
     */
    private final Provider<PersonalLoanRepaymentRepository> personalLoanRepaymentRepositoryProvider;

    /**
     * Provider for the personal loan repayment feature switch.
     */
    private final Provider<PersonalLoanRepaymentSwitch> personalLoanRepaymentSwitchProvider;

    /** {@inheritDoc} */
    @Override
    public LoanRepaymentTrackerModelImpl get() {
        // Each call pulls fresh values from all three providers, so whether the model shares its
        // mapper, repository or switch depends on how those providers scope them, not on this
        // factory.
        return newInstance(
                this.mapperProvider.get(),
                this.personalLoanRepaymentRepositoryProvider.get(),
                this.personalLoanRepaymentSwitchProvider.get()
        );
    }

    /**
     * Creates the factory.
     *
     * @param mapperProvider                       Provider of the loan repayment mapper
     * @param personalLoanRepaymentRepositoryProvider Provider of the personal loan repayment repository
     * @param personalLoanRepaymentSwitchProvider  Provider of the personal loan repayment feature switch
     */
    public LoanRepaymentTrackerModelImpl_Factory(
            Provider<LoanRepaymentTrackerMapper>             mapperProvider,
            Provider<PersonalLoanRepaymentRepository>        personalLoanRepaymentRepositoryProvider,
            Provider<PersonalLoanRepaymentSwitch>            personalLoanRepaymentSwitchProvider
    ) {
        // Providers are stored rather than resolved here, so no dependency is created until get()
        // is called.
        this.mapperProvider = mapperProvider;
        this.personalLoanRepaymentRepositoryProvider = personalLoanRepaymentRepositoryProvider;
        this.personalLoanRepaymentSwitchProvider = personalLoanRepaymentSwitchProvider;
    }

    /**
     * Creates a new {@link LoanRepaymentTrackerModelImpl_Factory} from the provided providers.
     *
     * @param mapperProvider                          Provider of the loan repayment mapper
     * @param personalLoanRepaymentRepositoryProvider Provider of the personal loan repayment repository
     * @param personalLoanRepaymentSwitchProvider     Provider of the personal loan repayment feature switch
     * @return A new factory instance
     */
    public static LoanRepaymentTrackerModelImpl_Factory create(
            Provider<LoanRepaymentTrackerMapper>             mapperProvider,
            Provider<PersonalLoanRepaymentRepository>        personalLoanRepaymentRepositoryProvider,
            Provider<PersonalLoanRepaymentSwitch>            personalLoanRepaymentSwitchProvider
    ) {
        // Static entry point that only forwards to the constructor; keep its parameter order
        // identical to the constructor's, since the three types are distinct but a reorder must be
        // mirrored in both.
        return new LoanRepaymentTrackerModelImpl_Factory(
                mapperProvider,
                personalLoanRepaymentRepositoryProvider,
                personalLoanRepaymentSwitchProvider
        );
    }

    /**
     * Instantiates a new {@link LoanRepaymentTrackerModelImpl}.
     *
     * @param mapper   The loan repayment mapper
     * @param repository The personal loan repayment repository
     * @param sw       The feature flagging switch for personal loan repayments
     * @return A new instance of {@link LoanRepaymentTrackerModelImpl}
     */
    public static LoanRepaymentTrackerModelImpl newInstance(
            LoanRepaymentTrackerMapper        mapper,
            PersonalLoanRepaymentRepository   repository,
            PersonalLoanRepaymentSwitch       sw
    ) {
        // Arguments go to the model constructor in mapper, repository, switch order; changing the
        // model's constructor signature means updating this call and get() together.
        return new LoanRepaymentTrackerModelImpl(
                mapper,
                repository,
                sw
        );
    }
}
