package com.fenletra.personalloan.repaymenttracker.business.mapper;

import dagger.internal.Factory;

/**
 * Factory for creating instances of {@link LoanRepaymentTrackerMapperImpl}.
 * The factory itself is shared through a statically held instance.
 */
public final class LoanRepaymentTrackerMapperImpl_Factory implements Factory<LoanRepaymentTrackerMapperImpl> {
    /** {@inheritDoc} */
    @Override
    public LoanRepaymentTrackerMapperImpl get() {
        // Every get() builds a new mapper; nothing here caches the instance.
        return newInstance();
    }

    /**
     * Returns the shared factory instance.
     *
     * @return A factory instance providing access to {@link LoanRepaymentTrackerMapperImpl}
     */
    public static LoanRepaymentTrackerMapperImpl_Factory create() {
        // The holder class is loaded on first use, so the shared factory is created lazily and
        // thread-safely by class initialisation without explicit locking.
        return LoanRepaymentTrackerMapperImpl_Factory.InstanceHolder.INSTANCE;
    }

    /**
     * Instantiates a new {@link LoanRepaymentTrackerMapperImpl}.
     *
     * @return A new instance of {@link LoanRepaymentTrackerMapperImpl}
     */
    public static LoanRepaymentTrackerMapperImpl newInstance() {
        return new LoanRepaymentTrackerMapperImpl();
    }

    /**
     * Because the factory holds no state, one instance can be shared by all callers of create().
     */
    private static final class InstanceHolder {
        /** The shared instance of the factory. */
        static final LoanRepaymentTrackerMapperImpl_Factory INSTANCE = new LoanRepaymentTrackerMapperImpl_Factory();
    }
}
