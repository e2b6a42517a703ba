/*
 * Input kinds; the page mapper defaults to InputField when untyped.
 */
package com.fenletra.netbank.business.addresslookup.model

enum class FieldType {
    InputField,
    ListPicker
}
