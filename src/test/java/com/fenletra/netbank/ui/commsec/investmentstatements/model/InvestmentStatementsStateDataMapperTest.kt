/*
 * Feeds a three-document list response through InvestmentStatementsStateDataMapper and checks the
 * grouped state it returns. Keys are year strings in first-seen order, and each group keeps the
 * response order of its documents. Each document also gets a display description, a compact
 * creation date, a download file name and an analytics detail type.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model

import com.fenletra.dto.investmentstatements.DocumentFileType
import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentListResponse
import com.fenletra.dto.investmentstatements.InvestmentStatementsDocumentListResponse.InvestmentStatementsDocument
import com.fenletra.netbank.ui.commsec.analytics.DocumentDetailAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test

class InvestmentStatementsStateDataMapperTest {

  @Test
  fun statementsAreGroupedByYearInResponseOrderAndNamedForDownload() {
    val state = InvestmentStatementsStateDataMapper().mapStatementsDocumentListResponse(
      InvestmentStatementsDocumentListResponse(
        investmentAccountNumber = "1234",
        isClosedAccount = true,
        documents = listOf(
          InvestmentStatementsDocument("a", "PDF", "Annual Tax Return 2023", "2023-07-01T10:00:00"),
          InvestmentStatementsDocument("b", "txt", "Monthly statement", "2024-01-11T09:30:00"),
          InvestmentStatementsDocument("c", "doc", "Exit letter", "2023-04-12T00:00:00"),
        ),
      )
    )

    // The first document's year comes first even though the second document's year is later, so
    // keys follow encounter order, not sorting.
    assertEquals(listOf("2023", "2024"), state.documents.keys.toList())
    assertEquals(listOf("a", "c"), state.documents.getValue("2023").map { it.id })
    val annual = state.documents.getValue("2023").first()
    assertEquals(DocumentFileType.PDF, annual.fileType)
    // Day and short month come from the timestamp, followed by a bullet and the file type.
    assertEquals("01 Jul \u2022 PDF", annual.description)
    assertEquals("01JUL23", annual.creationDate)
    // Spaces in the name become underscores, then the date parts joined with underscores are
    // appended, then the extension.
    assertEquals("Annual_Tax_Return_2023_2023_07_01.pdf", annual.documentFileName)
    // the first type whose words all stand in the name wins
    assertEquals(DocumentDetailAnalytics.ANNUAL, annual.documentTypeDetail)
    // "Monthly statement" matches no detail type, so it falls back to UNKNOWN.
    assertEquals(DocumentDetailAnalytics.UNKNOWN, state.documents.getValue("2024").single().documentTypeDetail)
    assertEquals(DocumentDetailAnalytics.EXIT, state.documents.getValue("2023")[1].documentTypeDetail)
  }
}
