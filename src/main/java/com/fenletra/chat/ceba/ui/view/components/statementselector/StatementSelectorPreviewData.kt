/*
 * Assembles the preview rows for the statement selector: one account card, then one section
 * marker, then one row per dummy statement. Statements are sorted newest first by issue date. Each
 * statement row gets a flag that is true for the first row and for any row whose financialYear
 * differs from the row before it.
 */
package com.fenletra.chat.ceba.ui.view.components.statementselector

import com.fenletra.chat.ceba.data.model.Account
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel.CebaStatementSelectorAccountCardModel
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel.CebaStatementSelectorSectionModel
import com.fenletra.chat.ceba.data.model.CebaStatementSelectorWrapperModel.CebaStatementSelectorStatementModel
import com.fenletra.helix.services.chatstatements.CebaStatement
import com.fenletra.helix.services.chatstatements.CebaStatementListResponse
import com.fenletra.honeycomb.common.format.DateFormat
import java.time.DateTimeException
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import timber.log.Timber

/**
 * Dummy account and statement data for the statement selector preview.
 */
object StatementSelectorPreviewData {

    /**
     * The same instance is shared by the account card and every statement row, so all rows refer
     * to one account.
     */
    private val selectedAccount =
        Account(
            "My Home Loan",
            null,
            "06200013308078",
            "DDA",
            "56",
            "Complete Access",
            "Complete Access",
            "062-000 1330 8078",
            "AED",
            "222",
            "",
            "Active"
        )

    /**
     * Concatenation keeps the order card, section, statements. CebaStatementSelectorSectionModel
     * is passed as an object, not constructed. Of the response built below, only its statements
     * list is read afterwards.
     */
    fun createDummyData(): List<CebaStatementSelectorWrapperModel> {
        val accountCard = listOf(CebaStatementSelectorAccountCardModel(selectedAccount))
        val date = listOf(CebaStatementSelectorSectionModel)
        return accountCard + date +
            addStatementItemToWrapper(
                selectedAccount,
                getSortedStatementList(
                    CebaStatementListResponse("", "", getStatementList(), emptyList())
                )
            )
    }

    private fun getStatementList(): List<CebaStatement> {
        return listOf(
            CebaStatement("123", "2020-06-30T00:00:00"),
            CebaStatement("12we", "2021-06-30T00:00:00"),
            CebaStatement("1231", "2020-06-29T00:00:00")
        )
    }

    private fun getSortedStatementList(
        selectedCebaStatementListResponse: CebaStatementListResponse
    ): List<CebaStatement> {
        // sortedByDescending is stable, so statements with the same parsed day keep their input
        // order. The time part is dropped when parsing, so only the day decides the order.
        return selectedCebaStatementListResponse.statements.sortedByDescending {
            parsedToLocalDateObject(it.statementIssueDate)
        }
    }

    // Falls back to today's date when the issue date cannot be parsed
    private fun parsedToLocalDateObject(statementIssuedDate: String): LocalDate {
        try {
            val dateTimeFormatter = DateTimeFormatter.ofPattern(
                DateFormat.ISO_LOCAL_DATE_TIME.pattern,
                Locale.ENGLISH
            )
            // LocalDate.parse keeps only the date fields of the text. A parse failure throws
            // DateTimeParseException, which is a DateTimeException subclass, so the catch below
            // handles it.
            return LocalDate.parse(statementIssuedDate, dateTimeFormatter)
        } catch (exception: DateTimeException) {
            Timber.e(exception)
            // A statement with an unparseable date is therefore sorted as if issued today, ahead
            // of every past-dated statement.
            return LocalDate.now()
        }
    }

    private fun addStatementItemToWrapper(
        selectedAccount: Account,
        sortedListByDate: List<CebaStatement>
    ):
        List<CebaStatementSelectorWrapperModel> {
        // Each row is paired with the row just above it, index - 1, to decide its flag.
        return sortedListByDate.mapIndexed { index, statement ->
            CebaStatementSelectorStatementModel(
                selectedAccount,
                statement,
                isYearNeedToShow(sortedListByDate, index, index - 1)
            )
        }
    }

    private fun isYearNeedToShow(
        sortedListByDate: List<CebaStatement>,
        position1: Int,
        position2: Int
    ): Boolean {
        // The || short-circuits at position 0, so isDifferentDates never reads index -1. For
        // example, with rows 0, 1 and 2, row 0 is always true, and row 1 is true only if its
        // financialYear differs from row 0's.
        return position1 == 0 || isDifferentDates(sortedListByDate, position1, position2)
    }

    private fun isDifferentDates(
        sortedListByDate: List<CebaStatement>,
        position1: Int,
        position2: Int
    ): Boolean {
        // Equal financialYear values give false, so a run of consecutive rows in one year shows
        // the flag only on the first row of that run.
        return sortedListByDate[position1].financialYear !=
            sortedListByDate[position2].financialYear
    }
}
