/*
 * Application statuses, each carrying an integer code from 0 for NONE to 6 for DECLINED.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

internal enum class ApplicationStatusType(val value: Int) {
    NONE(NUM_ZERO),
    NOT_STARTED(NUM_ONE),
    IN_PROGRESS(NUM_TWO),
    VERIFIED(NUM_THREE),
    COMPLETED(NUM_FOUR),
    EXEMPTED(NUM_FIVE),
    DECLINED(NUM_SIX)
}
