/*
 * Section title with no data, built on SectionTitleItem instead of SettingItem, as one object.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

object GoalTitle : SectionTitleItem()
