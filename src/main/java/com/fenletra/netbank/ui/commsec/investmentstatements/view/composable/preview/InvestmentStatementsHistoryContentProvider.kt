/*
 * Supplies sample statement history data for Compose previews: a single open account whose
 * documents are grouped under year keys, each group a list of PDF documents with an id, file type,
 * name, creation timestamp and description. Shared constants keep names, timestamps and
 * descriptions consistent across entries. The first group builds the file type from the enum
 * constant directly, while the later groups pass its value through DocumentFileType.from, so
 * previews run through both paths.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.view.composable.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.fenletra.dto.investmentstatements.DocumentFileType
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateData
import com.fenletra.netbank.ui.commsec.investmentstatements.model.InvestmentStatementsStateDocument

/**
 * Preview tooling renders one preview per element of values, and this sequence holds one element,
 * so it yields a single preview.
 */
class InvestmentStatementsHistoryContentProvider :
    PreviewParameterProvider<InvestmentStatementsStateData> {
    companion object {
        /**
         * Every document uses this same description, so all rows show an identical subtitle
         * whatever their year group.
         */
        const val DESCRIPTION = "30 Jun • PDF"
        const val CAPT_STATEMENT_NAME = "Capital Gains Tax Statement"
        const val TAX_INFO_STATEMENT_NAME = "Tax Return Information Statement"
        const val ANNUAL_STATEMENT_NAME = "Annual Statement"
        const val EXIT_STATEMENT_NAME = "Exit Statement"
        /**
         * Each timestamp is an ISO 8601 date-time with offset; each year group uses the constant
         * whose year matches its key.
         */
        const val CREATED_2024 = "2024-06-30T15:16:41+10:00"
        const val CREATED_2023 = "2023-06-30T15:16:41+10:00"
        const val CREATED_2022 = "2022-06-30T15:16:41+10:00"
    }

    /**
     * mapOf keeps insertion order, so groups iterate newest year first as written. The first group
     * has four documents and the next two have three, each missing a different statement kind,
     * which exercises uneven group sizes. Document ids are distinct strings across all groups.
     */
    override val values = sequenceOf(
            InvestmentStatementsStateData(
                investmentAccountNumber = "910001030",
                isClosedAccount = false,
                documents = mapOf(
                    "2024" to listOf(
                        InvestmentStatementsStateDocument(
                            "9991",
                            DocumentFileType.PDF,
                            ANNUAL_STATEMENT_NAME,
                            CREATED_2024,
                            DESCRIPTION
                        ),
                        InvestmentStatementsStateDocument(
                            "9992", DocumentFileType.PDF, CAPT_STATEMENT_NAME, CREATED_2024,
                            DESCRIPTION
                        ),
                        InvestmentStatementsStateDocument(
                            "9993",
                            DocumentFileType.PDF,
                            TAX_INFO_STATEMENT_NAME,
                            CREATED_2024, DESCRIPTION
                        ),
                        InvestmentStatementsStateDocument(
                            "9994",
                            DocumentFileType.PDF,
                            EXIT_STATEMENT_NAME,
                            CREATED_2024, DESCRIPTION
                        )
                    ),
                    "2023" to listOf(
                        InvestmentStatementsStateDocument(
                            "9995",
                            DocumentFileType.from(DocumentFileType.PDF.value),
                            ANNUAL_STATEMENT_NAME,
                            CREATED_2023, DESCRIPTION
                        ),
                        InvestmentStatementsStateDocument(
                            "9996", DocumentFileType.from(DocumentFileType.PDF.value),
                            TAX_INFO_STATEMENT_NAME,
                            CREATED_2023, DESCRIPTION
                        ),
                        InvestmentStatementsStateDocument(
                            "9997",
                            DocumentFileType.from(DocumentFileType.PDF.value),
                            EXIT_STATEMENT_NAME, CREATED_2023, DESCRIPTION
                        )
                    ),
                    "2022" to listOf(
                        InvestmentStatementsStateDocument(
                            "9998",
                            DocumentFileType.from(DocumentFileType.PDF.value),
                            ANNUAL_STATEMENT_NAME,
                            CREATED_2022, DESCRIPTION
                        ),
                        InvestmentStatementsStateDocument(
                            "9999", DocumentFileType.from(DocumentFileType.PDF.value), CAPT_STATEMENT_NAME,
                            CREATED_2022, DESCRIPTION
                        ),
                        InvestmentStatementsStateDocument(
                            "10000",
                            DocumentFileType.from(DocumentFileType.PDF.value),
                            EXIT_STATEMENT_NAME, CREATED_2022, DESCRIPTION
                        )
                    )
                )
            ),
        )
}
