package com.fenletra.helix.services.cards.extension

import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemapStatus
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse

/** Gets whether the user is registered with one or more wallets. */
val TokenRemappingStatusResponse.hasWallet: Boolean
    get() =
        tokenRequestors?.isNotEmpty() == true &&
            remapStatus == TokenRemapStatus.SUCCESS

/** Gets whether the user is eligible to onboard, but hasn't yet registered with any wallets. */
fun TokenRemappingStatusResponse.isEligible(): Boolean =
    isSupported && tokenRequestors?.isEmpty() == true

/** Gets whether remapping needs to be done, i.e. there is no remap record yet or the last remap failed. */
fun TokenRemappingStatusResponse.isRemappingEligible(): Boolean =
    remapStatus == TokenRemapStatus.NO_RECORD || remapStatus == TokenRemapStatus.FAILED
