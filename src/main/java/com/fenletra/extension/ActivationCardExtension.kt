package com.fenletra.extension

import com.fenletra.netbank.business.cardsettings.card.model.ActivationCard

/**
 * Checks over the cards an activation processed. As in CardModelImpl, sequence number 1 is the
 * primary card and 2 the additional card, and only the first match of each counts.
 */
private const val PRIMARY_CARD_SEQUENCE_NUMBER = 1

private const val ADDITIONAL_CARD_SEQUENCE_NUMBER = 2

private fun primaryCard(activationCards: List<ActivationCard>) =
    activationCards.firstOrNull { it.cardSequenceNumber == PRIMARY_CARD_SEQUENCE_NUMBER }

private fun secondaryCard(activationCards: List<ActivationCard>) =
    activationCards.firstOrNull { it.cardSequenceNumber == ADDITIONAL_CARD_SEQUENCE_NUMBER }

fun isPrimaryActivated(activationCards: List<ActivationCard>): Boolean =
    primaryCard(activationCards)?.activated == true

fun isPrimaryPinSucceeded(activationCards: List<ActivationCard>): Boolean =
    primaryCard(activationCards)?.pinChanged == true

fun hasSecondaryCard(activationCards: List<ActivationCard>): Boolean =
    secondaryCard(activationCards) != null

fun isSecondaryActivated(activationCards: List<ActivationCard>): Boolean =
    secondaryCard(activationCards)?.activated == true
