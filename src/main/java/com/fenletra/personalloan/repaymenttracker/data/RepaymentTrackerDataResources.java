package com.fenletra.personalloan.repaymenttracker.data;

/**
* R.class equivalent for this module.
*/
public final class RepaymentTrackerDataResources {
    /**
     * Private so the holder can never be instantiated; it exists only as a namespace for resource
     * constants.
     */
    private RepaymentTrackerDataResources() {}
}
