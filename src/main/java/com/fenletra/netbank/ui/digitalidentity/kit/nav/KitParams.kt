/*
 * Launch settings for KIT navigation, made Serializable so they can be stored in a Bundle.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.nav

import java.io.Serializable

data class KitParams(
    val clientID: String,
    val requestUri: String,
    val scope: String,
    val startDestination: String,
) : Serializable
