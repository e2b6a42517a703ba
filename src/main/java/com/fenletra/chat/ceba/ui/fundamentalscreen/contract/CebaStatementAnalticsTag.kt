/*
 * Wraps a statement analytics tag update, pairing an optional account with a StatementAnalyticTag.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.contract

import com.fenletra.chat.ceba.data.model.Account

sealed class CebaStatementAnalticsTag {

    data class UpdateStatementAnalyticTag(
        val account: Account?,
        val analyticTag: StatementAnalyticTag
    ): CebaStatementAnalticsTag()
}
