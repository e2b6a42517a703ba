/*
 * Bundles a title and two body strings as one required, value-compared data class.
 */
package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.content

data class ModalContent(
    val modalTitle: String,
    val modalBody1: String,
    val modalBody2: String
)
