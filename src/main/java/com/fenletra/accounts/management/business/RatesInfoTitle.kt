/*
 * Singleton SectionTitleItem with no fields; its type alone identifies it.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

object RatesInfoTitle : SectionTitleItem()
