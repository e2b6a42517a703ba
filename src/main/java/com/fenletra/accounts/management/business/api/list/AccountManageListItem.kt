/*
 * Common abstract base type for every row in account manage lists.
 */
package com.fenletra.accounts.management.business.api.list

abstract class AccountManageListItem
