/*
 * Holds one investment statement record and derives display strings from its `created` text, which
 * must be an ISO date-time: a short uppercase date, a download file name, and an analytics
 * category matched from words in the name. The derived properties reparse `created` on every read,
 * so a value without a time part throws DateTimeParseException on access. The companion also
 * builds the "day month • TYPE" description line from a raw created string and file-type string.
 */
package com.fenletra.netbank.ui.commsec.investmentstatements.model

import com.fenletra.dto.investmentstatements.DocumentFileType
import com.fenletra.netbank.ui.commsec.analytics.DocumentDetailAnalytics
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

data class InvestmentStatementsStateDocument(
    val id: String,
    val fileType: DocumentFileType,
    val name: String,
    val created: String,
    val description: String
) {
    /**
     * The English locale fixes the month abbreviation, so "2020-04-12T09:30:00" formats as
     * "12Apr20", and uppercasing turns it into "12APR20".
     */
    val creationDate: String
        //return time format "12APR20"
        get() = DateTimeFormatter.ofPattern(
            "ddMMMyy",
            Locale.ENGLISH
        )
            .run { LocalDate.parse(created, DateTimeFormatter.ISO_DATE_TIME).format(this) }
            .toString().uppercase(
                Locale.ROOT
            )

    //return time format "2024_01_11"
    val documentFileName: String
        get() = name.replace(" ", "_").plus(
            "_${
                DateTimeFormatter.ofPattern(
                    "yyyy_MM_dd",
                    Locale.ENGLISH
                )
                    .run { LocalDate.parse(created, DateTimeFormatter.ISO_DATE_TIME).format(this) }
                    .toString()
            }.${fileType.value}"
        )

    /**
     * Recomputed from `name` on each read, so it follows any copy with a new name.
     */
    val documentTypeDetail: DocumentDetailAnalytics
        get() = getDocumentAnalyticsType(this@InvestmentStatementsStateDocument)

    companion object {
        // The time of day is dropped, so "2024-06-01T15:00:00" gives "01 Jun".
        private fun formatDayMonth(date: String): String {
            val formatter = DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)
            return LocalDate.parse(date, DateTimeFormatter.ISO_DATE_TIME)
                .format(formatter)
                .toString()
        }

        private fun formatDocumentType(fileType: DocumentFileType): String {
            // Uppercasing with a fixed locale keeps the label the same on every device language.
            return fileType.value.uppercase(Locale.ENGLISH)
        }

        // return document description format 01 Jun • PDF
        fun formatDocumentDescription(created: String, fileType: String): String {
            // The raw file-type string goes through DocumentFileType.from, so the label shows that
            // type's own value in uppercase rather than the caller's spelling.
            return "${formatDayMonth(created)} \u2022 ${formatDocumentType(DocumentFileType.from(fileType))}"
        }

        private fun getDocumentAnalyticsType(document: InvestmentStatementsStateDocument): DocumentDetailAnalytics {
            // The name is lowercased and split on single spaces, so words are compared exactly and
            // a double space yields an empty word.
            return with(document.name.lowercase().split(" ")) {
                // The first entry, in declaration order, whose hyphen-separated words all appear
                // in the name in any order wins. For example, "Annual Tax Statement" matches a
                // value of "tax-statement". If nothing matches, the result falls back to UNKNOWN.
                DocumentDetailAnalytics.entries.find { this.containsAll(it.value.split("-")) }
            } ?: DocumentDetailAnalytics.UNKNOWN
        }
    }
}
