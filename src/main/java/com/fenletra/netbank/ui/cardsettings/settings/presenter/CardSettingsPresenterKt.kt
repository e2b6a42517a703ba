/*
 * Shared string constants for the card settings presenter, compiled into the
 * CardSettingsPresenterKt class.
 */
@file:JvmName("CardSettingsPresenterKt")

package com.fenletra.netbank.ui.cardsettings.settings.presenter

const val TRAVEL_MONEY_CARD_NAME = "Travel Money Card"

private const val SPEND_LIMIT_ON_BOARDING_STATUS_KEY = "SpendLimitOnBoardingStatus"

const val DECLINE_VIEW_CARD_DETAILS_CODE = "CrdDetailsReqDecline"
