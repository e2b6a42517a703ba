package com.fenletra.netbank.business.payments.model

/**
 * This is the domain model that contains content for the payment name check screens
 */
data class PaymentNameCheckContent(

    val paySomeoneNewContent: PaySomeoneNewContent? = null,

    val confirmationContent: ConfirmationContent? = null,

    val nameCheckResultContent: NameCheckResultContent? = null,

    val addressBookNameCheckPopUpContent: AddressBookNameCheckPopUpContent? = null,

    val twentyFourHourHoldWarningPopUpContent: TwentyFourHourHoldWarningPopUpContent? = null,

    val abusiveDescriptionPopUpContent: AbusiveDescriptionPopUpContent? = null,

    val addressBookContent: AddressBookContent? = null,

    val addNewPayIdContent: AddNewPayIdContent? = null
)
