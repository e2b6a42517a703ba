/*
 * Builds the password-management response model through the module's own provider methods, so the
 * checker and mapper under test are the ones the module wires. The repository underneath is a stub
 * defined in the helper. Its content fetch always succeeds with the given content, so each test
 * sets the outcome only through that content. runBlocking runs the suspend fetch to its result on
 * the test thread.
 */
package com.fenletra.netbank.ui.passwordmanagement.inject

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonMessages
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.passwordmanagement.CreatePasswordScreen
import com.fenletra.digitalplatform.services.passwordmanagement.PasswordManagementContent
import com.fenletra.digitalplatform.services.passwordmanagement.PasswordManagementContentResponse
import com.fenletra.digitalplatform.services.passwordmanagement.ReenterPasswordScreen
import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel
import com.fenletra.repository.passwordmanagement.PasswordManagementRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The response model the module wires from its checker and mapper turns checked content into the
 * screens' copy, and fails with an empty reason (not an error) when the content has no document.
 */
class PasswordManagementModuleTest {

    /**
     * Creates a new module and repository on every call, so no state carries over between the two
     * tests.
     */
    private fun modelAnswering(content: PasswordManagementContentResponse): PasswordManagementResponseModel {
        val repository = object : PasswordManagementRepository {
            override suspend fun getPasswordMngContentResponse(): Result<PasswordManagementContentResponse, ReasonStatus> =
                Result.success(content, ReasonStatus.empty())

            override suspend fun onChangedPassword(newPassword: String, correlationId: String): Result<ReasonMessages, ReasonStatus> =
                Result.failure(ReasonStatus.error())
        }
        val module = PasswordManagementModule()
        // The checker and the mapper come from the same module instance as the model they feed.
        return module.providesPasswordManagementResponseModel(
            repository,
            module.providesAemValidationChecker(),
            module.providesContentMapper()
        )
    }

    @Test
    fun checkedContentIsMappedToTheScreensCopy() {
        // Screen texts are positional. The assertions below show that the third create-screen
        // value becomes title, the fourth becomes hintMessage, and the third re-enter value
        // becomes passwordMatchError.
        val content = PasswordManagementContentResponse(
            contentDocument = PasswordManagementContent(
                createPasswordScreen = CreatePasswordScreen("Choose a new password", "Password", "Create password", "8 to 16 characters"),
                reenterPasswordScreen = ReenterPasswordScreen("Password", "Re-enter password", "Passwords don't match")
            )
        )

        // fetchPasswordMngContent is a suspend method, so it runs inside runBlocking.
        val result = runBlocking { modelAnswering(content).fetchPasswordMngContent() }

        assertTrue(result.isSuccessful)
        assertEquals("Create password", result.data.createPasswordScreen.title)
        assertEquals("8 to 16 characters", result.data.createPasswordScreen.hintMessage)
        assertEquals("Passwords don't match", result.data.reenterPasswordScreen.passwordMatchError)
    }

    @Test
    fun contentWithoutDocumentFailsWithAnEmptyReason() {
        val result = runBlocking {
            modelAnswering(PasswordManagementContentResponse(contentDocument = null)).fetchPasswordMngContent()
        }

        assertFalse(result.isSuccessful)
        assertEquals(ReasonStatus.empty(), result.reason)
    }
}
