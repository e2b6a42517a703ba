/*
 * Turns raw server responses into business models and treats most response fields as required. Any
 * null required field stops mapping with IllegalArgumentException instead of producing a partly
 * filled object. Optional data stays null: the token list, the undeleted references and the
 * activation date. The class holds no state, so each result depends only on the response passed
 * in.
 */
package com.fenletra.paymentcredentialmanagement.business.mapper.impl

import com.fenletra.core.dateutils.DateUtils
import com.fenletra.paymentcredentialmanagement.business.mapper.TokenManagementMapper
import com.fenletra.paymentcredentialmanagement.business.model.DeleteTokenContent
import com.fenletra.paymentcredentialmanagement.business.model.DeviceInfo
import com.fenletra.paymentcredentialmanagement.business.model.DeviceType
import com.fenletra.paymentcredentialmanagement.business.model.Token
import com.fenletra.paymentcredentialmanagement.business.model.TokenDelete
import com.fenletra.paymentcredentialmanagement.business.model.TokenReference
import com.fenletra.paymentcredentialmanagement.business.model.TokenSearch
import com.fenletra.paymentcredentialmanagement.data.service.model.DeleteTokenContentResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenDeleteResponse
import com.fenletra.paymentcredentialmanagement.dataapi.service.model.TokenSearchResponse
import javax.inject.Inject

/**
 * Day, month and four-digit year separated by slashes, handed to DateUtils to build the token
 * activation date shown to the user.
 */
private const val DATE_FORMAT = "dd/MM/yyyy"

/**
 * Mapper implementation after server call responded.
 */
class TokenManagementMapperImpl @Inject constructor() : TokenManagementMapper {

    /**
     * Copies all fourteen text fields one to one. If any field is null the whole mapping fails, so
     * a caller gets either complete screen text or an exception, never content with gaps.
     */
    override fun mapToDeleteTokenContent(response: DeleteTokenContentResponse) = DeleteTokenContent(
        title = response.title ?: throw IllegalArgumentException("Required value was null."),
        description = response.description ?: throw IllegalArgumentException("Required value was null."),
        confirmDeleteDialogTitle = response.confirmDeleteDialogTitle ?: throw IllegalArgumentException("Required value was null."),
        confirmDeleteAdditionalCardHolderBody = response.confirmDeleteAdditionalCardHolderBody ?: throw IllegalArgumentException("Required value was null."),
        confirmDeleteDialogPrimaryButtonText = response.confirmDeleteDialogPrimaryButtonText ?: throw IllegalArgumentException("Required value was null."),
        confirmDeleteDialogSecondaryButtonText = response.confirmDeleteDialogSecondaryButtonText ?: throw IllegalArgumentException("Required value was null."),
        ineligibleDescription = response.ineligibleDescription ?: throw IllegalArgumentException("Required value was null."),
        tokenSearchErrorTitle = response.tokenSearchErrorTitle ?: throw IllegalArgumentException("Required value was null."),
        tokenSearchErrorDescription = response.tokenSearchErrorDescription ?: throw IllegalArgumentException("Required value was null."),
        tokenSearchErrorButtonText = response.tokenSearchErrorButtonText ?: throw IllegalArgumentException("Required value was null."),
        tokenDeleteErrorTitle = response.tokenDeleteErrorTitle ?: throw IllegalArgumentException("Required value was null."),
        tokenDeleteErrorBody = response.tokenDeleteErrorBody ?: throw IllegalArgumentException("Required value was null."),
        tokenDeleteErrorButtonText = response.tokenDeleteErrorButtonText ?: throw IllegalArgumentException("Required value was null."),
        tokenDeleteProgressText = response.tokenDeleteProgressText ?: throw IllegalArgumentException("Required value was null.")
    )

    /**
     * A null token list stays null, while an empty list maps to an empty list. isAvailable treats
     * both as having no tokens. isEligible is copied unchanged.
     */
    override fun mapToTokenSearch(response: TokenSearchResponse) = TokenSearch(
        isEligible = response.isEligible,
        tokens = response.tokens?.map {
            // Each token needs its reference, requestor id, scheme, wallet name, device info,
            // device name and device type name. One incomplete entry makes the whole search
            // mapping throw, rather than only that token being skipped.
            Token(
                tokenReference = it.tokenReference ?: throw IllegalArgumentException("Required value was null."),
                tokenRequestorId = it.tokenRequestorId ?: throw IllegalArgumentException("Required value was null."),
                tokenActivatedDate = it.tokenActivateDate?.run {
                    // Runs only when the response carries a date, so a missing activation date
                    // becomes null instead of failing.
                    DateUtils.getDisplayDateAsFormat(this, DATE_FORMAT)
                },
                scheme = it.scheme ?: throw IllegalArgumentException("Required value was null."),
                walletName = it.walletName ?: throw IllegalArgumentException("Required value was null."),
                deviceInfo = DeviceInfo(
                    deviceName = it.deviceInfo?.deviceName ?: throw IllegalArgumentException("Required value was null."),
                    deviceType = DeviceType.fromValue(it.deviceInfo?.deviceTypeName ?: throw IllegalArgumentException("Required value was null."))
                )
            )
        }
    )

    /**
     * isPartialSuccess is copied unchanged, and a null undeleted list stays null. isSuccess counts
     * null the same as an empty list, so success needs isPartialSuccess to be false and no
     * leftover references.
     */
    override fun mapToTokenDelete(response: TokenDeleteResponse) = TokenDelete(
        isPartialSuccess = response.isPartialSuccess,
        undeletedTokenReferences = response.undeletedTokenReferences?.map {
            // A null reference inside the list makes the whole delete mapping throw, rather than
            // that entry being dropped.
            TokenReference(
                tokenReference = it.tokenReference ?: throw IllegalArgumentException("Required value was null.")
            )
        }
    )
}
