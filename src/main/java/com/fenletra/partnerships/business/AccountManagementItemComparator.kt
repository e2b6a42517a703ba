/*
 * Orders items by their order field through compareValues, so a null order sorts first; a T that
 * isn't an AccountManagementItemDto throws ClassCastException.
 */
package com.fenletra.partnerships.business

import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.AccountManagementItemDto

internal class AccountManagementItemComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T) =
        compareValues((o1 as AccountManagementItemDto).order,
                      (o2 as AccountManagementItemDto).order)
}
