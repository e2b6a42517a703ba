/*
 * Renders a design-time preview of the manual address entry screen with fixed sample data. It
 * builds two actions, four input fields and a page model, then wraps them in a
 * ManualEntryAddressState. That state goes to ManualEntryScreen with callbacks that do nothing, so
 * interacting with the preview triggers no behaviour.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.netbank.business.addresslookup.model.ActionModel
import com.fenletra.netbank.business.addresslookup.model.ActionType
import com.fenletra.netbank.business.addresslookup.model.AddressLookupPageModel
import com.fenletra.netbank.business.addresslookup.model.FieldType
import com.fenletra.netbank.business.addresslookup.model.InputFieldModel
import com.fenletra.netbank.ui.addresslookup.addresslookup.model.AddressManualEntryContract

@Preview
@Composable
private fun ManualEntryScreenPreview() {
    MaterialTheme {
        Surface {
            val actions = listOf(
                ActionModel("Next", null, ActionType.Primary, "next-action", null),
                ActionModel("Search for address", null, ActionType.Tertiary, "search-for-address-action", null)
            )
            // Single entry holding every state abbreviation, used as preview data only
            val listPickerList = listOf("NSW, VIC, QLD, WA, SA, TAS, ACT, NT")
            val inputFieldList = listOf(
                InputFieldModel("Street address", null, "", FieldType.InputField, null, "street-address-field", null, null),
                InputFieldModel("Suburb", null, "", FieldType.InputField, null, "suburb-field", null, null),
                InputFieldModel("State", null, "", FieldType.ListPicker, listPickerList, "state-field", null, null),
                InputFieldModel("Postcode", null, "", FieldType.InputField, null, "postcode-field", null, null)
            )
            // Only the third value and the action and field lists are filled in; the other three
            // arguments are null.
            val addressPageModel = AddressLookupPageModel(
                null,
                null,
                "manual-address-entry",
                null,
                actions,
                inputFieldList
            )
            // The two boolean flags are false and content is the page model above; the second
            // callback takes two arguments and ignores both.
            ManualEntryScreen(
                AddressManualEntryContract.ManualEntryAddressState(false, false, content = addressPageModel),
                {},
                { _, _ -> },
                {},
                {},
                {}
            )
        }
    }
}
