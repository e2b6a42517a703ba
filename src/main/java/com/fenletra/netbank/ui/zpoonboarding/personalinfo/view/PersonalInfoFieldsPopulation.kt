/*
 * Copies personal details from the screen state into a shared reference, then fills the title
 * picker and six name text fields from that reference. Any missing value becomes an empty string,
 * so no field is left holding a null. Only the first entry of the additional names list feeds the
 * three additional name fields.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.view

import com.fenletra.netbank.business.zpoonboarding.model.PersonalDetailsData
import com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract.PersonalInfoContract
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.PickerFieldState
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.TextFieldsWithValidatorState
import kotlin.jvm.internal.Ref

internal fun populatePersonalInfoFields(
    personalDetails: Ref.ObjectRef<PersonalDetailsData?>,
    viewState: PersonalInfoContract.PersonalInfoScreenState,
    titlePickerFieldState: PickerFieldState,
    firstNameTextFieldState: TextFieldsWithValidatorState,
    middleNameTextFieldState: TextFieldsWithValidatorState,
    lastNameTextFieldState: TextFieldsWithValidatorState,
    additionalFirstNameTextFieldState: TextFieldsWithValidatorState,
    additionalMiddleNameTextFieldState: TextFieldsWithValidatorState,
    additionalLastNameTextFieldState: TextFieldsWithValidatorState,
) {
    // The caller's reference is overwritten first, so it still holds this state's details after
    // the call, and every field below reads from that one snapshot.
    personalDetails.element = viewState.personalDetailsData
    titlePickerFieldState.value = personalDetails.element?.title.orEmpty()
    firstNameTextFieldState.value = personalDetails.element?.firstName.orEmpty()
    middleNameTextFieldState.value = personalDetails.element?.middleName.orEmpty()
    lastNameTextFieldState.value = personalDetails.element?.lastName.orEmpty()
    // getOrNull(0) stops an empty list from throwing; with a null or empty list all three
    // additional fields become empty strings, and entries after the first are ignored.
    additionalFirstNameTextFieldState.value =
        personalDetails.element?.additionalNames?.getOrNull(0)?.firstName.orEmpty()
    additionalMiddleNameTextFieldState.value =
        personalDetails.element?.additionalNames?.getOrNull(0)?.middleName.orEmpty()
    additionalLastNameTextFieldState.value =
        personalDetails.element?.additionalNames?.getOrNull(0)?.lastName.orEmpty()
}
