/*
 * Row kinds a payment options list can hold: headers and options.
 */
package com.fenletra.netbank.feature.tokenisation.paymentoptions.viewitem

enum class PaymentOptionItemType { HEADER, LIST }
