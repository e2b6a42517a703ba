/*
 * Holds two static int values in a nested class named string, and neither class can be
 * instantiated.
 */
package com.fenletra.businessandcorporatecards.ui.api;

public final class BusinessCorporateCardsApiResources
{
    private BusinessCorporateCardsApiResources()
    {
        // Avoid instantiation.
    }

    public static final class string
    {
        /**
         * These fields are not final, so callers read the current value at run time rather than
         * having it inlined as a constant.
         */
        public static int accounts_business_corporate_cards_section = 2132017415;
        public static int accounts_corporate_cards_section = 2132017428;

        private string()
        {
            // Avoid instantiation.
        }
    }
}
