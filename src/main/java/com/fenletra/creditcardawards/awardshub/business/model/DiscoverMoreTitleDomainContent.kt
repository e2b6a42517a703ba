/*
 * Immutable value holding one title string, compared by value.
 */
package com.fenletra.creditcardawards.awardshub.business.model

data class DiscoverMoreTitleDomainContent(
        val title: String)
