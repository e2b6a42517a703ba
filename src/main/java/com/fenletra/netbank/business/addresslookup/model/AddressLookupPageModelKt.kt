@file:JvmName("AddressLookupPageModelKt")

package com.fenletra.netbank.business.addresslookup.model

import com.fenletra.netbank.data.api.addresslookup.service.model.Action
import com.fenletra.netbank.data.api.addresslookup.service.model.AddressLookupPageContent
import com.fenletra.netbank.data.api.addresslookup.service.model.InputField

/**
 * Maps the [AddressLookupPageContent] to [AddressLookupPageModel]
 */
fun AddressLookupPageContent.mapToModel(): AddressLookupPageModel =
        AddressLookupPageModel(
                heading = heading,
                subHeading = subHeading,
                pageKey = checkNotNull(pageKey),
                analyticsPage = analyticsPage,
                actions = actions.map { action -> action.mapToModel() },
                inputFieldModels = inputFields.map { inputField -> inputField.mapToModel() }
        )

/**
 * Maps the [Action] to [ActionModel]
 */
fun Action.mapToModel(): ActionModel = ActionModel(
        label = checkNotNull(label),
        url = url,
        type = type?.let { ActionType.valueOf(it) } ?: ActionType.Primary,
        key = key,
        analyticsTag = analyticsTag
)

/**
 * Maps the [InputField] to [InputFieldModel]
 */
fun InputField.mapToModel() = InputFieldModel(
        label = checkNotNull(label),
        helperText = helperText,
        placeholder = placeholder,
        type = type?.let { FieldType.valueOf(it) } ?: FieldType.InputField,
        options = options,
        key = key,
        analyticsTag = analyticsTag,
        meltaTecTag = meltaTecTag
)
