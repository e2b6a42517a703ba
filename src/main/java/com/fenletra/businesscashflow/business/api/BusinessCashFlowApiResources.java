/*
 * Holds no members, and the private constructor keeps it from being instantiated.
 */
package com.fenletra.businesscashflow.business.api;

public final class BusinessCashFlowApiResources
{
    private BusinessCashFlowApiResources()
    {
        // Avoid instantiation.
    }
}
