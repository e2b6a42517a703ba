/*
 * Row for choosing no account; userSelected drives its checked state.
 */
package com.fenletra.billsense.ui.manualbill.view.adapter

class NoRelatedAccountItem(
    var userSelected : Boolean
) : AccountViewItems()
