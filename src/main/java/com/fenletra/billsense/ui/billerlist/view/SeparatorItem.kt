/*
 * A list entry with no data, declared as an object so every separator is one shared instance.
 */
package com.fenletra.billsense.ui.billerlist.view

object SeparatorItem : BillerListItem()
