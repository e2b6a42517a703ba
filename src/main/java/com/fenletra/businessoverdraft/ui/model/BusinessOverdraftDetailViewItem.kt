package com.fenletra.businessoverdraft.ui.model

/**
 * One overdraft detail screen: its title, ordered content blocks and subFeatureTypes.
 */
data class BusinessOverdraftDetailViewItem(
    val title: String,
    val contents: List<Content>,
    val subFeatureTypes: String
)
