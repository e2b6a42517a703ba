/*
 * Fills `${name}` placeholders in fraud-alert text with values from a string map, assigning the
 * results back into the view objects it is given. fillContent covers the confirmation action list,
 * the optional positive action list, the detail page, the contact-us page and the
 * no-action-required page, and sends each text field that contains "${" through fillContentImpl.
 * fillContentImpl finds each placeholder with a regex and looks up its value, formatting "amount"
 * with a currency symbol and "transactionDate" as a long date. A name with no value throws
 * IllegalArgumentException, and fillContent turns that into a null result for the whole content.
 * Hideable detail items are dropped when a substituted value matches one of their keywords;
 * replaceActionUriParam does the same substitution with raw values.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import com.fenletra.business.dto.Currency
import com.fenletra.core.dateutils.DateFormatter
import java.text.ParseException
import java.util.regex.Pattern
import timber.log.Timber

internal object FraudContentTemplateHelper {

    /**
     * Key whose value picks the currency used to format "amount"; when the map lacks it,
     * DEFAULT_CURRENCY is used.
     */
    private const val TRANSACTION_CURRENCY = "transactionCurrency"
    private val DEFAULT_CURRENCY = Currency.AUD.code()

    /**
     * The backslash only stops Kotlin string templating, so the value is the literal two
     * characters "${"; contains() on it is a cheap check before the regex runs.
     */
    private const val PLACEHOLDER_OPEN = "\${"
    private const val PLACEHOLDER_CLOSE = "}"

    /**
     * Matches "${", then one or more word characters, underscores or hyphens, then "}".
     * "${transactionAmount}" matches, while "${a b}" and "${}" do not, so such text is left
     * untouched and raises no error.
     */
    private const val PATTERN_DEEP_LINK_PLACEHOLDER = "\\$\\{[\\w_-]+\\}"

    /**
     * fill template content's placeholders with actual values
     * @return
     * [FraudContentViewObject] with its `${...}` placeholders replaced
     * null - if [contentIn] is null, a placeholder was not provided in [availableParameters]
     * or a value could not be processed
     */
    fun fillContent(
        contentIn: FraudContentViewObject?,
        availableParameters: Map<String, String>
    ): FraudContentViewObject? {

        // A null document yields null before any work is done.
        contentIn ?: return null

        return try {
            // apply returns contentIn itself, so on success the caller gets the same instance with
            // its fields reassigned; fields filled before a throw also stay changed on that
            // instance.
            contentIn.apply {

                // FraudCommon -- Confirmation Action List
                if (contentIn.confirmationActionList.title.contains(PLACEHOLDER_OPEN)) {
                    contentIn.confirmationActionList.title =
                        fillContentImpl(
                            contentIn.confirmationActionList.title,
                            availableParameters
                        )
                }

                if (contentIn.confirmationActionList.body.contains(PLACEHOLDER_OPEN)) {
                    contentIn.confirmationActionList.body =
                        fillContentImpl(
                            contentIn.confirmationActionList.body,
                            availableParameters
                        )
                }

                if (contentIn.confirmationActionList.actionLabel.contains(PLACEHOLDER_OPEN)) {
                    contentIn.confirmationActionList.actionLabel =
                        fillContentImpl(
                            contentIn.confirmationActionList.actionLabel,
                            availableParameters
                        )
                }

                // FraudCommon -- Confirmation POSITIVE Action List
                fillPositiveActionListContent(contentIn = contentIn,
                    availableParametersMap = availableParameters)

                // FraudDetailPage Object
                fillContentForDetailPage(
                    pageViewObject = contentIn.fraudDetailPageObject,
                    availableParameters = availableParameters
                )

                // FraudContactUs Page Object
                fillContentForPage(
                    pageViewObject = contentIn.fraudContactUsPageObject,
                    availableParameters = availableParameters
                )

                // NoActionRequired Page Object
                fillContentForPage(
                    pageViewObject = contentIn.noActionRequiredPageObject,
                    availableParameters = availableParameters
                )
            }
        } catch (e: IllegalArgumentException) {
            // A placeholder with no value ends here as a logged warning and a null result, so no
            // partly filled content is returned.
            Timber.w(e)
           null
        } catch (e: ParseException) {
            Timber.w(e)
            null
        }
    }

    /**
     * Fills title, body and the optional declinedBody in place; fillContent ignores the returned
     * object.
     */
    private fun fillContentForPage(
        pageViewObject: FraudPageViewObject,
        availableParameters: Map<String, String>
    ): FraudPageViewObject = pageViewObject.apply {

        if (pageViewObject.title.contains(PLACEHOLDER_OPEN)) {
            pageViewObject.title = fillContentImpl(pageViewObject.title, availableParameters)
        }

        if (pageViewObject.body.contains(PLACEHOLDER_OPEN)) {
            pageViewObject.body = fillContentImpl(pageViewObject.body, availableParameters)
        }

        // A null declinedBody is skipped, and return@run leaves only this lambda, so the method
        // still returns the page.
        pageViewObject.declinedBody?.run {

            if (!this.contains(PLACEHOLDER_OPEN)) {
                return@run
            }

            pageViewObject.declinedBody =
                fillContentImpl(
                    this,
                    availableParameters
                )

        }
    }

    /**
     * Works like fillContentForPage but also rebuilds the details box and fills the optional
     * secondaryBody.
     */
    private fun fillContentForDetailPage(
        pageViewObject: FraudDetailPageViewObject,
        availableParameters: Map<String, String>
    ): FraudDetailPageViewObject = pageViewObject.apply {

        if (pageViewObject.title.contains(PLACEHOLDER_OPEN)) {
            pageViewObject.title = fillContentImpl(pageViewObject.title, availableParameters)
        }

        if (pageViewObject.body.contains(PLACEHOLDER_OPEN)) {
            pageViewObject.body = fillContentImpl(pageViewObject.body, availableParameters)
        }

        // Reassigned because fillContentForDetailSection returns a new list, which may be shorter
        // once hidden items are removed.
        pageViewObject.detailsBox = fillContentForDetailSection(
            detailsBox = pageViewObject.detailsBox,
            availableParameters = availableParameters
        )

        pageViewObject.secondaryBody?.run {

            if (!this.contains(PLACEHOLDER_OPEN)) {
                return@run
            }

            pageViewObject.secondaryBody =
                fillContentImpl(
                    this,
                    availableParameters
                )

        }
    }

    /**
     * Builds fresh items from id, title and body only; keywords are not passed to the new items.
     */
    private fun fillContentForDetailSection(
        detailsBox: List<FraudDetailItemViewObject>?,
        availableParameters: Map<String, String>
    ): List<FraudDetailItemViewObject>? {
        // A null box stays null; an empty box gives an empty list.
        if (detailsBox == null) return null

        val detailItemList = mutableListOf<FraudDetailItemViewObject>()

        detailsBox .forEach { fraudDetailItem ->

            var hideCurrentDetailItem = false

            val fraudDetailID = fraudDetailItem.id
            val detailTitle = fraudDetailItem.title.let {
                if (it.contains(PLACEHOLDER_OPEN)) {
                    fillContentImpl(
                        contentIn = it,
                        availableParameters
                    )
                } else {
                    it
                }
            }

            val detailBody = fraudDetailItem.body?.let {
                if (it.contains(PLACEHOLDER_OPEN)) {
                    // For a hideable item the callback checks every substituted value against the
                    // item's keywords, ignoring case. With keywords ["online"] and a value
                    // "ONLINE", hideCurrentDetailItem becomes true. Text in the body that did not
                    // come from a placeholder is never checked.
                    if (FraudDetailId.HIDEABLE_TITLE_BODY == fraudDetailItem.id) {
                        fillContentImpl(contentIn = it,
                            availableParameters) { parameterValue ->

                            if (fraudDetailItem.keywords.any {
                                    it.equals(other = parameterValue,
                                        ignoreCase = true)
                                }) {
                                hideCurrentDetailItem = true
                            }
                        }
                    } else {
                        fillContentImpl(contentIn = it,
                            availableParameters = availableParameters
                        )
                    }
                } else {
                    // A body without placeholders is kept as it is; a null body stays null through
                    // ?.let.
                    fraudDetailItem.body
                }
            }

            FraudDetailItemViewObject(id = fraudDetailID, title = detailTitle, body = detailBody)
                // a hideable item is dropped when one of its placeholder values matches a keyword
                .let { prettyCheckWorkaround ->

                    if (FraudDetailId.HIDEABLE_TITLE_BODY == prettyCheckWorkaround.id && hideCurrentDetailItem) {
                        null
                    } else {
                        prettyCheckWorkaround
                    }
                }?. run {

                    // Kept items are added in input order.
                    detailItemList.add(this)
                }
        }

        return detailItemList
    }

    /**
     * Returns null when there is no content or no positive list; otherwise the positive list's
     * fields are assigned in place and the same list is returned.
     */
    private fun fillPositiveActionListContent(
        contentIn: FraudContentViewObject?,
        availableParametersMap: Map<String, String>
    ): FraudActionListViewObject? {
        contentIn ?: return null
        contentIn.confirmationPositiveActionList ?: return null

        if (contentIn.confirmationPositiveActionList!!.title.contains(PLACEHOLDER_OPEN)) {
            contentIn.confirmationPositiveActionList!!.title =
                fillContentImpl(
                    contentIn.confirmationPositiveActionList!!.title,
                    availableParametersMap
                )
        }

        if (contentIn.confirmationPositiveActionList!!.body.contains(PLACEHOLDER_OPEN)) {
            contentIn.confirmationPositiveActionList!!.body =
                fillContentImpl(
                    contentIn.confirmationPositiveActionList!!.body,
                    availableParametersMap
                )
        }

        if (contentIn.confirmationPositiveActionList!!.actionLabel.contains(PLACEHOLDER_OPEN)) {
            contentIn.confirmationPositiveActionList!!.actionLabel =
                fillContentImpl(
                    contentIn.confirmationPositiveActionList!!.actionLabel,
                    availableParametersMap
                )
        }

        return contentIn.confirmationPositiveActionList
    }

    /**
     * The matcher scans the unchanged contentIn while replacements go into a copy, so substituted
     * values are never rescanned for placeholders. String.replace swaps every copy of a
     * placeholder at its first match; later matches of the same placeholder are still looked up
     * and still invoke the callback. Example: "Paid ${amount}" with amount "12.50" and no currency
     * key becomes the symbol or code for DEFAULT_CURRENCY followed by "12.50".
     */
    internal fun fillContentImpl(
        contentIn: String,
        availableParameters: Map<String, String>,
        actionOnEachValueFound: ((String) -> Unit)? = null
    ): String {
        var contentFilledWithValues = contentIn
        val placeholderRegex = Pattern.compile(PATTERN_DEEP_LINK_PLACEHOLDER)
        val placeholderMatcher = placeholderRegex.matcher(contentIn)

        while (placeholderMatcher.find()) {

            // ex : ${transactionAmount}
            val placeholder = placeholderMatcher.group()

            // currency code used to format amounts
            val currency = (availableParameters[TRANSACTION_CURRENCY] ?: DEFAULT_CURRENCY)

            // ex : transactionAmount
            val formattedPlaceholder = placeholder.replace(PLACEHOLDER_OPEN, "")
                .replace(PLACEHOLDER_CLOSE, "")

            val field: String? = availableParameters.getAndProcess(formattedPlaceholder, currency)

            if (field != null) {
                actionOnEachValueFound?.invoke(field)
                contentFilledWithValues =
                    contentFilledWithValues.replace(placeholder, field, false)
            } else {
                // Any unknown name aborts the whole string. fillContent converts this into null;
                // other callers of this method or replaceActionUriParam must catch it themselves.
                throw IllegalArgumentException("invalid placeholder: $placeholder")
            }
        }

        return contentFilledWithValues
    }

    /**
     * Same scan-and-replace loop as fillContentImpl, but values are inserted raw, with no currency
     * lookup and no amount or date formatting.
     */
    fun replaceActionUriParam(
        contentIn: String,
        availableParameters: Map<String, String>,
        actionOnEachValueFound: ((String) -> Unit)? = null
    ): String {
        var contentFilledWithValues = contentIn
        val placeholderRegex = Pattern.compile(PATTERN_DEEP_LINK_PLACEHOLDER)
        val placeholderMatcher = placeholderRegex.matcher(contentIn)

        while (placeholderMatcher.find()) {

            // ex : ${transactionAmount}
            val placeholder = placeholderMatcher.group()

            // ex : transactionAmount
            val formattedPlaceholder = placeholder.replace(PLACEHOLDER_OPEN, "")
                .replace(PLACEHOLDER_CLOSE, "")

            val field: String? = availableParameters.getParametersValue(formattedPlaceholder)

            if (field != null) {
                actionOnEachValueFound?.invoke(field)
                contentFilledWithValues =
                    contentFilledWithValues.replace(placeholder, field, false)
            } else {
                throw IllegalArgumentException("invalid placeholder: $placeholder")
            }
        }

        return contentFilledWithValues
    }

    /**
     * Only "amount" and "transactionDate" are transformed; other names return the raw value, and
     * an absent name returns null.
     */
    private fun Map<String, String>.getAndProcess(parameterName: String, currency: String): String? =
        this[parameterName]?.let {
            when (parameterName) {
                "amount" -> formatAmount(it, currency)
                "transactionDate" -> convertFraudDate(it)
                else -> it
            }
        }

    private fun Map<String, String>.getParametersValue(parameterName: String): String? =
        this[parameterName]

    private fun formatAmount(amount: String, currencyCode: String): String {
        // Falls back to the code itself when no symbol is found, e.g. an unknown "XYZ" with
        // "12.50" gives "XYZ12.50"; nothing separates prefix and amount, and the amount is not
        // reformatted.
        val currency = Currency.fromCode(currencyCode)?.symbol() ?: currencyCode

        return "$currency${amount}"
    }

    /**
     * A date that does not parse is returned unchanged, so a bad date never causes the fill to
     * fail.
     */
    private fun convertFraudDate(date: String): String = try {
            val ouputDate = DateFormatter.convertToFormat(
                date,
                FRAUD_DATE_INPUT_FORMAT,
                "EEE dd MMM yyyy")
            ouputDate

        } catch (e: ParseException) {
            date
        }

    /**
     * Day/month/year with slashes, e.g. "05/03/2024", which converts to the "EEE dd MMM yyyy"
     * pattern.
     */
    private const val FRAUD_DATE_INPUT_FORMAT = "dd/MM/yyyy"
}
