/*
 * Converts the service content document into FraudContentViewObject, copying its text and
 * structure into view objects. map needs requestConfirmation with an actionList, plus the detail,
 * request-denied and request-confirmed pages. When any of these pages is missing, the mapper
 * throws IllegalArgumentException, logs it as an error and returns null. Detail items are kept
 * only for the title, title-body and hideable ids, and hideable keywords arrive as a
 * comma-separated string. Contact methods with any null field are dropped rather than failing the
 * page.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import com.fenletra.netbank.twowaypush.data.service.model.content.ActionList
import com.fenletra.netbank.twowaypush.data.service.model.content.Button
import com.fenletra.netbank.twowaypush.data.service.model.content.ContactMethod
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudDetail
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudDetailResponseContentPageTemplate
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentDocument
import com.fenletra.netbank.twowaypush.data.service.model.content.FraudResponseContentPageTemplate
import java.util.Locale
import timber.log.Timber

/**
 * Map [FraudResponseContentDocument] -> [FraudContentViewObject]
 */
internal object FraudContentViewMapper {

    /**
     * Used as the phone number whenever requestDenied supplies none.
     */
    private const val DEFAULT_FRAUD_REPORT_NUMBER = "1800555010"

    /**
     * A null document, or one without requestConfirmation or its actionList, returns null without
     * logging.
     */
    fun map(content: FraudResponseContentDocument?): FraudContentViewObject? =
        content
            ?.takeIf { it.requestConfirmation != null &&
                    it.requestConfirmation!!.actionList != null
            }
            ?.run {
                val actionList: ActionList = requestConfirmation!!.actionList!!
                // The catch covers the missing required pages and a TITLE detail without text,
                // which mapFraudDetailItem throws for; either case makes the whole result null.
                try {

                    FraudContentViewObject(
                        confirmationActionList = FraudActionListViewObject(
                            title = actionList.title, body = actionList.body,
                            actionLabel = actionList.actionLabel
                        ),
                        confirmationPositiveActionList = requestConfirmation!!.positiveActionList?.let {
                            FraudActionListViewObject(
                                title = it.title, body = it.body, actionLabel = it.actionLabel
                            )
                        },
                        fraudDetailPageObject = mapDetailPage(requestConfirmation)
                            ?: throw IllegalArgumentException("Required value was null."),
                        fraudContactUsPageObject = mapPage(requestDenied)
                            ?: throw IllegalArgumentException("Required value was null."),
                        noActionRequiredPageObject = mapPage(requestConfirmed)
                            ?: throw IllegalArgumentException("Required value was null."),
                        callFromOverseasPageObject = mapPage(overseas),
                        fraudActionDonePageObject = mapPage(fraudActionDone),
                        chatToUsPageObject = mapPage(chatToUs),
                        phoneNumber = requestDenied.phoneNumber ?: DEFAULT_FRAUD_REPORT_NUMBER
                    )
                } catch (e : IllegalArgumentException) {
                    Timber.e(e)
                    null
                }
            }

    /**
     * containsMap is true when any detail has the MAP id, even though MAP items are not put into
     * detailsBox.
     */
    private fun mapDetailPage(pageTemplate: FraudDetailResponseContentPageTemplate?): FraudDetailPageViewObject? {
        return pageTemplate?.let {

            FraudDetailPageViewObject(
                title = it.title,
                body = it.body,
                containsMap = getDetails(it)?.any { fraudDetail ->
                    fraudDetail.id == FraudDetailId.MAP.value
                } ?: false,
                detailsBox = mapDetailsBox(details = getDetails(it)),
                secondaryBody = it.body2,
                buttonQuestion = it.buttonQuestion,
                buttons = it.buttons.map { button: Button ->
                    button.name
                }
            )
        }
    }
    /**
     * details_v2 wins only when it is non-empty; a null or empty details_v2 falls back to details.
     */
    private fun getDetails(it: FraudDetailResponseContentPageTemplate): List<FraudDetail>? =
        if (it.details_v2 != null && it.details_v2!!.isNotEmpty()) {
            it.details_v2
        } else {
            it.details
        }

    private fun mapDetailsBox(details: List<FraudDetail>?): List<FraudDetailItemViewObject>? =
        details?.let {

            // The return leaves mapDetailsBox with the filled list. Unknown ids and items that map
            // to null are skipped, and the remaining items keep their input order.
            return mutableListOf<FraudDetailItemViewObject>().apply {

                details.forEach {
                    when(it.id) {
                        FraudDetailId.TITLEBODY.value,
                        FraudDetailId.TITLE.value -> mapFraudDetailItem(it)

                        FraudDetailId.HIDEABLE_TITLE_BODY.value -> mapFraudDetailHideableTitleBodyItem(it)

                        else -> {
                            // other detail ids are not shown in the details box
                            null
                        }
                    }?.run {
                        this@apply.add(this)
                    }
                }
            }
        }

    /**
     * Both branches convert the id with FraudDetailId.valueOf on its upper-cased form, so the enum
     * constant name must equal the id upper-cased. A TITLE without text throws, but a TITLEBODY
     * missing its title or body just returns null and is skipped.
     */
    private fun mapFraudDetailItem(fraudDetail: FraudDetail): FraudDetailItemViewObject? =
        when (fraudDetail.id) {
            FraudDetailId.TITLE.value -> FraudDetailItemViewObject(
                    id = FraudDetailId.valueOf(fraudDetail.id.uppercase(Locale.ROOT)),
                    title = (fraudDetail.text ?: throw IllegalArgumentException("Malformed titleDetail: $fraudDetail")))

            FraudDetailId.TITLEBODY.value ->
                if (fraudDetail.title != null && fraudDetail.body != null )
                FraudDetailItemViewObject(
                    id = FraudDetailId.valueOf(fraudDetail.id.uppercase(Locale.ROOT)),
                    title = fraudDetail.title!!,
                    body = fraudDetail.body)
                else null

            else -> throw IllegalArgumentException("Unexpected fraud detail item: " + fraudDetail)
        }

    /**
     *  Maps a [FraudDetail] with id [FraudDetailId.HIDEABLE_TITLE_BODY] to a [FraudDetailItemViewObject];
     *  null if its title, body or keywords are missing
     */
    private fun mapFraudDetailHideableTitleBodyItem(fraudDetail: FraudDetail): FraudDetailItemViewObject? {

        val title = fraudDetail.title
        val body = fraudDetail.body
        // Keywords are split at each comma with no trimming, so "a,b" gives ["a", "b"].
        val keywords = fraudDetail.keywords

        return if (title == null || body == null || keywords == null) null
        else {

            FraudDetailItemViewObject(
                id = FraudDetailId.HIDEABLE_TITLE_BODY,
                title = title,
                body = body,
                keywords = keywords.split(",")
                )
        }

    }

    /**
     * A null template maps to null. Null contactMethods stay null, and buttonLabels is copied into
     * a new ArrayList.
     */
    private fun mapPage(pageTemplate: FraudResponseContentPageTemplate?): FraudPageViewObject? =
        pageTemplate?.let {

            // contact methods with a missing field are skipped
            val mappedContactMethods =
                (pageTemplate.contactMethods
                    ?.run {
                        ArrayList<FraudContactMethod>()
                            .apply {
                                this@run.forEach {
                                    mapFraudContactMethod(it)
                                        ?.run {
                                            this@apply.add(this)
                                        }
                                }
                            }
                    } // else means that [contactMethods] is null
                   )

            FraudPageViewObject(

                title = pageTemplate.title,
                body = pageTemplate.body,
                buttons = ArrayList(pageTemplate.buttonLabels),
                actionUri = pageTemplate.actionUri,
                declinedBody = pageTemplate.declinedBody,
                learnMore = pageTemplate.learnMore,
                contactMethods = mappedContactMethods
            )
        }

    /**
     * The fields are copied into local vals so the null checks smart-cast them. The return null
     * inside run returns from this method, so any one missing field drops the contact method.
     */
    private fun mapFraudContactMethod(contactMethod: ContactMethod): FraudContactMethod? {

        return contactMethod.run {

            val id = id
            val label = label
            val accessibilityLabel = accessibilityLabel
            val url = url
            val analyticsTag = analyticsTag

            if (id == null ||
                label == null ||
                accessibilityLabel == null ||
                url == null ||
                analyticsTag == null) {
                return null
            } else {
                FraudContactMethod(
                    id = id,
                    label = label,
                    accessibilityLabel = accessibilityLabel,
                    url = url,
                    analyticsTag = analyticsTag)
            }
        }
    }
}
