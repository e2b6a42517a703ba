/*
 * The sealed root type of every biller-list row that the adapter switches on; it is Serializable,
 * and subclasses inherit that.
 */
package com.fenletra.billsense.ui.billerlist.view

import java.io.Serializable

sealed class BillerListItem : Serializable
