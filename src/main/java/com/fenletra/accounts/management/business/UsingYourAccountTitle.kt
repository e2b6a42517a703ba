/*
 * Section title singleton without properties, extending SectionTitleItem rather than SettingItem.
 */
package com.fenletra.accounts.management.business

import com.fenletra.accounts.management.business.api.list.SectionTitleItem

object UsingYourAccountTitle : SectionTitleItem()
