package com.fenletra.dto.investmentstatements

import Na.c_2

/**
 * Field names come from the c_2 annotations, so renaming a Kotlin property leaves the wire name
 * unchanged.
 */
data class InvestmentStatementsDocumentListResponse(
    @c_2("investmentAccountNumber") val investmentAccountNumber: String,
    @c_2("isClosedAccount") val isClosedAccount: Boolean,
    @c_2("documents") val documents: List<InvestmentStatementsDocument>
) {
    /**
     * fileType and created stay raw strings; DocumentFileType.from can parse fileType.
     */
    data class InvestmentStatementsDocument(
        @c_2("id") val id: String,
        @c_2("fileType") val fileType: String,
        @c_2("name") val name: String,
        @c_2("created") val created: String
    )
}
