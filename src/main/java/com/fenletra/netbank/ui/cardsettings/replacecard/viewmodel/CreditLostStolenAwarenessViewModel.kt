package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse

/**
 * True only when supported and at least one token requestor exists; a null requestor list counts
 * as zero.
 */
internal fun TokenStatusResponse.hasWallet() =
    isSupported && (tokenRequestors?.size ?: 0) > 0
