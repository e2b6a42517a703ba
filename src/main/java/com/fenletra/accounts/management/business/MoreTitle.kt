/*
 * Declares a section title with no fields, so all references are the same instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

object MoreTitle : SectionTitleItem()
