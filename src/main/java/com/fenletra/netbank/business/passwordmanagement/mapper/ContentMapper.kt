/*
 * Converts the AEM password-management content response into non-null business screen models,
 * failing fast with IllegalStateException from checkNotNull when the response, its content
 * document, a screen or any field is null.
 */
package com.fenletra.netbank.business.passwordmanagement.mapper

import com.fenletra.digitalplatform.services.passwordmanagement.PasswordManagementContentResponse
import com.fenletra.digitalplatform.services.passwordmanagement.CreatePasswordScreen as AemCreatePasswordScreen
import com.fenletra.digitalplatform.services.passwordmanagement.ReenterPasswordScreen as AemReenterPasswordScreen
import com.fenletra.netbank.business.passwordmanagement.model.CreatePasswordScreen
import com.fenletra.netbank.business.passwordmanagement.model.PasswordManagementContent
import com.fenletra.netbank.business.passwordmanagement.model.ReenterPasswordScreen

class ContentMapper {

    /**
     * The inner checkNotNull smart-casts contentObject to non-null, so the later field reads need
     * no safe calls.
     */
    private fun mapToCreatePassword(contentObject: AemCreatePasswordScreen?): CreatePasswordScreen {
        return CreatePasswordScreen(
            description = checkNotNull(checkNotNull(contentObject).description),
            placeholder = checkNotNull(contentObject.placeholder),
            title = checkNotNull(contentObject.title),
            hintMessage = checkNotNull(contentObject.hintMessage)
        )
    }

    private fun mapToReenterPassword(contentObject: AemReenterPasswordScreen?): ReenterPasswordScreen {
        return ReenterPasswordScreen(
            placeholder = checkNotNull(checkNotNull(contentObject).placeholder),
            title = checkNotNull(contentObject.title),
            passwordMatchError = checkNotNull(contentObject.passwordMatchError)
        )
    }

    /**
     * The create screen is mapped before the reenter screen, so if both have null fields the
     * exception comes from the create screen's check.
     */
    fun mapToPasswordContent(content: PasswordManagementContentResponse?): PasswordManagementContent {
         // Returning from inside let makes the function's result the built content; the value of
         // let itself is unused.
         checkNotNull(content).let {

             val cmsContent = it.contentDocument

             return PasswordManagementContent(
                 createPasswordScreen = mapToCreatePassword(checkNotNull(cmsContent).createPasswordScreen),
                 reenterPasswordScreen = mapToReenterPassword(cmsContent.reenterPasswordScreen)
             )
         }
    }
}
