/*
 * Holds no members, and the private constructor keeps it from being instantiated.
 */
package com.fenletra.businessandcorporatecards.ui;

public final class BusinessCorporateCardsResources
{
    private BusinessCorporateCardsResources()
    {
        // Avoid instantiation.
    }
}
