package com.fenletra.netbank.ui.cards.carousel.presenter

/**
 * Card name of the Travel Money Card.
 */
const val TRAVEL_MONEY_CARD_NAME = "Travel Money Card"

/**
 * Response code for declined card details
 */
const val DECLINE_VIEW_CARD_DETAILS_CODE = "CrdDetailsReqDecline"
