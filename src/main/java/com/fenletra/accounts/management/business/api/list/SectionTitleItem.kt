/*
 * Abstract base type for section title rows in account manage lists.
 */
package com.fenletra.accounts.management.business.api.list

abstract class SectionTitleItem : AccountManageListItem()
