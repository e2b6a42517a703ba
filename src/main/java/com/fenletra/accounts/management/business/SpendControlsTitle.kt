/*
 * Section title with no fields, declared as an object so every reference shares one instance.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

object SpendControlsTitle : SectionTitleItem()
