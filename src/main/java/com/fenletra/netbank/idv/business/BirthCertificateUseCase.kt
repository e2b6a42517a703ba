/*
 * Builds the birth-certificate screen model, pairing the user's current entries with validators
 * for each of eight states. The validators are built from two sources: rules fetched from the
 * repository, and error texts from BirthCertificateContent matched by state. Each field gets a
 * list of Validator-to-message pairs. Any missing rule, bound or required per-state message makes
 * checkNotNull throw IllegalStateException, so the whole model fails rather than being partly
 * filled. The certificate-number validator is optional and exists only when a state's rules turn
 * it on.
 */
package com.fenletra.netbank.idv.business

import com.fenletra.netbank.idv.business.BirthCertificateUiModel.BirthCertificateValidator
import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateContent
import com.fenletra.netbank.idv.business.model.manualentry.CertificateNumberValidationMessages
import com.fenletra.netbank.idv.business.model.manualentry.RegistrationDateValidationMessages
import com.fenletra.netbank.idv.business.model.manualentry.RegistrationNumberValidationMessages
import com.fenletra.netbank.idv.business.model.review.CharLimitTextFormatter
import com.fenletra.netbank.idv.business.model.review.DocumentModel.BirthCertificateModel
import com.fenletra.netbank.idv.business.model.review.DocumentModel.BirthCertificateModel.CertificateNumberValidator
import com.fenletra.netbank.idv.business.model.review.State
import com.fenletra.netbank.idv.business.model.review.Validator
import com.fenletra.netbank.idv.business.model.review.format
import com.fenletra.netbank.idv.business.model.review.toLocalDate
import com.fenletra.netbank.idv.data.repository.IdvRepository
import com.fenletra.netbank.idv.data.service.model.ValidationRules.BirthCertificate
import javax.inject.Inject

internal class BirthCertificateUseCase @Inject constructor(
    private val idvRepository: IdvRepository
) {
    private suspend fun birthCertificateValidators(
        content: BirthCertificateContent
    ): Map<State, BirthCertificateValidator> {

        // The birth-certificate rules may be null, and so may each state's entry. A gap in any one
        // of the eight states throws before the map is built, so no state gets validators.
        val birthCertificateRules = idvRepository.getValidationRules().birthCertificate

        return mapOf(
            birthCertificateValidatorsByState(State.ACT, checkNotNull(birthCertificateRules?.act), content),
            birthCertificateValidatorsByState(State.NSW, checkNotNull(birthCertificateRules?.nsw), content),
            birthCertificateValidatorsByState(State.NT, checkNotNull(birthCertificateRules?.nt), content),
            birthCertificateValidatorsByState(State.QLD, checkNotNull(birthCertificateRules?.qld), content),
            birthCertificateValidatorsByState(State.SA, checkNotNull(birthCertificateRules?.sa), content),
            birthCertificateValidatorsByState(State.TAS, checkNotNull(birthCertificateRules?.tas), content),
            birthCertificateValidatorsByState(State.VIC, checkNotNull(birthCertificateRules?.vic), content),
            birthCertificateValidatorsByState(State.WA, checkNotNull(birthCertificateRules?.wa), content)
        )
    }

    /**
     * Returns a Pair so each call slots straight into mapOf. Registration number and date messages
     * must exist for the state; if several match, the first is used. Certificate number messages
     * may be absent here, because they are only checked when that state's rules need them.
     */
    private fun birthCertificateValidatorsByState(
        state: State,
        rules: BirthCertificate.Rules,
        content: BirthCertificateContent
    ) = state to BirthCertificateValidator(
        stateValidator = stateValidators(content.stateSelectionRequiredErrorText),
        registrationNumberValidators = registrationNumberValidators(
            rules,
            checkNotNull(content.registrationNumberValidationMessages.firstOrNull { it.state == state })
        ),
        registrationDateValidators = registrationDateValidators(
            rules,
            checkNotNull(content.registrationDateValidationMessages.firstOrNull { it.state == state })
        ),
        certificateNumberValidators = certificateNumberValidators(
            rules,
            content.certificateNumberValidationMessages.find { it.state == state }
        )
    )

    /**
     * A single non-empty check whose text is shared by every state.
     */
    private fun stateValidators(
        message: String
    ) = listOf(Validator.NonEmpty to message)

    /**
     * A caller-supplied model is reused as is. Otherwise a fresh model gets only the state
     * selection check, and its text must be non-null. The per-state map is rebuilt from the
     * repository on every call.
     */
    suspend fun getBirthCertificateUiModel(
        currentModel: BirthCertificateModel?,
        content: BirthCertificateContent
    ): BirthCertificateUiModel {
        val model = currentModel ?: BirthCertificateModel(
            stateValidator = stateValidators(checkNotNull(content.stateSelectionRequiredErrorText))
        )
        return BirthCertificateUiModel(
            currentBirthCertificateModel = model,
            validatorsByState = birthCertificateValidators(content)
        )
    }
}

// Only built when the rules ask for a certificate number.
private fun certificateNumberValidators(
    rules: BirthCertificate.Rules,
    messages: CertificateNumberValidationMessages?
): CertificateNumberValidator? {
    // Both a null flag and false skip certificate-number validation, giving no validator at all.
    if (rules.useCertificateNumber != true) return null
    // The available date and the messages are required only once the feature is on, and each
    // throws if missing.
    val availableDate = checkNotNull(rules.certificateNumberAvailableDate?.toLocalDate())
    checkNotNull(messages)
    // A missing min or max length throws, and both are converted to Int for the validators and the
    // text formatter.
    val minLength = checkNotNull(rules.certificateNumberMinLength).toInt()
    val maxLength = checkNotNull(rules.certificateNumberMaxLength).toInt()
    // One message is filled with both limits and shared by the min and max checks. For example,
    // with min 6 and max 10, a 4-character or 12-character entry shows the same text carrying 6
    // and 10.
    val lengthErrorText = messages.certificateNumberLengthErrorText.format(
        CharLimitTextFormatter(
            minCharCount = minLength,
            maxCharCount = maxLength
        )
    )
    // The list keeps the order non-empty, pattern, minimum length, maximum length. The regex text
    // comes straight from the rules.
    return CertificateNumberValidator(
        validators = listOf(
            Validator.NonEmpty to messages.certificateNumberRequiredErrorText,
            Validator.Regex(checkNotNull(rules.certificateNumberRegex)) to messages.certificateNumberInvalidErrorText,
            Validator.MinLength(minLength) to lengthErrorText,
            Validator.MaxLength(maxLength) to lengthErrorText
        ),
        certificateNumberAvailableDate = availableDate
    )
}

private fun registrationDateValidators(
    rules: BirthCertificate.Rules,
    messages: RegistrationDateValidationMessages
): List<Pair<Validator, String>> {
    // Both date bounds are mandatory and are parsed with toLocalDate. The minimum bound pairs with
    // the min-expiry message and the maximum with the max-expiry one.
    return listOf(
        Validator.NonEmpty to messages.registrationDateRequiredErrorText,
        Validator.MinExpiry(checkNotNull(rules.minimumRegistrationDate?.toLocalDate())) to
                messages.registrationDateMinExpiryErrorText,
        Validator.MaxExpiry(checkNotNull(rules.maximumRegistrationDate?.toLocalDate())) to
                messages.registrationDateMaxExpiryErrorText
    )
}

private fun registrationNumberValidators(
    rules: BirthCertificate.Rules,
    messages: RegistrationNumberValidationMessages
): List<Pair<Validator, String>> {
    // The same length handling as for the certificate number, except these rules are always
    // required with no enabling flag.
    val minLength = checkNotNull(rules.registrationNumberMinLength).toInt()
    val maxLength = checkNotNull(rules.registrationNumberMaxLength).toInt()
    val lengthErrorText = messages.registrationNumberLengthErrorText.format(
        CharLimitTextFormatter(
            minCharCount = minLength,
            maxCharCount = maxLength
        )
    )
    return listOf(
        Validator.NonEmpty to messages.registrationNumberRequiredErrorText,
        Validator.Regex(checkNotNull(rules.registrationNumberRegex)) to messages.registrationNumberInvalidErrorText,
        Validator.MinLength(minLength) to lengthErrorText,
        Validator.MaxLength(maxLength) to lengthErrorText
    )
}
