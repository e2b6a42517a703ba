package com.fenletra.personalloan.repaymenttracker.business;

/**
 * R.class equivalent for this module.
 */
public final class RepaymentTrackerBusinessResources {
    /**
     * Private so the holder can never be instantiated; it exists only as a namespace for resource
     * constants.
     */
    private RepaymentTrackerBusinessResources() {}
}
