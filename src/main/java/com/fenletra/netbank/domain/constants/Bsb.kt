/*
 * Tells whether a BSB string is in one of two fixed lists of three codes each, one for
 * native-originated and one for NetBank-originated accounts.
 */
package com.fenletra.netbank.domain.constants

object Bsb {

    private const val NATIVE_ORIGINATION_1 = "063097";
    private const val NATIVE_ORIGINATION_2 = "064496";
    private const val NATIVE_ORIGINATION_3 = "067872";

    private val nativeOriginatedBsbList = listOf(
        NATIVE_ORIGINATION_1,
        NATIVE_ORIGINATION_2,
        NATIVE_ORIGINATION_3
    )

    private const val NETBANK_ORIGINATION_1 = "062948"
    private const val NETBANK_ORIGINATION_2 = "062692";
    private const val NETBANK_ORIGINATION_3 = "067873";

    private val netBankOriginatedBsbList = listOf(
        NETBANK_ORIGINATION_1,
        NETBANK_ORIGINATION_2,
        NETBANK_ORIGINATION_3
    )

    /**
     * Matching is exact string equality, so a value with a dash or spaces returns false.
     */
    fun isNativeOriginated(bsb: String) = nativeOriginatedBsbList.contains(bsb);

    fun isNetBankOriginated(bsb: String) = netBankOriginatedBsbList.contains(bsb);

}
