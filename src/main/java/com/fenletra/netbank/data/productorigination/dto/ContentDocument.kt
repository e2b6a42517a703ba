package com.fenletra.netbank.data.productorigination.dto

import Na.c_2
import com.fenletra.helix.services.content.PageCopy

/**
 * The [PageCopy] fields on this object correspond to page ids
 */
class ContentDocument {

    /**
     * Fields stay null when the page id is absent from the content; JvmField exposes them without
     * getters.
     */
    @JvmField
    @c_2("birthDate")
    var birthDatePage: PageCopy? = null

    @JvmField
    @c_2("confirmAddress")
    var confirmAddress: PageCopy? = null

    @JvmField
    @c_2("confirmEmailAddress")
    var confirmEmailAddressPage: PageCopy? = null

    @JvmField
    @c_2("confirmPin")
    var confirmPinPage: PageCopy? = null

    @JvmField
    @c_2("emailAddress")
    var emailPage: PageCopy? = null

    @JvmField
    @c_2("firstName")
    var firstNamePage: PageCopy? = null

    @JvmField
    @c_2("lastName")
    var lastNamePage: PageCopy? = null

    @JvmField
    @c_2("middleName")
    var middleNamePage: PageCopy? = null

    @JvmField
    @c_2("mobileNumber")
    var mobileNumberPage: PageCopy? = null

    @JvmField
    @c_2("getSecure")
    var getSecurePage: PageCopy? = null

    @JvmField
    @c_2("openAccount")
    var openAccountPage: PageCopy? = null

    /**
     * The key is upper case "OCR", unlike the other page ids.
     */
    @JvmField
    @c_2("OCR")
    var ocrPage: PageCopy? = null

    @JvmField
    @c_2("password")
    var passwordPage: PageCopy? = null

    @JvmField
    @c_2("setPin")
    var setPinPage: PageCopy? = null

    @JvmField
    @c_2("instructionPage")
    var instructionPage: PageCopy? = null

    @JvmField
    @c_2("runtimePermissions")
    var permissionsPage: PageCopy? = null

    @JvmField
    @c_2("homeAddress")
    var homeAddressPage: PageCopy? = null

    /**
     * Keys here are not all camelCase, so renaming a property must keep the annotation string as
     * is.
     */
    @JvmField
    @c_2("terms-and-conditions")
    var termsAndConditions: PageCopy? = null

    @JvmField
    @c_2("title")
    var titlePage: PageCopy? = null

    @JvmField
    @c_2("bcop-compliance")
    var bcopCompliance: PageCopy? = null

    @JvmField
    @c_2("concession-option")
    var concessionInfo: PageCopy? = null
}
