/*
 * Gathers the chat feature's shared helpers and mutable state in one singleton: amount and balance
 * formatting, grouping account selector items into active and closed lists, rewriting sender
 * messages for selector cards, date parsing, opening PDFs and creating accessibility events. The
 * retry fields hold process-wide mutable state. setDefaultValuesToRetry and clearRetryDefaults
 * each rewrite all three retry fields together, so the count, size and map stay consistent.
 */
package com.fenletra.chat.ceba.ui.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import com.fenletra.business.dto.Currency
import com.fenletra.chat.ceba.business.chat.ChatMessageDto
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.CebaActionSelectorWrapper
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAmount
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import timber.log.Timber

private const val ACCOUNT_SELECTOR_STATUS_CLOSED = "Closed"
private const val NO_AMOUNT_TO_SHOW = ""
private const val RETRY_INFO_DEFAULT = "Ceba is unable to respond right now"
private const val VIEW_STATEMENTS = "View statements"
private const val EMPTY_VALUE = ""
private const val THOUSAND_IN_NUMBER = 1000

const val ACCESSIBILITY_DELAY = 100L
const val ANIMATION_DELAY = 200L

const val BSB_NUMBER_RANGE = 7
const val ACCOUNT_NUMBER_RANGE = 9
const val ACCOUNT_LINK_DEFAULT_TEXT = "Select statement issue date"
const val NOTIFICATION_SETTINGS_LINK = "notification_settings"
const val SELECT_TRANSACTION = "Select transaction"
const val DATE_SELECTOR_CANCEL = "DateSelector.Cancel"
// SSO
const val SSO_DEEPLINK = "netbank://"
const val SSO_STEPUP_LINK = "ssoStepUpLink"
const val NOTIFICATION_LINK = "notificationLink"
const val OTHER_LINKS = "otherLinks"

object ChatUtils {

    const val HOME_LOAN_IMAGE: String = "homeLoanImage"
    const val SAVINGS_ACCOUNT_IMAGE: String = "savingsAccountImage"
    const val PERSONAL_LOAN_IMAGE: String = "personalLoanImage"
    const val CREDIT_CARD_IMAGE: String = "creditCardImage"
    /**
     * AnimationUtil converts this to Int and uses it as the tween length for both the fade and the
     * slide.
     */
    const val ANIMATION_DURATION_IN_MILLIS: Long = 500L

    var IS_ANIMATION_VISIBLE = true

    var onboardingSelected: Boolean = false

    var dialerLauncher: Boolean = false

    var retryMessagesMap: HashMap<Int, String> = hashMapOf()
    var maxPossibleRetryCount: Int = 0
    var retryCardCount: Int = 0

    fun getFormattedAmount(currencyCode: Currency, amount: String): String {
        val finalFundsDoubleValue = ValueFormatterAmount.finalFormattedValue(amount)
        val denominationValue = currencyCode.code()
        val finalFundValue: String
        // AUD keeps the formatter's output as is. Any other currency becomes its code() string, a
        // space, then the formatted value with every "$" removed.
        finalFundValue  = if (currencyCode != Currency.AUD) {
            denominationValue
             .plus(" ")
             .plus(
                 finalFundsDoubleValue.replace(
                     "\$",
                     NO_AMOUNT_TO_SHOW
                 )
            )
         } else {
             finalFundsDoubleValue
         }
        return finalFundValue
    }

    /**
     * Any name other than the four image constants, including an empty string, maps to GENERIC.
     */
    fun getImageResourceId(imageName: String): AccountPictogramIdentifier =
        when (imageName) {
            CREDIT_CARD_IMAGE -> AccountPictogramIdentifier.CARDS
            PERSONAL_LOAN_IMAGE -> AccountPictogramIdentifier.PERSONAL_LOAN
            HOME_LOAN_IMAGE -> AccountPictogramIdentifier.HOME_LOAN
            SAVINGS_ACCOUNT_IMAGE -> AccountPictogramIdentifier.SAVINGS
            else -> AccountPictogramIdentifier.GENERIC
        }

    fun mapAccountSelectorData(actionSelectorList: List<ActionSelector>):
            List<CebaActionSelectorWrapper> {
        val listActive = ArrayList<ActionSelector>()
        val listClosed = ArrayList<ActionSelector>()
        // Only a status exactly equal to "Closed" sends an item to the closed list. Null, empty,
        // "Active" or any other status sends it to the active list, and input order is kept within
        // each list.
        actionSelectorList.forEach { actionSelector ->
            if (actionSelector.status != "Active" &&
                !actionSelector.status.isNullOrEmpty() &&
                actionSelector.status == ACCOUNT_SELECTOR_STATUS_CLOSED
            ) {
                listClosed.add(actionSelector)
            } else listActive.add(actionSelector)
        }
        val filteredClosedList = listClosed.filter { actionSelector ->
            actionSelector.status == ACCOUNT_SELECTOR_STATUS_CLOSED
        }
        // The error-status entry with false always comes first. For two active items and one
        // closed item the result is [Error(false), Active, Active, Header("Closed accounts",
        // true), Closed]. An empty input yields only [Error(false)].
        return addErrorViewToAccountSelectorWrapper() +
                mapToCebaActionListWrapper(listActive, filteredClosedList)
    }

    private fun addErrorViewToAccountSelectorWrapper(): List<CebaActionSelectorWrapper> {
        return listOf(CebaActionSelectorWrapper.ActionSelectorErrorStatus(false))
    }

    private fun mapToCebaActionListWrapper(
        activeAccountList: List<ActionSelector>,
        closedAccountList: List<ActionSelector>
    ): List<CebaActionSelectorWrapper> {

        val accountsActiveList =
            activeAccountList.map { CebaActionSelectorWrapper.ActionSelectorActiveStatus(it) }
        val accountsClosedList =
            closedAccountList.map { CebaActionSelectorWrapper.ActionSelectorClosedStatus(it) }
        // The header appears only when there are closed accounts. It takes the second argument
        // true only when active accounts come before it.
        return when {
            closedAccountList.isEmpty() -> accountsActiveList
            activeAccountList.isEmpty() ->
                listOf(CebaActionSelectorWrapper.ActionSelectorHeader("Closed accounts"))
                    .plus(accountsClosedList)
            else -> accountsActiveList.plus(
                listOf(
                    CebaActionSelectorWrapper.ActionSelectorHeader(
                        "Closed accounts",
                        true
                    )
                )
            ).plus(accountsClosedList)
        }
    }

    /**
     * Returns the first action whose name matches. It returns null when the list is null, empty or
     * has no match.
     */
    fun getActionBasedOnName(listAction: List<Action>?, actionName: Action.Name) =
        listAction?.find {
            it.name == actionName
        }

    fun getAmountBalance(actionSelector: ActionSelector): String {
        var amount = NO_AMOUNT_TO_SHOW
        // Closed accounts show no balance. Any other status gets a leading newline so the amount
        // sits on its own line.
        if (actionSelector.status != ACCOUNT_SELECTOR_STATUS_CLOSED) {
            // An unknown or null currency code falls back to AUD, and null funds are formatted
            // from an empty string.
            val denomination = Currency.fromCode(actionSelector.availableBalanceCurrencyCode)
                ?: Currency.AUD
            amount = "\n" + getFormattedAmount(denomination, actionSelector.availableFunds ?: EMPTY_VALUE)
        }
        return amount
    }

    fun getSenderMessage(
        chatMessageDto: ChatMessageDto,
        message: String
    ): String {
        var senderMessage = message
        // On the statement selector card, Cancel and STATEMENT_NO_DATA both become "View
        // statements" and any other reply becomes empty. On the transaction selector card, only
        // NO_TRANSACTION and ON_ERROR are replaced. Every other case returns the message
        // unchanged.
        if (chatMessageDto.chatMessage.cardName == Content.ContentName.STATEMENT_GENERICSELECTOR_ACTIONS.value) {
            senderMessage = when (message) {
                Action.Name.CANCEL.value, Action.Name.STATEMENT_NO_DATA.value -> VIEW_STATEMENTS
                else -> EMPTY_VALUE
            }
        } else if (chatMessageDto.chatMessage.cardName == Content.ContentName.ACCOUNT_TRANSACTIONSELECTOR_ACTIONS.value &&
            (message == Action.Name.NO_TRANSACTION.value || message == Action.Name.ON_ERROR.value)
        ) senderMessage = SELECT_TRANSACTION
        return senderMessage
    }

    // formats an ISO local date-time string as a display date, or returns empty if it can't be parsed
    fun parseStatementDate(statementDate: String): String {
        try {
            val dateTimeFormatter = DateTimeFormatter.ofPattern(DateFormat.ISO_LOCAL_DATE_TIME.pattern, Locale.ENGLISH)
            // Parsing with a date-time pattern into LocalDate keeps only the date part, so the
            // time in the input is dropped from the result.
            val localDate = LocalDate.parse(statementDate, dateTimeFormatter)
            return localDate.toDateString(DateFormat.d_MMMM_yyyy)
        } catch (errorMsg: DateTimeParseException) {
            // Only DateTimeParseException is caught here. Any other exception from the pattern or
            // formatting still propagates.
            Timber.e(errorMsg)
        }
        return ""
    }

    private fun getPdfIntent(path: Uri): Intent {
        val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
        pdfOpenIntent.setDataAndType(path, "application/pdf")
        // Grants the viewer read access to the file passed as a URI
        pdfOpenIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return pdfOpenIntent
    }

    /**
     * The chooser lets the user pick a viewer, titled with intentMessgae. If no activity can
     * handle the PDF, a short toast shows noPdfViewerMsg instead of crashing.
     */
    fun showPdfData(context: Context, uri: Uri, intentMessgae: String, noPdfViewerMsg: String) {
        try {
            // starting intend with action view to open the downloaded pdf in preferred viewer
            context.startActivity(
                Intent.createChooser(
                    getPdfIntent(uri),
                    intentMessgae
                )
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                noPdfViewerMsg,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Replaces every occurrence of one fixed token with a different spelling. The third argument
     * makes the match ignore case.
     */
    fun getContentDescription(description: String) =
        description.replace(
            "acmecorp",
            "Acme Corp",
            true
        )

    fun setDefaultValuesToRetry() {
        // A new map replaces the old one, with two entries under keys 0 and 1, so
        // maxPossibleRetryCount becomes 2 and the card count restarts at 0.
        retryMessagesMap = hashMapOf(
            0 to RETRY_INFO_DEFAULT,
            1 to RETRY_INFO_DEFAULT
        )
        maxPossibleRetryCount = retryMessagesMap.size
        retryCardCount = 0
    }

    fun clearRetryDefaults() {
        // Clears the existing map in place instead of replacing it, so any holder of the same map
        // reference also sees it empty.
        retryMessagesMap.clear()
        maxPossibleRetryCount = 0
        retryCardCount = 0
    }

    /**
     * Integer division truncates elapsed milliseconds to whole seconds. For example, 2999 ms gives
     * 2.
     */
    fun calculatePdfDownloadTime(mStatementRequestStartTime: Long): Int =
        ((System.currentTimeMillis() - mStatementRequestStartTime) / THOUSAND_IN_NUMBER)
            .toInt()

    /**
     * On API 30 and above the event is built with the constructor. Older versions use the obtain
     * factory, which was deprecated in API 30.
     */
    fun obtainAccessibilityEvent(viewEventType: Int) =
        if (android.os.Build.VERSION.SDK_INT >=
            android.os.Build.VERSION_CODES.R
        ) {
            AccessibilityEvent(viewEventType)
        } else {
            AccessibilityEvent.obtain(viewEventType)
        }
}
