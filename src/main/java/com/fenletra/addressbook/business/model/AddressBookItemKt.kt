/*
 * Builds contact id strings and converts biller details into a Biller.
 */
package com.fenletra.addressbook.business.model

import com.fenletra.netbank.domain.Biller
import kotlin.random.Random

/**
 * The prefix is the type's own id, or contactName for NONE or missing details. A random Int is
 * then appended, so repeated calls usually differ; for example, "A1" with -7 gives "A1-7".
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
 * This maps field by field through Biller's builder; registerToBpayView becomes the BPAY View
 * registration flag and payeeId the biller's payee id.
 */
fun BillerAddressBookDetails.toBiller(): Biller {
    return Biller.Builder()
        .setUtilityId(this.utilityId)
        .setBillerCode(this.billerCode)
        .setBillerName(this.billerName)
        .setNickName(this.nickName)
        .setCustomerReferenceNumber(this.customerReferenceNumber)
        .setIsVariableCRN(this.isVariableCrn)
        .setPayeeId(this.payeeId)
        .setBPayViewIndicator(this.billPayViewIndicator)
        .setIsRegisteredToBPayView(this.registerToBpayView)
        .build()
}
