package com.fenletra.honeycomb.common.format

/**
 * Various date formats to use as required by client
 *
 * There are many formats to use. Use this enum to qualify the format used and ensure it is
 * consumed in a consistent manner
 */
enum class DateFormat(val pattern: String) {
    BASIC_ISO_DATE("yyyyMMdd"),
    yyyy_MM_dd("yyyy-MM-dd"),
    /**
     * ISO_LOCAL_DATE_TIME and yyyy_MM_dd_T_HH_mm_ss share one pattern, so both produce identical
     * output.
     */
    ISO_LOCAL_DATE_TIME("yyyy-MM-dd'T'HH:mm:ss"),
    yyyy_MM_dd_T_HH_mm_ss("yyyy-MM-dd'T'HH:mm:ss"),
    /**
     * The unquoted Z prints the value's offset, for example +1000.
     */
    ISO_OFFSET_DATE_TIME("yyyy-MM-dd'T'HH:mm:ssZ"),
    /**
     * Here Z is quoted, so a literal Z character is printed and no offset is taken from the value.
     */
    ISO_OFFSET_DATE_TIME_WITH_SECONDS("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    ISO_OFFSET_TIME("HH:mm:ssZ"),
    ISO_LOCAL_TIME("HH:mm:ss"),
    /* Displays */
    yyyy("yyyy"),
    yyyy_MM("yyyy-MM"),
    MMM_yyyy("MMM yyyy"),
    MMMM_yyyy("MMMM yyyy"),
    MMMM("MMMM"),
    MMM("MMM"),
    dd_MMM_yyyy("dd MMM yyyy"),
    d_MMM_yyyy("d MMM yyyy"),
    d_MMMM_yyyy("d MMMM yyyy"),
    dd_MMM("dd MMM"),
    d_MMM("d MMM"),
    dd_M_yy("dd/M/yy"),
    d_M_yy("d/M/yy"),
    dd_MM_yyyy("dd/MM/yyyy"),
    EEE_dd_MMM("EEE dd MMM"),
    EEE_dd_MMM_yyyy("EEE dd MMM yyyy"),
    EEE_dd_MMM_yyyy_hh_mm_aa("EEE dd MMM yyyy hh:mm a"),
    hh_mma("hh:mma"),
    hh_mm_a("hh:mm a"),
    hh_mma_d_MMM_yyyy("hh:mma d MMM yyyy"),
    h_mma_d_MMM_yyyy("h:mma d MMM yyyy"),
}
