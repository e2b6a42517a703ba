package com.fenletra.netbank.business.creditcard.creditcardcloseaccount

import com.fenletra.helix.services.content.CreditCardCloseAccountContent
import com.fenletra.helix.services.content.CreditCardCloseAccountSubContent
import com.fenletra.helix.services.content.CreditCardClosureReason
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountContent as DomainCreditCardCloseAccountContent
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardCloseAccountSubContent as DomainCreditCardCloseAccountSubContent
import com.fenletra.netbank.business.creditcard.creditcardcloseaccount.model.CreditCardClosureReason as DomainCreditCardClosureReason

/**
 * pageName must be present; subContent is passed in the creditCardContent position, missing
 * sub-content stays null and missing reasons become an empty list.
 */
fun CreditCardCloseAccountContent.toDomain(): DomainCreditCardCloseAccountContent =
    DomainCreditCardCloseAccountContent(
        checkNotNull(pageName),
        title,
        primaryButtonText,
        secondaryButtonText,
        alternateButtonText,
        message,
        subContent?.map { it.toDomain() },
        reasons?.map { it.toDomain() } ?: listOf()
    )

/**
 * Every field is copied as it is, except separatorLine, which becomes false when missing.
 */
fun CreditCardCloseAccountSubContent.toDomain(): DomainCreditCardCloseAccountSubContent =
    DomainCreditCardCloseAccountSubContent(
        heading1,
        heading2,
        heading3,
        listItem,
        paragraph,
        paragraphBox,
        cardInfo,
        awardsPoints,
        redeemPoints,
        redeemPointsLink,
        redeemPointsDefault,
        achInfo,
        linkText,
        separatorLine ?: false,
        payoutAmount,
        refundDue
    )

/**
 * code, description and displayOrder are all required, and displayOrder is converted with toInt()
 * for the domain type.
 */
fun CreditCardClosureReason.toDomain(): DomainCreditCardClosureReason =
    DomainCreditCardClosureReason(
        checkNotNull(code),
        checkNotNull(description),
        checkNotNull(displayOrder).toInt()
    )
