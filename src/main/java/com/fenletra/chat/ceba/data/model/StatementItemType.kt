/*
 * Lists three statement item kinds: account detail, section and statement.
 */
package com.fenletra.chat.ceba.data.model

enum class StatementItemType {
    TYPE_ACCOUNT_DETAIL, TYPE_SECTION, TYPE_STATEMENT
}
