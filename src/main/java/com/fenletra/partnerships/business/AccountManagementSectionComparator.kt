/*
 * Orders sections by their order field through compareValues, where a null order sorts before any
 * value; a T that isn't an AccountManagementSectionDto throws ClassCastException.
 */
package com.fenletra.partnerships.business

import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.AccountManagementSectionDto

internal class AccountManagementSectionComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) =
        compareValues((o1 as AccountManagementSectionDto).order,
                      (o2 as AccountManagementSectionDto).order)
}
