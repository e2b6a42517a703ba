/*
 * Holds the page copy for the origination screens, one nullable PageCopy per page. Gson fills each
 * field from the JSON key named in its annotation, and OriginationCopy carries the whole object
 * beside its error list. Every field is public and mutable, so callers can replace a page's copy
 * after parsing.
 */
package com.fenletra.netbank.data.productorigination.dto

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.content.PageCopy

/**
 * The [PageCopy] fields on this object correspond to page ids
 */
class ContentDocument {

    /**
     * JvmField turns each property into a plain public Java field with no getter or setter.
     */
    @JvmField
    @SerializedName("birthDate")
    var birthDatePage: PageCopy? = null

    @JvmField
    @SerializedName("confirmAddress")
    var confirmAddress: PageCopy? = null

    @JvmField
    @SerializedName("confirmEmailAddress")
    var confirmEmailAddressPage: PageCopy? = null

    @JvmField
    @SerializedName("confirmPin")
    var confirmPinPage: PageCopy? = null

    @JvmField
    @SerializedName("emailAddress")
    var emailPage: PageCopy? = null

    @JvmField
    @SerializedName("firstName")
    var firstNamePage: PageCopy? = null

    @JvmField
    @SerializedName("lastName")
    var lastNamePage: PageCopy? = null

    @JvmField
    @SerializedName("middleName")
    var middleNamePage: PageCopy? = null

    @JvmField
    @SerializedName("mobileNumber")
    var mobileNumberPage: PageCopy? = null

    @JvmField
    @SerializedName("getSecure")
    var getSecurePage: PageCopy? = null

    @JvmField
    @SerializedName("openAccount")
    var openAccountPage: PageCopy? = null

    /**
     * This key is upper case, unlike its camel-case neighbours, and Gson matches keys
     * case-sensitively.
     */
    @JvmField
    @SerializedName("OCR")
    var ocrPage: PageCopy? = null

    @JvmField
    @SerializedName("password")
    var passwordPage: PageCopy? = null

    @JvmField
    @SerializedName("setPin")
    var setPinPage: PageCopy? = null

    @JvmField
    @SerializedName("instructionPage")
    var instructionPage: PageCopy? = null

    @JvmField
    @SerializedName("runtimePermissions")
    var permissionsPage: PageCopy? = null

    @JvmField
    @SerializedName("homeAddress")
    var homeAddressPage: PageCopy? = null

    /**
     * Hyphenated keys like this are not valid Kotlin names, so SerializedName is what binds them;
     * JSON keys with no matching field are dropped.
     */
    @JvmField
    @SerializedName("terms-and-conditions")
    var termsAndConditions: PageCopy? = null

    @JvmField
    @SerializedName("title")
    var titlePage: PageCopy? = null

    @JvmField
    @SerializedName("bcop-compliance")
    var bcopCompliance: PageCopy? = null

    @JvmField
    @SerializedName("concession-option")
    var concessionInfo: PageCopy? = null
}
