/*
 * Declares a section title without fields, so every reference points to one instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

object NotificationsTitle : SectionTitleItem()
