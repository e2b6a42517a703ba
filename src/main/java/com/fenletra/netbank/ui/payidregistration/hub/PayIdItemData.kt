package com.fenletra.netbank.ui.payidregistration.hub

import com.fenletra.netbank.data.services.payments.dto.AliasStatus
import com.fenletra.netbank.data.services.payments.dto.AliasType
import java.io.Serializable

/**
 * Holds the payId details shown in the PayID hub
 * @param payId - value of the payId
 * @param accountName - nick name of the account or name on the accounts
 * @param accountNumber - account number of the payId
 * @param status - status of the payld
 * @param idHash - same as Id but hash version of it
 * @param aliasType - type of the payId
 */
class PayIdItemData(
    internal var payId: String,
    internal var accountName: String?,
    internal var accountNumber: String?,
    internal var status: AliasStatus,
    internal var idHash: String?,
    internal var aliasType : AliasType
) : PayIdData(), Serializable
