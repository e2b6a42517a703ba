/*
 * Image-name constant that selects the Visa travel money artwork.
 */
@file:JvmName("TravelMoneyCardViewModelKt")

package com.fenletra.netbank.ui.cards.carousel.viewmodel

const val TRAVEL_MONEY_VISA = "Travel_Money_Visa"
