/*
 * Holds channel context: an onboarding flag fixed at construction and a reassignable current page.
 */
package com.fenletra.chat.ceba.data.model

data class ChannelDataDictionary(val isOnboarding: Boolean = false, var currentPage: String? = null)
