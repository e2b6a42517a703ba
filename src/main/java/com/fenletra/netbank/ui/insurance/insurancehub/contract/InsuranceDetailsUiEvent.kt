/*
 * Sealed root type for insurance details UI events, built on BaseUiEvent.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.contract

import com.fenletra.core.viewmodel.BaseUiEvent

internal sealed class InsuranceDetailsUiEvent : BaseUiEvent
