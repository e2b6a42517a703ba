/*
 * Names the query parameter that carries the card device id in card settings URIs.
 */
package com.fenletra.netbank.ui.api.cardsmodernisation

const val CARD_DEVICE_ID = "cardDeviceId"
