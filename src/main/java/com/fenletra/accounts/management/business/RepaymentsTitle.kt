/*
 * Field-less SectionTitleItem singleton, told apart from RatesInfoTitle only by type.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

object RepaymentsTitle : SectionTitleItem()
