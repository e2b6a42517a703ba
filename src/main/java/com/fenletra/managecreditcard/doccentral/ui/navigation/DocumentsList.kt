/*
 * Holds an optional account number that kotlinx.serialization can encode and decode.
 */
package com.fenletra.managecreditcard.doccentral.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
internal class DocumentsList(val accountNumber: String?)
