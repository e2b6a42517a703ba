/*
 * Two row kinds for the list; by declaration order HEADER has ordinal 0 and BILL has ordinal 1.
 */
package com.fenletra.billsense.ui.billerlist.view

enum class ViewType {
    HEADER,
    BILL
}
