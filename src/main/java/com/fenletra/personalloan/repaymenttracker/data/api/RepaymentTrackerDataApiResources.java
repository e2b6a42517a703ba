package com.fenletra.personalloan.repaymenttracker.data.api;

/**
 * R.class equivalents for this module.
 */
public final class RepaymentTrackerDataApiResources {
    /**
     * Private so the holder can never be instantiated; it exists only as a namespace for resource
     * constants.
     */
    private RepaymentTrackerDataApiResources() {}
}
