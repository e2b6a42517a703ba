/*
 * Converts payee-related service responses into business models: BSB lookups become found,
 * not-found or error results; payee confirmations become success or failure; and name-check
 * content documents become display content. The name-check path goes from NameCheckResult through
 * each Scenario, its icon, learn-more link and messages, down to bullet points rendered as a
 * markup string. Required text is enforced with checkNotNull and requireNotNullOrEmpty, which
 * throw IllegalStateException. The NameCheckResult mapping catches that exception, logs it and
 * yields null content. The public entry points use requireNotNull, whose IllegalArgumentException
 * is not caught here and reaches callers.
 */
package com.fenletra.qrcardless.business.mapper

import com.fenletra.helix.services.content.ContentLink
import com.fenletra.qrcardless.business.data.NameCheckResultContent
import com.fenletra.qrcardless.business.data.QrBsbDetail
import com.fenletra.qrcardless.business.data.QrContentLink
import com.fenletra.qrcardless.business.data.QrNameCheckContent
import com.fenletra.qrcardless.business.data.QrPayeeConfirmation
import com.fenletra.qrcardless.business.data.ScenarioContent
import com.fenletra.qrcardless.business.data.ScenarioMessagesContent
import com.fenletra.qrcardless.business.data.ScenarioResultIconType
import com.fenletra.qrcardless.data.service.model.BulletPoint
import com.fenletra.qrcardless.data.service.model.NameCheckResult
import com.fenletra.qrcardless.data.service.model.QrBsbRequestResult
import com.fenletra.qrcardless.data.service.model.QrNameCheckContentDocument
import com.fenletra.qrcardless.data.service.model.QrPayeeConfirmationResponse
import com.fenletra.qrcardless.data.service.model.QrPayeeNameCheckContent
import com.fenletra.qrcardless.data.service.model.Scenario
import com.fenletra.qrcardless.data.service.model.ScenarioIconType
import com.fenletra.qrcardless.data.service.model.ScenarioMessageBody
import com.fenletra.qrcardless.data.service.model.ScenarioMessages
import javax.inject.Inject
import timber.log.Timber

@Suppress("TooManyFunctions")
class PayeeDetailsMapper @Inject constructor() {
    /**
     * Success with a null response or bank name throws IllegalArgumentException, while a present
     * but empty bank name becomes GenericError through mapBankDetail.
     */
    internal fun mapBsbDetails(bsbRequestResult: QrBsbRequestResult): QrBsbDetail {
        return when (bsbRequestResult) {
            is QrBsbRequestResult.Success -> mapBankDetail(
                bankName = requireNotNull(bsbRequestResult.qrBsbResponse?.bankName)
            )
            QrBsbRequestResult.NotFound -> QrBsbDetail.BsbNotFoundError
            QrBsbRequestResult.Fail -> QrBsbDetail.GenericError
        }
    }

    /**
     * A null response or a null scenario gives Failure; otherwise the scenario is wrapped
     * unchanged.
     */
    internal fun mapPayeeConfirmation(qrPayeeConfirmation: QrPayeeConfirmationResponse?) =
        qrPayeeConfirmation?.scenario?.let {
            QrPayeeConfirmation.Success(it)
        } ?: QrPayeeConfirmation.Failure

    /**
     * A missing content object or document throws IllegalArgumentException, but a missing
     * nameCheckResult still yields content whose nameCheckResultContent is null.
     */
    internal fun mapPayeeConfirmationContent(qrNameCheckContent: QrPayeeNameCheckContent?) =
        mapNameCheckContentDocument(requireNotNull(qrNameCheckContent?.contentDocument))

    private fun mapBankDetail(bankName: String) = when {
        bankName.isNotEmpty() -> QrBsbDetail.BsbFound(bankName = bankName)
        else -> QrBsbDetail.GenericError
    }

    private fun mapNameCheckContentDocument(document: QrNameCheckContentDocument) =
        QrNameCheckContent(
            nameCheckResultContent = document.nameCheckResult?.let { mapToContent(it) },
        )

    /**
     * A single invalid scenario, a missing field or a bad defaultError raises
     * IllegalStateException, either here or inside the nested scenario mappings, so the whole
     * result is discarded as null after logging.
     */
    private fun mapToContent(result: NameCheckResult): NameCheckResultContent? {
        return try {
            NameCheckResultContent(
                pageTitleLabel = checkNotNull(result.pageTitleLabel),
                nameCheckProcessInfo = checkNotNull(result.nameCheckProcessInfo),
                nextButton = checkNotNull(result.nextButton),
                cancelButton = checkNotNull(result.cancelButton),
                bodyTitle = checkNotNull(result.bodyTitle),
                scenarios = checkNotNull(result.scenarios?.mapValues { mapToContent(it.value) }),
                defaultError = checkNotNull(result.defaultError?.let { mapToContent(it) })
            )
        } catch (exception: IllegalStateException) {
            Timber.e(exception)
            null
        }
    }

    /**
     * Icon type and content are optional, but the learn-more link is mandatory: empty or missing
     * text or URL throws IllegalStateException, which reaches the caller's catch.
     */
    private fun mapToContent(scenario: Scenario): ScenarioContent =
        ScenarioContent(
            iconType = scenario.iconType?.let { mapToContent(it) },
            learnMoreUrl = nullCheckLearnMoreUrl(scenario.learnMoreUrl),
            confirmationPageMsg = scenario.confirmationPageMsg,
            content = scenario.content?.let { mapToContent(it) }
        )

    private fun mapToContent(iconType: ScenarioIconType): ScenarioResultIconType =
        when (iconType) {
            ScenarioIconType.INFO -> ScenarioResultIconType.INFO
            ScenarioIconType.WARNING -> ScenarioResultIconType.WARNING
            ScenarioIconType.ERROR -> ScenarioResultIconType.ERROR
            ScenarioIconType.SUCCESS -> ScenarioResultIconType.SUCCESS
            ScenarioIconType.NONE -> ScenarioResultIconType.NONE
        }

    /**
     * The result message and scam warning must be non-empty, while the body may be absent.
     */
    private fun mapToContent(messages: ScenarioMessages) =
        ScenarioMessagesContent(
            resultMessage = requireNotNullOrEmpty(messages.resultMessage),
            scamWarning = requireNotNullOrEmpty(messages.scamWarning),
            body = messages.body?.let { mapToContent(it) }
        )

    @Suppress("CyclomaticComplexMethod")
    private fun mapToContent(body: ScenarioMessageBody): String {
        // Null or empty bullet points are dropped, and the rest keep their order from 1 to 5.
        val messageList = listOfNotNull(
            body.bulletPoint1?.let { mapToContent(it) },
            body.bulletPoint2?.let { mapToContent(it) },
            body.bulletPoint3?.let { mapToContent(it) },
            body.bulletPoint4?.let { mapToContent(it) },
            body.bulletPoint5?.let { mapToContent(it) },
        )

        val builder = StringBuilder()
        // One surviving bullet "A" gives <p size="medium">A</p>. Bullets "A" and "B" give <ul
        // size="medium"><li>A</li><li>B</li></ul>. No bullets give an empty string.
        when {
            messageList.size == 1 -> builder.append("<p size=\"medium\">${messageList.first()}</p>")
            messageList.size > 1 -> {
                builder.append("<ul size=\"medium\">")
                messageList.forEach {
                    builder.append("<li>$it</li>")
                }
                builder.append("</ul>")
            }
            else -> Unit
        }
        return builder.toString()
    }

    /**
     * An empty message turns into null here, so listOfNotNull drops it rather than emitting an
     * empty item.
     */
    private fun mapToContent(bulletPoint: BulletPoint) =
        bulletPoint.message.takeIf { !bulletPoint.message.isNullOrEmpty() }

    private fun nullCheckLearnMoreUrl(learnMoreUrl: ContentLink?): QrContentLink {
        val displayText = requireNotNullOrEmpty(learnMoreUrl?.displayText)
        val destination = requireNotNullOrEmpty(learnMoreUrl?.link?.url)
        return QrContentLink(displayText, QrContentLink.Data(destination))
    }

    /**
     * Throws IllegalStateException rather than IllegalArgumentException, so the catch in the
     * NameCheckResult mapping handles it.
     */
    private fun requireNotNullOrEmpty(value: String?): String {
        if (value.isNullOrEmpty()) throw IllegalStateException()
        return value
    }
}
