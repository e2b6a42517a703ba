package com.fenletra.addressbook.business.model

import com.fenletra.netbank.domain.Biller
import kotlin.random.Random

/**
 * The id is the type's own identifier, or contactName when that is missing or the type is NONE,
 * followed by a random Int. For example, "Alice" plus -12345 gives "Alice-12345". Ids differ
 * between calls, so they are not stable keys.
 */
fun AddressBookItem.contactId(): String {
    val idPrefix: String? = when (contactType) {
        AddressBookItemType.BANK_ACCOUNT -> bankAccountAddressBookDetails?.beneficiaryId
        AddressBookItemType.BPAY -> billerAddressBookDetails?.utilityId
        AddressBookItemType.PAY_ID -> payIdAddressBookDetails?.payeeAliasId
        else -> {
            null
        }
    }
    val uuid = Random.nextInt()

    return (idPrefix ?: contactName) + uuid
}

/**
 * This maps field by field; nickName becomes billerNickname and payeeId becomes billerCustomerId.
 */
fun BillerAddressBookDetails.toBiller(): Biller {
    return Biller(
        utilityId = this.utilityId,
        billerCode = this.billerCode,
        billerName = this.billerName,
        billerNickname = this.nickName,
        customerReferenceNumber = this.customerReferenceNumber,
        isVariableReferenceBiller = this.isVariableCrn,
        billerCustomerId = this.payeeId,
        billPayViewIndicator = this.billPayViewIndicator,
        registerToView = this.registerToBpayView
    )
}
