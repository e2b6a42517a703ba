/*
 * Declares the state, intent and event types of a password step as nested sealed classes, so each
 * `when` over them can be exhaustive. States extend ViewState and describe what is shown, intents
 * extend Intention and carry user input or actions inward, and events extend Event and carry
 * outcomes outward. The outer class holds no state and only groups them.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.password.model

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent

class InvestmentOriginationPasswordContract {

    sealed class OriginationPasswordState : ViewState {
        object Loading : OriginationPasswordState()
        /**
         * This has the same fields as ShowNewPasswordPage, so only the subclass tells the two
         * pages apart; a `when` must match on the type, not on the fields.
         */
        data class ShowPasswordPage(
            val content: TradingPageContent,
            val pageNumber: Int,
            val pageCount: Int
        ) : OriginationPasswordState()
        data class ShowNewPasswordPage(
            val content: TradingPageContent,
            val pageNumber: Int,
            val pageCount: Int
        ) : OriginationPasswordState()
        object ErrorGeneric : OriginationPasswordState()
    }

    sealed class OriginationPasswordIntent : Intention {
        data class ResetErrorMessage(val errorMessage: String, val errorBoolean: Boolean): OriginationPasswordIntent()
        data class ValidatePassword(val password: String): OriginationPasswordIntent()
        data class ValidateConfirmPassword(val password: String, val confirmPassword: String): OriginationPasswordIntent()
        /**
         * This has the same fields as ValidateConfirmPassword; only the type signals that the
         * empty check is skipped.
         */
        data class ValidateConfirmPasswordWithoutEmptyCheck(val password: String, val confirmPassword: String): OriginationPasswordIntent()
        data class ValidateConfirmPasswordAndProceed(val password: String, val confirmPassword: String): OriginationPasswordIntent()
        /**
         * This is a plain class, not a data class, so equality is by identity: two intents with
         * the same buttonText are not equal, and there are no copy or component functions.
         */
        class ValidatePasswordAndProceed(val buttonText: String): OriginationPasswordIntent()
        data class ValidatePasswordScreenError(val error: String): OriginationPasswordIntent()

        object OnErrorActionCloseClick : OriginationPasswordIntent()
        object OnErrorActionOkClick : OriginationPasswordIntent()
        object BackNavigation: OriginationPasswordIntent()
    }

    sealed class OriginationPasswordEvent : Event {
        /**
         * Both error events here carry an Int, unlike PasswordScreenError, which carries a String.
         */
        data class PasswordError(val errorRes: Int) : OriginationPasswordEvent()

        data class ConfirmPasswordError(val messageRes: Int) : OriginationPasswordEvent()

        object ClearConfirmPasswordError : OriginationPasswordEvent()

        data class PasswordCheckAndProceed(val password: String) : OriginationPasswordEvent()

        object PasswordCheckAndProceedToConfirmPassword : OriginationPasswordEvent()

        data class PasswordScreenError(val error: String) : OriginationPasswordEvent()

        object NavigateToProcessingScreen : OriginationPasswordEvent()

        object SubmitApplicationSuccess : OriginationPasswordEvent()
    }
}
