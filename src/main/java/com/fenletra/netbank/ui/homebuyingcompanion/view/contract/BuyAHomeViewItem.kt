/*
 * Declares an empty marker interface with no members to implement.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

interface BuyAHomeViewItem
