package com.fenletra.personalloan.repaymenttracker.business.api;

/**
 * R.class equivalents for this module.
 */
public final class RepaymentTrackerBusinessApiResources {
    /**
     * Private so the holder can never be instantiated; it exists only as a namespace for resource
     * constants.
     */
    private RepaymentTrackerBusinessApiResources() {}
}
