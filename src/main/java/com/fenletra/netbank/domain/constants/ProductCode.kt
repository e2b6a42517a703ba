/*
 * Maps product names to the short codes carried in code.
 */
package com.fenletra.netbank.domain.constants

enum class ProductCode(val code: String) {

    DDA("DDA"),
    CDA("CDA"),
    HOM("HOM"),
    MOT("MOT"),
    FMS("FMS"),
    LIF("LIF"),
    MCD("MCD"),
    MCB("MCB"),
    BCD("BCD"),
    VCD("VCD"),
    MAS("MAS"),
    HOME_LOAN_PRODUCT("LAH"),
    PERSONAL_LOAN_REDRAW("PLA"),
    TRAVEL_MONEY("MFX"),
    LOANS_LENDING("LAL"),
    /**
     * Shares the code "CDA" with the CDA entry, so a first-match search of entries by code returns
     * CDA.
     */
    TERM_DEPOSIT_ACCOUNT("CDA"),
    TERM_DEPOSIT_INVEST("CIT"),
    COMMSEC_ACCOUNT("CSL"),
    SAFE_CUSTODY("SCS"),
    ASSET_FINANCE("AFP"),
}
