/*
 * Field-free section title object, so identity and equality checks give the same result.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

object StatementsMoreTitle : SectionTitleItem()
