/*
 * Tests the profile name step. The view state holds the entity name and the current name.
 * ProceedWithName emits either a validation error event or a navigation event with the trimmed
 * name and the entity. Back leads to the entity choice or the previous screen depending on the
 * entity count passed in. The analytics proxy returns null for every call, so tracking has no
 * effect.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectprofilename

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.profileswitching.business.ProfileNameValidator
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.ui.analytics.BusinessProfileNameAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class SelectProfileNameViewModelTest {

    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, _, _ -> null } as Analytics
    private val entity = BusinessEntity("cif-1", "Acme Pty Ltd")

    /**
     * Each view model is first given ObtainEntityInfo, because the default name and the entity
     * sent on navigation come from it.
     */
    private fun viewModel(multipleEntities: Boolean) =
        SelectProfileNameViewModel(ProfileNameValidator(), BusinessProfileNameAnalytics(analytics)).apply {
            onIntention(SelectProfileNameIntention.ObtainEntityInfo(entity, multipleEntities))
        }

    /**
     * Blocks until the view model's events flow gives its first item.
     */
    private fun SelectProfileNameViewModel.nextEvent() = runBlocking { events.first() }

    /**
     * Submits the name on a single-entity view model and returns the error. The cast fails the
     * test if any other event comes first.
     */
    private fun errorFor(name: String) = viewModel(false).run {
        onIntention(SelectProfileNameIntention.ProceedWithName(name))
        (nextEvent() as SelectProfileNameEvent.ShowInvalidProfileNameError).error
    }

    @Test
    fun entityNameIsTheDefaultProfileNameUntilEdited() {
        val vm = viewModel(true)
        // Before any edit, both the entity name and the profile name are "Acme Pty Ltd".
        assertEquals(SelectProfileNameViewState.Success("Acme Pty Ltd", "Acme Pty Ltd", true), vm.viewState.value)

        vm.onIntention(SelectProfileNameIntention.UpdateProfileName("Acme shop"))
        // An edit changes only the profile name; the entity name stays as given.
        assertEquals(SelectProfileNameViewState.Success("Acme Pty Ltd", "Acme shop", true), vm.viewState.value)
    }

    @Test
    fun blankNameIsEmpty() = assertSame(ProfileNameValidationError.EmptyName, errorFor("   "))

    @Test
    fun nameOverEightyCharactersIsTooLong() = assertSame(ProfileNameValidationError.MaxCharacters, errorFor("a".repeat(81)))

    @Test
    fun disallowedCharacterIsInvalid() = assertSame(ProfileNameValidationError.InvalidCharacters, errorFor("Acme #1"))

    @Test
    fun validNameGoesOnTrimmedWithTheEntity() {
        val vm = viewModel(false)
        // The leading and trailing spaces go; "&" and "." are accepted.
        vm.onIntention(SelectProfileNameIntention.ProceedWithName("  Acme & Co.  "))

        val event = vm.nextEvent() as SelectProfileNameEvent.NavigateToSelectAccounts
        assertEquals("Acme & Co.", event.profileName)
        assertEquals(entity, event.selectedEntity)
    }

    @Test
    fun backGoesToEntityChoiceOnlyWhenThereAreSeveralEntities() {
        // With several entities, back returns to the entity choice.
        assertSame(SelectProfileNameEvent.NavigateBackToSelectEntityScreen,
            viewModel(true).apply { onIntention(SelectProfileNameIntention.NavigateBack) }.nextEvent())
        // With one entity, back returns to the CVP screen.
        assertSame(SelectProfileNameEvent.NavigateBackToCvpScreen,
            viewModel(false).apply { onIntention(SelectProfileNameIntention.NavigateBack) }.nextEvent())
    }
}
