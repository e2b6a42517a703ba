/*
 * Defines one placeholder string that, being private, is visible only inside this file.
 */
package com.fenletra.partnerships.ui.viewmodel.consent

private const val ID_MASK = "{thirdPartyCustomerId}"
