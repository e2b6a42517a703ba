/*
 * Holds two shared label strings for the essential super package.
 */
package com.fenletra.netbank.business.essentialsuper

object Constants {
    const val CONTACT_NUMBER: String = "Contact number"
    const val MEMBER_NUMBER: String = "Member number"
}
