package com.fenletra.hamlet.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.hamlet.ui.contract.RegisterMobileUiEvent
import com.fenletra.hamlet.ui.contract.RegisterMobileViewState
import org.junit.Assert.assertEquals
import org.junit.Test

class RegisterMobileViewModelTest {

    @Test
    fun `each saved number replaces the previous one and other events leave it`() {
        val registerViewModel = RegisterMobileViewModel()
        assertEquals("", registerViewModel.savedMobileNumber)

        registerViewModel.onUiEvent(RegisterMobileUiEvent.SaveNumber("0412"))
        registerViewModel.onUiEvent(RegisterMobileUiEvent.SaveNumber("0412 345 678"))
        assertEquals("0412 345 678", registerViewModel.savedMobileNumber)

        registerViewModel.onUiEvent(RegisterMobileUiEvent.ContinueClicked("0499 999 999"))
        registerViewModel.onUiEvent(RegisterMobileUiEvent.TrackBackButtonClick)
        assertEquals("0412 345 678", registerViewModel.savedMobileNumber)
        assertEquals(RegisterMobileViewState.Loading, registerViewModel.viewState.value)
    }

    @Test
    fun `events sent through the base class reach the register mobile handler`() {
        val registerViewModel = RegisterMobileViewModel()
        val event: BaseUiEvent = RegisterMobileUiEvent.SaveNumber("0400 000 001")

        registerViewModel.onUiEvent(event)

        assertEquals("0400 000 001", registerViewModel.savedMobileNumber)
    }
}
