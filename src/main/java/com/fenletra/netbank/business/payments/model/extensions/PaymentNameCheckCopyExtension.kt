/*
 * Converts the payment name-check copy document into the app's content models, and turns a
 * name-check confirmation response into display content. The entry point on PaymentNameCheckCopy
 * walks the document, and each section is mapped by its own mapToContent extension. Required
 * strings are enforced with checkNotNull or requireNotNullOrEmpty, and both throw
 * IllegalStateException. Many section mappers catch that exception, log it through Timber and
 * return null, so bad copy removes only that section. Bullet text is assembled into small HTML
 * strings by mapListOfStringToHTMLString.
 */
package com.fenletra.netbank.business.payments.model.extensions

import com.fenletra.helix.services.content.AbusiveDescriptionPopUp
import com.fenletra.helix.services.content.AddNewPayId
import com.fenletra.helix.services.content.AddressBook
import com.fenletra.helix.services.content.AddressBookNameCheckPopUp
import com.fenletra.helix.services.content.AliasAlreadyExistsDialog
import com.fenletra.helix.services.content.AliasNameChangedDialog
import com.fenletra.helix.services.content.BulletPoint
import com.fenletra.helix.services.content.Confirmation
import com.fenletra.helix.services.content.ContentLink
import com.fenletra.helix.services.content.NameCheckResult
import com.fenletra.helix.services.content.PaySomeoneNew
import com.fenletra.helix.services.content.PaySomeoneNewOptions
import com.fenletra.helix.services.content.PaymentNameCheckContentDocument
import com.fenletra.helix.services.content.PaymentNameCheckCopy
import com.fenletra.helix.services.content.Scenario
import com.fenletra.helix.services.content.ScenarioIconType
import com.fenletra.helix.services.content.ScenarioMessageBody
import com.fenletra.helix.services.content.ScenarioMessages
import com.fenletra.helix.services.content.TwentyFourHourHoldWarningPopUp
import com.fenletra.netbank.business.payments.model.AbusiveDescriptionPopUpContent
import com.fenletra.netbank.business.payments.model.AddNewPayIdContent
import com.fenletra.netbank.business.payments.model.AddressBookContent
import com.fenletra.netbank.business.payments.model.AddressBookNameCheckPopUpContent
import com.fenletra.netbank.business.payments.model.AliasAlreadyExistsDialogContent
import com.fenletra.netbank.business.payments.model.AliasNameChangedDialogContent
import com.fenletra.netbank.business.payments.model.ConfirmationContent
import com.fenletra.netbank.business.payments.model.NameCheckConfirmationContent
import com.fenletra.netbank.business.payments.model.NameCheckResultContent
import com.fenletra.netbank.business.payments.model.PaySomeoneNewContent
import com.fenletra.netbank.business.payments.model.PaySomeoneNewOptionsContent
import com.fenletra.netbank.business.payments.model.PaymentConfirmationContent
import com.fenletra.netbank.business.payments.model.PaymentNameCheckContent
import com.fenletra.netbank.business.payments.model.ScenarioContent
import com.fenletra.netbank.business.payments.model.ScenarioMessagesContent
import com.fenletra.netbank.business.payments.model.TwentyFourHourHoldWarningPopUpContent
import com.fenletra.netbank.payments.data.model.NameCheckConfirmationResponse
import com.fenletra.netbank.payments.data.model.PaymentContent
import timber.log.Timber

/**
 * Returns null when the copy has no content document, without touching any section mapper.
 */
fun PaymentNameCheckCopy.mapToContent(): PaymentNameCheckContent? =
    this.contentDocument?.mapToContent()

/**
 * Each section is mapped on its own, so a missing or invalid section becomes a null field while
 * the other sections still come through.
 */
internal fun PaymentNameCheckContentDocument.mapToContent() =
    PaymentNameCheckContent(
        this.paySomeoneNew?.mapToContent(),
        this.confirmation?.mapToContent(),
        this.nameCheckResult?.mapToContent(),
        this.addressBookNameCheckPopUp?.mapToContent(),
        this.twentyFourHourHoldWarningPopUp?.mapToContent(),
        this.abusiveDescriptionPopUp?.mapToContent(),
        this.addressBook?.mapToContent(),
        this.addNewPayId?.mapToContent()
    )

fun PaySomeoneNew.mapToContent() =
    try {
        // The intro and proceed button must be non-null and non-empty, but
        // duplicateBSBContactAlert is passed through unchecked.
        PaySomeoneNewContent(
            this.nameCheckIntro.requireNotNullOrEmpty(),
            this.proceedButton.requireNotNullOrEmpty(),
            this.duplicateBSBContactAlert
        )
    } catch (exception: IllegalStateException) {
        // Any required field that fails makes the whole PaySomeoneNewContent null rather than
        // partly filled.
        Timber.e(exception)
        null
    }

fun Confirmation.mapToContent() =
    try {
        // checkNotNull rejects only null, so an empty label is accepted here, unlike fields
        // checked with requireNotNullOrEmpty.
        ConfirmationContent(checkNotNull(this.nameCheckLabel))
    } catch (exception: IllegalStateException) {
        Timber.e(exception)
        null
    }

fun NameCheckResult.mapToContent(): NameCheckResultContent? =
    try {
        // Scenario mapping can throw from inside mapValues when a learn-more link or scenario
        // message is missing. That exception reaches this catch, so one bad scenario discards the
        // whole result. A null defaultError also fails the mapping.
        NameCheckResultContent(
            checkNotNull(this.pageTitleLabel),
            checkNotNull(this.nameCheckProcessInfo),
            checkNotNull(this.nextButton),
            checkNotNull(this.cancelButton),
            checkNotNull(this.bodyTitle),
            checkNotNull(this.scenarios?.mapValues { it.value.mapToContent() }),
            checkNotNull(this.defaultError?.mapToContent())
        )
    } catch (exception: IllegalStateException) {
        Timber.e(exception)
        null
    }

/**
 * Has no catch of its own: failures from nullCheckLearnMoreUrl or the nested messages go up to the
 * caller. A null content block is allowed and gives null messages.
 */
fun Scenario.mapToContent() =
    ScenarioContent(
        this.iconType,
        this.learnMoreUrl.nullCheckLearnMoreUrl(),
        this.confirmationPageMsg,
        this.content?.mapToContent()
    )

/**
 * Result message and scam warning must be non-empty, while a missing body just gives a null body.
 */
fun ScenarioMessages.mapToContent() =
    ScenarioMessagesContent(
        this.resultMessage.requireNotNullOrEmpty(),
        this.scamWarning.requireNotNullOrEmpty(),
        this.body?.mapToContent()
    )

fun ScenarioMessageBody.mapToContent(): String {
    // listOfNotNull drops absent or empty bullets and keeps their order. For example, if only
    // bullets 1 and 3 have text, the result is a two-item list, which is rendered as a ul.
    val body = listOfNotNull(
        bulletPoint1?.mapToContent(),
        bulletPoint2?.mapToContent(),
        bulletPoint3?.mapToContent(),
        bulletPoint4?.mapToContent(),
        bulletPoint5?.mapToContent()
    )

    return mapListOfStringToHTMLString(body)
}

/**
 * Treats an empty message the same as a missing one, so it is filtered out of the bullet list.
 */
fun BulletPoint.mapToContent(): String? =
    this.message?.ifEmpty { null }

fun AddressBookNameCheckPopUp.mapToContent(): AddressBookNameCheckPopUpContent? =
    try {
        AddressBookNameCheckPopUpContent(
            checkNotNull(this.title),
            checkNotNull(this.body),
            checkNotNull(this.continueButton),
            checkNotNull(this.cancelButton)
        )
    } catch (exception: IllegalStateException) {
        Timber.e(exception)
        null
    }

fun TwentyFourHourHoldWarningPopUp.mapToContent(): TwentyFourHourHoldWarningPopUpContent? =
    try {
        TwentyFourHourHoldWarningPopUpContent(
            checkNotNull(this.title),
            checkNotNull(this.body),
            checkNotNull(this.continueButton),
            checkNotNull(this.cancelButton)
        )
    } catch (exception: IllegalStateException) {
        Timber.e(exception)
        null
    }

fun AbusiveDescriptionPopUp.mapToContent(): AbusiveDescriptionPopUpContent? =
    try {
        AbusiveDescriptionPopUpContent(checkNotNull(this.abusiveDescriptionErrorHeading))
    } catch (exception: IllegalStateException) {
        Timber.e(exception)
        null
    }

/**
 * There is no try block and no checks, so titles are passed through as they are and only the
 * options section is mapped further.
 */
internal fun AddressBook.mapToContent(): AddressBookContent =
    AddressBookContent(
        this.payIdTitle,
        this.payIdSubtitle,
        this.paySomeoneNewOptions?.mapToContent()
    )

/**
 * The two nested dialogs catch their own failures, so either one can come out null while the rest
 * of the content is kept.
 */
fun AddNewPayId.mapToContent(): AddNewPayIdContent? =
    try {
        AddNewPayIdContent(
            this.pageTitle,
            this.mobileTabTitle,
            this.emailTabTitle,
            this.otherTabTitle,
            this.mobileTextboxHeader,
            this.emailTextboxHeader,
            this.otherTextboxHeader,
            this.otherTextboxHelperText,
            this.searchContactsButtonTitle,
            this.saveToAddressBookSwitchTitle,
            this.contactPickerHeaderAndroid,
            this.aliasAlreadyExistsDialog?.mapToContent(),
            this.aliasNameChangedDialog?.mapToContent(),
            this.continueButton,
            this.cancelButton
        )
    } catch (exception: IllegalStateException) {
        Timber.e(exception)
        null
    }

fun AliasAlreadyExistsDialog.mapToContent(): AliasAlreadyExistsDialogContent? =
    try {
        AliasAlreadyExistsDialogContent(
            this.titleFormat,
            this.body
        )
    } catch (exception: IllegalStateException) {
        Timber.e(exception)
        null
    }

fun AliasNameChangedDialog.mapToContent(): AliasNameChangedDialogContent? =
    try {
        AliasNameChangedDialogContent(
            this.titleFormat,
            this.bodyFormat
        )
    } catch (exception: IllegalStateException) {
        Timber.e(exception)
        null
    }

internal fun PaySomeoneNewOptions.mapToContent() =
    PaySomeoneNewOptionsContent(
        this.bankAccount,
        this.payId,
        this.internationalTransfer
    )

/**
 * The icon type string is matched against ScenarioIconType entry names without regard to case. If
 * nothing matches, checkNotNull throws IllegalStateException, which is not caught here and goes up
 * to the caller. When canContinuePayment is absent, it is treated as true.
 */
fun NameCheckConfirmationResponse.mapToContent() =
    NameCheckConfirmationContent(
        checkNotNull(ScenarioIconType.values().firstOrNull {
            it.name.equals(
                iconType,
                ignoreCase = true
            )
        }),
        this.payeeConfirmationHeader,
        mapListOfStringToHTMLString(payeeConfirmationBody),
        paymentContent.mapToContent(),
        canContinuePayment ?: true
    )

/**
 * The scam link text and URL are wrapped into a ContentLink without validation.
 */
fun PaymentContent.mapToContent() =
    PaymentConfirmationContent(
        paymentConfirmationText,
        scamWarningText,
        ContentLink(scamLinkText, ContentLink.Data(scamLinkUrl))
    )

/**
 * An empty list gives an empty string, and a single item becomes a paragraph. Two or more items
 * become a list: for example, ["a", "b"] gives <ul size="medium"><li>a</li><li>b</li></ul>.
 */
fun mapListOfStringToHTMLString(stringList: List<String>): String {
    val body = StringBuilder()

    if (stringList.size == 1) {
        body.append("<p size=\"medium\">${stringList.first()}</p>")
    } else if (stringList.size > 1) {
        body.append("<ul size=\"medium\">")
        for (bulletPoint in stringList) {
            body.append("<li>${bulletPoint}</li>")
        }
        body.append("</ul>")
    }

    return body.toString()
}

/**
 * The receiver may be null. A null receiver, empty display text or a missing URL each throw
 * IllegalStateException, so a partly filled link is never returned.
 */
fun ContentLink?.nullCheckLearnMoreUrl(): ContentLink {
    return ContentLink(
        this?.displayText.requireNotNullOrEmpty(),
        ContentLink.Data(
            this?.link?.url.requireNotNullOrEmpty()
        )
    )
}

/**
 * Throws without a message. After the check, the smart cast lets the receiver be returned as a
 * non-null String.
 */
private fun String?.requireNotNullOrEmpty(): String {
    if (this.isNullOrEmpty()) {
        throw IllegalStateException()
    }
    return this
}
