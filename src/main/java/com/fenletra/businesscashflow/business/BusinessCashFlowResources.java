/*
 * Holds no members, and the private constructor keeps it from being instantiated.
 */
package com.fenletra.businesscashflow.business;

public final class BusinessCashFlowResources
{
    private BusinessCashFlowResources()
    {
        // Avoid instantiation.
    }
}
