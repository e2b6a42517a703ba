/*
 * Saved-state key that InfoViewModel reads to choose its page.
 */
@file:JvmName("InfoViewModelKt")

package com.fenletra.savings.smartsavings.ui.viewmodel

const val PAGE_TYPE = "pageType"
