package com.fenletra.chat.ceba.business.chat.model

import android.net.Uri
import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.CebaStatementApiStatus
import com.fenletra.chat.ceba.data.model.CebaStatementPdfApiResponse
import com.fenletra.chat.ceba.data.model.CebaStatementPdfApiResponse.CebaStatementPdfApiErrorResponse
import com.fenletra.chat.ceba.data.model.CebaStatementPdfApiResponse.CebaStatementPdfApiSuccessResponse
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.helix.services.chatstatements.CebaStatementDocumentRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListRequest
import com.fenletra.helix.services.chatstatements.CebaStatementListResponse
import com.fenletra.statements.data.service.AccountStatementsService
import com.fenletra.storage.CachedDirectoryUtils
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber

private const val CACHE_FOLDER = "documents//statement/"
private const val STATEMENT_PDF_FILE = "Statement.pdf"
private const val PDF_EXTENSION = "pdf"
private const val STATEMENT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
private const val NO_STATEMENT_DESC = "There are no statements for this account right now."
const val ACCOUNT_SELECTOR_STATUS_CLOSED = "Closed"
private const val TRUE_STRING_VALUE = "true"
private const val FALSE_STRING_VALUE = "false"

class ChatStatementsModel @Inject constructor(
        private val accountStatementsService: AccountStatementsService,
        private val cachedDirectoryUtils: CachedDirectoryUtils
) {


    /**
     * API call which is used to get the list of statements for a given account number.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private suspend fun getCebaStatementList(cebaStatementListRequest: CebaStatementListRequest): CebaStatementListResponse {
        return accountStatementsService.getStatementListSuspending(cebaStatementListRequest)
    }

    /**
     * get a particular action based on the action name.
     */
    private fun getActionBasedOnName(listAction: List<Action>?, actionName: Action.Name): Action? = listAction?.firstOrNull { it.name == actionName }

    /**
     * Method to create a request object, required to get the list of all statement for a given account.
     */
    private fun getCebaStatementListRequest(actionSelector: Account) =
            CebaStatementListRequest(
                    actionSelector.accountNumber ?: "",
                    actionSelector.productCode ?: "",
                    actionSelector.productSubCode ?: "",
                    isStatementForClosedAccount(
                            actionSelector.status ?: "")
            )

    /**
     * Method which returns the sorted list of statements against an account number.
     */
    private fun getSortedStatementList(response: CebaStatementListResponse): List<CebaStatement> =
            response.statements.sortedWith { statement1, statement2 ->
                val localDateForListItem2 = parsedToLocalDateObject(statement2.statementIssueDate)
                // Arguments are swapped (item 2 before item 1) so the list sorts newest first.
                // Dates that fail to parse fall back to today and so sort to the top.
                val localDateForListItem1 = parsedToLocalDateObject(statement1.statementIssueDate)
                compareValues(localDateForListItem2, localDateForListItem1)
            }

    /**
     * Method that returns the LocataDate object parsed from string
     *
     * @param statementIssuedDate
     */
    private fun parsedToLocalDateObject(statementIssuedDate: String) = try {
        // The pattern carries a time part but only the date is kept, so "2023-06-30T00:00:00"
        // becomes 2023-06-30. Locale.ENGLISH keeps parsing independent of the device locale.
        val localDateFormat = DateTimeFormatter.ofPattern(STATEMENT_DATE_FORMAT, Locale.ENGLISH)
        LocalDate.parse(statementIssuedDate, localDateFormat)
    } catch (e: DateTimeException) {
        Timber.e(e)
        // A bad date is logged rather than thrown, so one malformed statement cannot fail the
        // whole list sort.
        LocalDate.now()
    }

    /**
     * Private api call to get the PDF statement from ceba backen servicee
     */
    private suspend fun getStatementPdfData(statementDocumentRequest: CebaStatementDocumentRequest): Response<ResponseBody> =
            accountStatementsService.getStatementDocumentForCeba(statementDocumentRequest)

    /**
     * Simple method to controll the visibility of the year header, based on the giving comparison
     * at the time when statements are shown.
     * sortedListByDate - List of statements which is used for comparison with a given psition
     * position1 - is the position of the CebaStatement which is being checked for year change status.
     * position2 - is the position of the CebaStatement which is headers need to have become valid or not depending that year is given
     *
     */
    private fun isYearNeedToShow(sortedListByDate: List<CebaStatement>,
                                 position1: Int,
                                 position2: Int): Boolean =
            (position1 == 0 || isDifferentDates(sortedListByDate,
                    position1,
                    position2))

    /**
     * Method to compare the year associated with two statements.
     */
    private fun isDifferentDates(sortedListByDate: List<CebaStatement>,
                                 position1: Int,
                                 position2: Int): Boolean =
            sortedListByDate[position1].financialYear != sortedListByDate[position2].financialYear

    /**
     * Saves the body into the cache folder when it is a PDF and returns its uri, otherwise null.
     */
    internal fun saveIfPdfDocument(
            responseBody: ResponseBody
    ): Uri? {
        // Only the MIME subtype is checked, so "application/pdf" passes while any other body, such
        // as an HTML error page, yields null.
        return if (responseBody.contentType()?.subtype == PDF_EXTENSION) {
            // The folder is emptied before each save, so only the most recently opened statement
            // PDF stays cached under the fixed file name.
            cachedDirectoryUtils.clearCachedDirectory(CACHE_FOLDER)
            cachedDirectoryUtils.saveFile(responseBody.source(), CACHE_FOLDER, STATEMENT_PDF_FILE)
        } else {
            null
        }
    }

    /**
     * Method which creates the request object used to get the actual
     * statement which is the PDF.
     *
     */
    private fun createStatementDocumentRequest(
            account: Account,
            statement: CebaStatement
    ) = CebaStatementDocumentRequest(account.accountNumber ?: "", account.productCode
            ?: "",
            account.productSubCode ?: "", statement.statementId, statement.statementIssueDate,
            isStatementForClosedAccount(account.status ?: ""))

    /**
     * The backend flag is sent as the string "true" or "false"; any status other than exactly
     * "Closed", including an empty one, gives "false".
     */
    private fun isStatementForClosedAccount(status: String): String =
            if (status == ACCOUNT_SELECTOR_STATUS_CLOSED) {
                TRUE_STRING_VALUE
            } else {
                FALSE_STRING_VALUE
            }

    /**
     * This is the primary method used in loading the statments for any give account.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    suspend fun loadStatementData(attachment: Attachment?): CebaStatementApiStatus? =
            attachment?.content?.apiModel?.account?.let { account ->
                try {
                    val cebaStatementListResponse = getCebaStatementList(getCebaStatementListRequest(account))
                    when {
                        // Messages take priority: a response with both messages and statements is
                        // treated as a non-success outcome.
                        cebaStatementListResponse.messages.isNotEmpty() -> {
                            // The "no statements" case is told apart from a real error only by an
                            // exact match on the first message's description text.
                            if (cebaStatementListResponse.messages[0].description == NO_STATEMENT_DESC) {
                                sendStatementSelectorAction(account, getActionBasedOnName(attachment.content?.actions,
                                        Action.Name.STATEMENT_NO_DATA))
                            } else {
                                sendStatementSelectorAction(account, getActionBasedOnName(attachment.content?.actions,
                                        Action.Name.ON_ERROR), true)
                            }
                        }
                        cebaStatementListResponse.statements.isNotEmpty() -> {
                            val sortedList = getSortedStatementList(cebaStatementListResponse)
                            CebaStatementApiStatus.StatementApiSucess(account, getActionBasedOnName(attachment.content?.actions,
                                    Action.Name.CANCEL), mapStatementSelectorDataToWrapper(account, sortedList))
                        }
                        else -> {
                            // An empty statement list without any message is reported as an error,
                            // not as "no data".
                            sendStatementSelectorAction(account, getActionBasedOnName(attachment.content?.actions,
                                    Action.Name.ON_ERROR), true)
                        }
                    }
                } catch (exception: Exception) {
                    sendStatementSelectorAction(account, getActionBasedOnName(attachment.content?.actions,
                            Action.Name.ON_ERROR), true)
                }
            }


    /**
     * Defaults to a non-error message, which is used for the "no statements" case.
     */
    private fun sendStatementSelectorAction(account: Account, action: Action?, isMessageForErrorScenario: Boolean = false):
            CebaStatementApiStatus.StatementApiError = CebaStatementApiStatus.StatementApiError(account, action, isMessageForErrorScenario)

    /**
     * Loads the PDF document of the given statement and saves it into the cache folder.
     */
    suspend fun loadStatemenPdfData(account: Account, statement: CebaStatement): CebaStatementPdfApiResponse = coroutineScope {
        val statementDocumentRequest: CebaStatementDocumentRequest = createStatementDocumentRequest(account, statement)
        val statementPdf = getStatementPdfData(statementDocumentRequest)

        // The request itself completes on the caller's context before switching to Main.
        withContext(Dispatchers.Main) {
            when {
                statementPdf.isSuccessful -> {
                    // A successful response with no body is reported as an error carrying the
                    // statement's issue date.
                    val responseBody = statementPdf.body() ?: return@withContext CebaStatementPdfApiErrorResponse(account, statement.statementIssueDate)
                    // The file write runs on IO and is awaited, so the result is built back on
                    // Main only after saving finishes.
                    val pdfFileUri: Uri? = async(Dispatchers.IO) {
                        saveIfPdfDocument(responseBody)
                    }.await()
                    // A body that is not a PDF yields a null uri and therefore an error response.
                    pdfFileUri?.run {
                        CebaStatementPdfApiSuccessResponse(account, this)
                    } ?: CebaStatementPdfApiErrorResponse(account, statement.statementIssueDate)
                }
                else -> {
                    CebaStatementPdfApiErrorResponse(account, statement.statementIssueDate)
                }
            }
        }
    }

    /**
     * Method which will process the response from the service and map it into a structured list of model
     * which will be rendered by the UI
     */
    private fun mapStatementSelectorDataToWrapper(account: Account,
                                                  sortedListByDate: List<CebaStatement>): List<CebaStatementSelectorWrapperModel> =
            listOf(CebaStatementSelectorWrapperModel.CebaStatementSelectorAccountCardModel(account)) +
                    listOf(CebaStatementSelectorWrapperModel.CebaStatementSelectorSectionModel) +
                    addStatementItemToWrapper(account, sortedListByDate)


    private fun addStatementItemToWrapper(
            account: Account,
            sortedListByDate: List<CebaStatement>
    ): List<CebaStatementSelectorWrapperModel> =
            sortedListByDate.mapIndexed { index, statement ->
                CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel(account, statement, isYearNeedToShow(sortedListByDate, index, index - 1))
            }
}
