/*
 * Declares ineligibility-screen UI events as BaseUiEvent subtypes, such as a contact-us click.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.ineligibility.view

import com.fenletra.core.viewmodel.BaseUiEvent

interface MerchantInEligibilityUIEvents : BaseUiEvent {
    data object OnContactUsClick : MerchantInEligibilityUIEvents
}
