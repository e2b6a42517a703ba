/*
 * Abstract base type for setting rows; every limit reduction row is returned as this type.
 */
package com.fenletra.accounts.management.business.api.list

abstract class SettingItem : AccountManageListItem()
