/*
 * Holds transaction type codes as public six-digit string constants, each named after the kind of
 * transfer. Because they are Strings, code that matches a typeCode against them has to use equals
 * rather than ==.
 */
package com.fenletra.helix.services.transactions;

public class TransactionTypecodes
{
    public static final String TRANSFER_NPP_CREDIT = "500226";

    public static final String TRANSFER_NPP_DEBIT = "550225";

    public static final String TRANSFER_NPP_DEBIT_BSB_TO_POM = "550234";

    /**
     * The CBA and linked transfer codes come in pairs whose in and out values differ only in the
     * leading 500 or 550.
     */
    public static final String TRANSFER_CBA_TRANSFER_IN = "500086";

    public static final String TRANSFER_CBA_TRANSFER_OUT = "550086";

    public static final String TRANSFER_TO_MOBILE = "550157";

    public static final String TRANSFER_LINKED_TRANSFER_OUT = "550085";

    public static final String TRANSFER_LINKED_TRANSFER_IN = "500085";

    public static final String TRANSFER_OTHERS_TRANSFER_OUT = "550087";

    public static final String TRANSFER_TO_CBA_MOBILE = "550156";

    public static final String TRANSFER_BPAY = "550006";

    public static final String TRANSFER_INTERNATIONAL = "550089";
}
