/*
 * Constant passed to EssentialSuperComponentNavigation by the deep-link intent builder.
 */
package com.fenletra.essentialsuper.ui.nav

const val ACCOUNT_NAME = "customerHome"
