/*
 * Lists the two styles a tab's content can take, INSET or PLAIN.
 */
package com.fenletra.partnerships.business.accounts

enum class TabContentStyle {
    INSET,
    PLAIN,
}
