package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content

import androidx.compose.runtime.Immutable

/**
 * Text content shown in the ACH modal
 */
@Immutable
data class AchModalContent(
    val achModalTitle: String,
    val achModalBody1: String,
    val achModalBody2: String,
    val achModalBody3: String
)
