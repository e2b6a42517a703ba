/*
 * Converts repository DTOs into UI state. A document list response becomes
 * InvestmentStatementsStateData, with its documents grouped by creation year. The content DTO
 * supplies the text for both the empty screen and the error screen. Each response document becomes
 * a state document whose description is built from its created timestamp and file type.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model

import com.fenletra.dto.investmentstatements.DocumentFileType
import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentListResponse
import com.fenletra.dto.investmentstatements.dto.content.InvestmentStatementsContent
import com.fenletra.netbank.ui.commsec.investmentstatements.view.contract.InvestmentStatementsHistoryContract
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

class InvestmentStatementsStateDataMapper @Inject constructor() {

    /**
     * fileType is converted to a DocumentFileType for the state, while the description formatter
     * receives the raw fileType string.
     */
    private fun mapStatementsDocument(responseDocument:
    InvestmentStatementsDocumentListResponse.InvestmentStatementsDocument):
    InvestmentStatementsStateDocument = InvestmentStatementsStateDocument(
        id = responseDocument.id,
        fileType = DocumentFileType.from(responseDocument.fileType),
        name = responseDocument.name,
        created = responseDocument.created,
        description = InvestmentStatementsStateDocument.formatDocumentDescription(
            created = responseDocument.created,
            fileType = responseDocument.fileType,
        ),
    )

    /**
     * Parses created as an ISO date-time and keeps only the year. A value shaped
     * yyyy-MM-ddTHH:mm:ss yields its four-digit year as a string. A date-only or malformed value
     * throws DateTimeParseException, which aborts the whole list mapping.
     */
    private fun yearOf(created: String): String =
        LocalDate.parse(created, DateTimeFormatter.ISO_DATE_TIME).year.toString()

    /**
     * groupBy keeps years in the order they first appear and keeps each year's documents in their
     * response order; an empty document list gives an empty map.
     */
    fun mapStatementsDocumentListResponse(response: InvestmentStatementsDocumentListResponse) =
        InvestmentStatementsStateData(
            investmentAccountNumber = response.investmentAccountNumber,
            isClosedAccount = response.isClosedAccount,
            documents = response.documents
                .groupBy { yearOf(it.created) }
                .mapValues { (_, docs) ->
                    docs.map { mapStatementsDocument(it) }
                },
        )

    fun mapStatementsEmptyDataContent(content: InvestmentStatementsContent) =
        InvestmentStatementsEmptyStateData(
            title = content.title,
            heading = content.emptyScreen.header,
            description = content.emptyScreen.body,
        )

    /**
     * Builds the error view state from errorScreen, passing title, header and body positionally in
     * that order.
     */
    fun mapStatementsErrorData(content: InvestmentStatementsContent) =
        InvestmentStatementsHistoryContract.InvestmentStatementsHistoryViewState.ErrorState(
            content.title,
            content.errorScreen.header,
            content.errorScreen.body,
        )
}
