package com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract

/**
 * data class PersonalInfo
 * Stores the PersonalInfo fields , namely title, first name, middle name, last name, addition first name, addition middle name, additional last name and middle name toggle state
 *
 * @property title: String
 * @property firstName: String
 * @property middleName: String?
 * @property lastName: String
 * @property additionFirstName: String?
 * @property additionMiddleName: String?
 * @property additionalLastName: String?
 * @property middleNameToggleState: Boolean
 * @constructor
 */

data class PersonalInfo(
    val title: String,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val additionFirstName: String? = null,
    val additionMiddleName: String? = null,
    val additionalLastName: String? = null,
    val middleNameToggleState: Boolean,
)
