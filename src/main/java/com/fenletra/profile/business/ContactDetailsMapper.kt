/*
 * Converts profile service responses into the business-layer content classes, and turns a few
 * content objects back into update requests. The class holds no state, so each public method is a
 * standalone one-pass mapping that can be called in any order. Missing flags and nested values are
 * mostly replaced by defaults such as false, an empty string or an empty list, while some lists
 * stay null. When a whole customer profile is mapped, the private validity check runs over the
 * same data, and its result is stored as the partial-error flag.
 */
package com.fenletra.profile.business

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.profile.service.model.AccountAddress
import com.fenletra.profile.service.model.AccountAddressValidationMessages
import com.fenletra.profile.service.model.AccountAddresses
import com.fenletra.profile.service.model.AddressDetail
import com.fenletra.profile.service.model.Addresses
import com.fenletra.profile.service.model.CommsecMessages
import com.fenletra.profile.service.model.ContactDetailsActionItem
import com.fenletra.profile.service.model.ContactDetailsBpayView
import com.fenletra.profile.service.model.CustomerAccount
import com.fenletra.profile.service.model.CustomerAddresses
import com.fenletra.profile.service.model.CustomerEmails
import com.fenletra.profile.service.model.CustomerPhones
import com.fenletra.profile.service.model.CustomerProfile
import com.fenletra.profile.service.model.EntryPoint
import com.fenletra.profile.service.model.GeoCoordinates
import com.fenletra.profile.service.model.JointAccountMessage
import com.fenletra.profile.service.model.ManualAddressDetail
import com.fenletra.profile.service.model.MultipleTile
import com.fenletra.profile.service.model.PackageAddress
import com.fenletra.profile.service.model.UpdateAccountAddressResponse
import com.fenletra.profile.service.model.UpdateAccountAddressRequest
import com.fenletra.profile.service.model.UpdatePostalToHomeAddressRequest
import com.fenletra.profile.service.model.VerifyAddressResponse
import javax.inject.Inject

private const val CONTACT_ADDRESS_HOME = "Home"
private const val CONTACT_ADDRESS_POSTAL = "Postal"
private const val CONTACT_NUMBER_MOBILE = "MOBILE"

/**
 * The class has no constructor dependencies or fields, so any instance behaves the same as any
 * other.
 */
class ContactDetailsMapper @Inject constructor() {
    /**
     * Builds the address screen content from three independent parts. customerAddresses always
     * becomes an object even when it is absent, whereas the account and package lists stay null
     * when the response has none. The call for accountAddressList resolves to the private list
     * overload by its parameter type, not to this method.
     */
    fun mapAccountAddressesToContent(data: AccountAddresses): AccountAddressesContent {
        return AccountAddressesContent(
            customerAddresses = mapCustomerAddressesToContent(data.customerAddresses),
            accountAddressList = mapAccountAddressesToContent(data.accountAddressList),
            packageAddressList = mapPackageAddressesToContent(data.packageAddressList)
        )
    }

    /**
     * Copies each account field as it is, but turns every missing Boolean flag into false.
     * addressEditability is always built: when the response lacks it, the result has a null
     * message key and canEdit false, so callers get a non-editable default rather than null. A
     * null input list returns null, and an empty list returns an empty list.
     */
    private fun mapAccountAddressesToContent(list: List<CustomerAccount>?): List<CustomerAccountContent>? {
        return list?.map { customerAccount ->
            CustomerAccountContent(
                accountStatus = customerAccount.accountStatus,
                isHidden = customerAccount.isHidden ?: false,
                isOneToSign = customerAccount.isOneToSign ?: false,
                isJointAccount = customerAccount.isJointAccount ?: false,
                isAdditionalCardHolder = customerAccount.isAdditionalCardHolder ?: false,
                numberMasked = customerAccount.numberMasked,
                isNumberMasked = customerAccount.isNumberMasked ?: false,
                nickName = customerAccount.nickName,
                number = customerAccount.number,
                productSubCode = customerAccount.productSubCode,
                productName = customerAccount.productName,
                productCode = customerAccount.productCode,
                accountTitle = customerAccount.accountTitle,
                displayNumber = customerAccount.displayNumber,
                address = mapAccountAddressToContent(customerAccount.address),
                addressEditability = AccountAddressEditabilityContent(customerAccount.addressEditability?.validationMessageKey, customerAccount.addressEditability?.canEdit ?: false)
            )
        }
    }

    /**
     * Decides whether a profile holds everything these rules require, returning false at the first
     * rule that fails. Both names must be non-empty. Every address must have a non-empty usage,
     * line1, countryCode, suburb, postCode and region; line2 is not checked. There must be a Home
     * address and a MOBILE phone, every phone needs a type and a number, and every email needs an
     * address.
     */
    private fun isValidCustomerProfileResponse(
        customerProfile: CustomerProfile
    ): Boolean {
        if (customerProfile.individual?.firstName.isNullOrEmpty()) return false
        if (customerProfile.individual?.lastName.isNullOrEmpty()) return false

        val addressList = customerProfile.addresses?.address

        // Each block uses the same idiom: any() gives true when at least one address breaks the
        // rule, takeIf keeps only true, and let then returns false from the whole function. When
        // the list is null the chain yields null and the check is skipped, so a profile without
        // addresses passes these six checks.
        addressList?.any { addresses ->
            addresses.usage.isNullOrEmpty()
        }?.takeIf { isAddressUsageNullOrEmpty ->
            isAddressUsageNullOrEmpty
        }?.let {
            return false
        }

        addressList?.any { addresses ->
            addresses.line1.isNullOrEmpty()
        }?.takeIf { isAddressLine1Null ->
            isAddressLine1Null
        }?.let {
            return false
        }

        addressList?.any { addresses ->
            addresses.countryCode.isNullOrEmpty()
        }?.takeIf { isAddressCountryCodeNullOrEmpty ->
            isAddressCountryCodeNullOrEmpty
        }?.let {
            return false
        }

        addressList?.any { addresses ->
            addresses.suburb.isNullOrEmpty()
        }?.takeIf { isAddressSuburbNullOrEmpty ->
            isAddressSuburbNullOrEmpty
        }?.let {
            return false
        }

        addressList?.any { addresses ->
            addresses.postCode.isNullOrEmpty()
        }?.takeIf { isAddressPostCodeNullOrEmpty ->
            isAddressPostCodeNullOrEmpty
        }?.let {
            return false
        }

        addressList?.any { addresses ->
            addresses.region.isNullOrEmpty()
        }?.takeIf { isAddressRegionNullOrEmpty ->
            isAddressRegionNullOrEmpty
        }?.let {
            return false
        }

        // Unlike the blocks above, this check fails on null. The elvis returns false when the
        // address list is missing, when no address has usage exactly "Home", or when no phone has
        // type exactly "MOBILE". Both comparisons are case-sensitive, so "home" or "Mobile" do not
        // count.
        addressList?.find { address ->
            address.usage.equals("Home", ignoreCase = false)
        }?.takeIf {
            customerProfile.phones?.find { phones ->
                phones.type.equals("MOBILE", ignoreCase = false)
            } != null
        } ?: return false

        // A null phone list never reaches this point, because the Home and MOBILE check above has
        // already returned false for it.
        customerProfile.phones?.any { phones ->
            phones.type.isNullOrEmpty()
        }?.takeIf { isMobileTypeNullOrEmpty ->
            isMobileTypeNullOrEmpty
        }?.let {
            return false
        }

        customerProfile.phones?.any { phones ->
            phones.number.isNullOrEmpty()
        }?.takeIf { isNumberNullOrEmpty ->
            isNumberNullOrEmpty
        }?.let {
            return false
        }

        // A null email list passes, but one blank address among several emails fails the whole
        // profile. Example: names are set, there is one complete Home address and one MOBILE phone
        // with a number, yet one email is empty. Every earlier rule passes, this one returns
        // false, and mapCustomerProfileToContent sets isPartialError to true.
        customerProfile.emails?.any { email ->
            email.emailAddress.isNullOrEmpty()
        }?.takeIf { isAddressUsageNullOrEmpty ->
            isAddressUsageNullOrEmpty
        }?.let {
            return false
        }

        return true
    }

    /**
     * Never returns null: a missing address gives an object whose fields are all null and whose
     * validAddress is false. Both account mapping and package mapping use this, so each of them
     * always carries an address object.
     */
    private fun mapAccountAddressToContent(address: AccountAddress?): AccountAddressContent {
        return AccountAddressContent(
            countryName = address?.countryName,
            countryCode = address?.countryCode,
            line1 = address?.line1,
            line2 = address?.line2,
            suburb = address?.suburb,
            postCode = address?.postCode,
            region = address?.region,
            validAddress = address?.validAddress ?: false,
            addressIdentifier = address?.addressIdentifier,
            externalAddressIdentifier = address?.externalAddressIdentifier,
            deliveryPointReedSolomonIdentifier = address?.deliveryPointReedSolomonIdentifier,
            startAt = address?.startAt,
            addressType = address?.addressType
        )
    }

    /**
     * A null response still gives an object, with a null address list and isHomeAndPostalSame set
     * to false.
     */
    private fun mapCustomerAddressesToContent(data: CustomerAddresses?): CustomerAddressesContent {
        return CustomerAddressesContent(
            address = data?.address?.map {
                CustomerAddressContent(
                    countryName = it.countryName,
                    countryCode = it.countryCode,
                    line1 = it.line1,
                    line2 = it.line2,
                    suburb = it.suburb,
                    postCode = it.postCode,
                    region = it.region,
                    usage = it.usage,
                    ldmAddressId = it.ldmAddressId
                )
            },
            isHomeAndPostalSame = data?.isHomeAndPostalSame ?: false
        )
    }

    /**
     * Produces coordinates only when both latitude and longitude are present. If either one is
     * null, the caller gets null instead of a half-filled point.
     */
    private fun mapGeoCoordinatesToGeoCoordinatesContent(
        geoCoordinates: GeoCoordinates,
    ): GeoCoordinatesContent? {
        val latitude = geoCoordinates.latitude
        val longitude = geoCoordinates.longitude
        return if (latitude != null && longitude != null) {
            GeoCoordinatesContent(
                latitude = latitude.toDouble(),
                longitude = longitude.toDouble()
            )
        } else {
            null
        }
    }

    /**
     * Package addresses go through the same account-address mapping, so each package has an
     * address object even when the response left it out. A null list returns null.
     */
    private fun mapPackageAddressesToContent(list: List<PackageAddress>?): List<PackageAddressContent>? {
        return list?.map {
            PackageAddressContent(
                packageIdentifier = it.packageIdentifier,
                packageTypeCode = it.packageTypeCode,
                packageTypeDescription = it.packageTypeDescription,
                packageStatus = it.packageStatus,
                address = mapAccountAddressToContent(it.address)
            )
        }
    }

    /**
     * Renames the account id to accountId and keeps only the account number and available funds;
     * the other summary fields are dropped.
     */
    fun mapAccountsToContent(list: List<AccountSummary>): List<AccountSummaryContent> {
        return list.map {
            AccountSummaryContent(
                accountId = it.id,
                accountNumber = it.accountNumber,
                availableFunds = it.availableFunds
            )
        }
    }

    fun mapActionItemToContent(actionItem: ContactDetailsActionItem): ContactDetailsActionItemContent {
        return ContactDetailsActionItemContent(
            page_title = actionItem.page_title,
            description = actionItem.description,
            buttonName = actionItem.buttonName,
            link = actionItem.link
        )
    }

    /**
     * Keeps only the search results that have both a matched address id and a formattable address,
     * which needs an address line, suburb and region. Example: of three results, one lacks a
     * suburb, so the returned list has two entries. A null input gives an empty list, never null.
     */
    fun mapAddressResponseToAddressList(list: List<AddressDetail>?): List<AddressContent> {
        return list?.mapNotNull {
            val deliveryPointReedSolomonIdentifier = it.matchedAddressId
            val address = it.formatAddress()
            if (deliveryPointReedSolomonIdentifier != null && address != null) {
                AddressContent(deliveryPointReedSolomonIdentifier, address)
            } else {
                null
            }
        } ?: emptyList()
    }

    /**
     * Copies the address list as it is and renames isHomeAndPostalSame to isHomeSameAsAddress.
     * Both flags become false when the data or the flag is missing, and a null response gives a
     * null address list.
     */
    fun mapAddressesToContent(data: Addresses?): AddressesContent {
        return AddressesContent(
            addresses = data?.addresses?.map {
                CustomerAddressContent(
                    countryName = it.countryName,
                    countryCode = it.countryCode,
                    line1 = it.line1,
                    line2 = it.line2,
                    suburb = it.suburb,
                    postCode = it.postCode,
                    region = it.region,
                    usage = it.usage,
                    ldmAddressId = it.ldmAddressId
                )
            },
            isHomeSameAsAddress = data?.isHomeAndPostalSame ?: false,
            hasCommSecProducts = data?.hasCommSecProducts ?: false
        )
    }

    /**
     * Carries the single BPAY view text through unchanged.
     */
    fun mapBpayViewDetail(contactDetailsBpayView: ContactDetailsBpayView): ContactDetailsBpayViewContent {
        return ContactDetailsBpayViewContent(
            bpayDetails = contactDetailsBpayView.bPayViewDetail,
        )
    }

    /**
     * Renames each notice field to the shorter content name; null values pass through as null.
     */
    fun mapCommsecMessagesToContent(commsecMessages: CommsecMessages): CommsecMessagesContent {
        return CommsecMessagesContent(
            email = commsecMessages.emailUpdateNotice,
            homeAddress = commsecMessages.homeAddressUpdateNotice,
            postalAddress = commsecMessages.postalAddressUpdateNotice
        )
    }

    /**
     * Copies the request content field by field. No value is checked or defaulted here, so nulls
     * in the content go into the request as they are.
     */
    fun mapContentToUpdateAccountAddressRequest(content: UpdateAccountAddressRequestContent): UpdateAccountAddressRequest {
        return UpdateAccountAddressRequest(
            countryName = content.countryName,
            countryCode = content.countryCode,
            line1 = content.line1,
            line2 = content.line2,
            suburb = content.suburb,
            postCode = content.postCode,
            region = content.region,
            accountNumber = content.accountNumber,
            productCode = content.productCode,
            packageNumber = content.packageNumber,
            validAddress = content.validAddress,
            deliveryPointReedSolomonIdentifier = content.deliveryPointReedSolomonIdentifier,
            startAt = content.startAt,
            isJointAccount = content.isJointAccount
        )
    }

    /**
     * Builds a postal-to-home request from the first address whose usage is exactly "Home",
     * compared case-sensitively. Returns null when the content is null, when its list is null, or
     * when no Home address exists.
     */
    fun mapContentToUpdatePostalAddressToHomeAddress(content: AddressesContent?): UpdatePostalToHomeAddressRequest? {
        return content?.addresses?.find { it.usage == "Home" }?.let {
            UpdatePostalToHomeAddressRequest(
                countryName = it.countryName,
                countryCode = it.countryCode,
                line1 = it.line1,
                line2 = it.line2,
                suburb = it.suburb,
                postCode = it.postCode,
                region = it.region,
                ldmAddressId = it.ldmAddressId
            )
        }
    }

    /**
     * The address, phone and email lists become empty rather than null when they are missing. The
     * content is built even when the profile fails validation, and isPartialError is the inverse
     * of isValidCustomerProfileResponse. isHomeAndPostalSame keeps its nullable value with no
     * default, unlike in mapAddressesToContent.
     */
    fun mapCustomerProfileToContent(customerProfile: CustomerProfile): CustomerProfileContent {
        val address = customerProfile.addresses?.address
        val phones = customerProfile.phones
        val emails = customerProfile.emails
        return CustomerProfileContent(
            individual = mapCustomerProfileToIndividualContent(customerProfile),
            addresses = CustomerProfileAddressesContent(
                address?.map {
                    ContactDetailsAddressContent(
                        usage = it.usage,
                        line1 = it.line1,
                        line2 = it.line2,
                        countryCode = it.countryCode,
                        suburb = it.suburb,
                        postCode = it.postCode,
                        region = it.region
                    )
                } ?: emptyList(),
                isHomeAndPostalSame = customerProfile.addresses?.isHomeAndPostalSame
            ),
            phones = phones?.map {
                ContactDetailsPhoneContent(
                    type = it.type,
                    countryCode = it.countryCode,
                    countryDialCode = it.countryDialCode,
                    number = it.number,
                    usage = it.usage
                )
            } ?: emptyList(),
            emails = emails?.map {
                ContactDetailsEmailContent(
                    emailAddress = it.emailAddress,
                    preferred = it.preferred
                )
            } ?: emptyList(),
            bpayView = ContactDetailsBpayViewContent(
                customerProfile.bPayView?.bPayViewDetail
            ),
            isPartialError = !isValidCustomerProfileResponse(customerProfile)
        )
    }

    /**
     * A missing individual yields an object with every name field null, rather than null itself.
     */
    fun mapCustomerProfileToIndividualContent(customerProfile: CustomerProfile): CustomerProfileIndividualContent {
        val individual = customerProfile.individual
        return CustomerProfileIndividualContent(
            prefix = individual?.prefix,
            firstName = individual?.firstName,
            lastName = individual?.lastName,
            middleName = individual?.middleName,
            preferredName = individual?.preferredName
        )
    }

    /**
     * Returns the first phone whose type is exactly "MOBILE". With no match the result is still an
     * object: type and number become empty strings and the other fields are null, so an absent
     * mobile shows up as an empty number rather than null.
     */
    fun mapCustomerProfileToMobileNumber(customerProfile: CustomerProfile): ContactDetailsPhoneContent {
        val phones = customerProfile.phones
        val mobilePhone = phones?.find {
            it.type.equals("MOBILE", ignoreCase = false)
        }
        return ContactDetailsPhoneContent(
            type = mobilePhone?.type.orEmpty(),
            countryCode = mobilePhone?.countryCode,
            countryDialCode = mobilePhone?.countryDialCode,
            number = mobilePhone?.number.orEmpty(),
            usage = mobilePhone?.usage
        )
    }

    /**
     * Returns fourteen key and message pairs in a fixed order. Each missing message is replaced by
     * an empty string, so every key is always present, though its text may be empty.
     */
    fun mapEditabilityToContent(response: AccountAddressValidationMessages): List<Pair<String, String>> {
        return listOf(
            "page_title" to (response.page_title ?: ""),
            "ThirdPartyCreditCardVal" to (response.thirdPartyCreditCardVal ?: ""),
            "ThirdPartyVal" to (response.thirdPartyVal ?: ""),
            "NotAuthorizedNoAuthorityVal" to (response.notAuthorizedNoAuthorityVal ?: ""),
            "FormValidation" to (response.formValidation ?: ""),
            "NotAuthorizedVal" to (response.notAuthorizedVal ?: ""),
            "MoreThanTwoToSign" to (response.moreThanTwoToSign ?: ""),
            "JointAccountHolderDisplayMessage" to (response.jointAccountHolderDisplayMessage ?: ""),
            "TwoToSignJointAccountEditableValNonDDA" to (response.twoToSignJointAccountEditableValNonDDA ?: ""),
            "TwoToSignJointAccountEditableValDDA" to (response.twoToSignJointAccountEditableValDDA ?: ""),
            "OverseasAddressChangeToAustralianAddress" to (response.overseasAddressChangeToAustralianAddress ?: ""),
            "AnotherAccNominatedForAddVal" to (response.anotherAccNominatedForAddVal ?: ""),
            "OneToSignJointAccountVal" to (response.oneToSignJointAccountVal ?: ""),
            "Default" to (response.default ?: "")
        )
    }

    /**
     * Missing email addresses become empty strings, while the other fields keep their nullability.
     * A null email list yields a null emails field, and hasCommSecProducts passes through without
     * a default.
     */
    fun mapEmailsToEmailsContent(customerEmails: CustomerEmails): CustomerEmailsContent {
        return CustomerEmailsContent(
            emails = customerEmails.emails?.map {
                ContactDetailsOtherEmailContent(
                    emailAddress = it.emailAddress ?: "",
                    preferred = it.preferred,
                    startAt = it.startAt,
                    type = it.type,
                    id = it.id
                )
            },
            hasCommSecProducts = customerEmails.hasCommSecProducts
        )
    }

    /**
     * Drops any entry that lacks a title or a link, so the output can be shorter than the input.
     * The analytics tag may stay null.
     */
    fun mapEntryPointListToContent(list: List<EntryPoint>): List<EntryPointContent> {
        return list.mapNotNull {
            val title = it.title
            val link = it.link
            if (title != null && link != null) {
                mapEntryPointToContent(title, link, it.analyticsInteractionTag)
            } else {
                null
            }
        }
    }

    /**
     * Takes a non-null title and link, so entries with nullable values must be filtered first, as
     * mapEntryPointListToContent does.
     */
    fun mapEntryPointToContent(title: String, link: String, tag: String?): EntryPointContent {
        return EntryPointContent(
            title = title,
            link = link,
            analyticsInteractionTag = tag
        )
    }

    fun mapJointAccountMessageToContent(jointAccountMessage: JointAccountMessage): JointAccountMessageContent {
        return JointAccountMessageContent(
            landingPageMessage = jointAccountMessage.landingPageMessage,
            productPageMessage = jointAccountMessage.productPageMessage
        )
    }

    /**
     * Converts deliveryPointId to text with toString; it stays null when the identifiers or the id
     * are missing. Geo coordinates are null when they are absent or when either value is missing.
     */
    fun mapManualAddressDetailToVerifiedAddressContent(addressDetail: ManualAddressDetail): VerifiedAddressContent {
        val details = addressDetail.details
        val identifiers = addressDetail.identifiers
        val id = identifiers?.deliveryPointId?.toString()
        return VerifiedAddressContent(
            countryCode = details?.countryCode,
            line1 = details?.line1,
            line2 = details?.line2,
            suburb = details?.suburb,
            postCode = details?.postCode,
            region = details?.region,
            deliveryPointId = id,
            ldmAddressId = identifiers?.ldmAddressId,
            geoCoordinates = addressDetail.geoCoordinates?.let {
                mapGeoCoordinatesToGeoCoordinatesContent(geoCoordinates = it)
            }
        )
    }

    /**
     * Flattens three levels of nested tiles. At every level a null list becomes empty and titles
     * and tags become empty strings, while body, listBody and the button fields keep their null
     * values.
     */
    fun mapMultipleTileToContent(multipleTile: MultipleTile): MultipleTileContent {
        return MultipleTileContent(
            page_title = multipleTile.page_title.orEmpty(),
            pageDetail = multipleTile.pageDetail?.map {
                MultipleTileHeaderContent(
                    pageTitle = it.pageTitle.orEmpty(),
                    pageLoadAnalyticsTag = it.pageLoadAnalyticsTag.orEmpty(),
                    tag = it.tag.orEmpty(),
                    content = it.content?.map {
                        MultipleTileItemContent(
                            title = it.title.orEmpty(),
                            body = it.body,
                            listBody = it.listBody,
                            buttonType = it.buttonType,
                            buttonName = it.buttonName,
                            buttonInteractionAnalyticsTag = it.buttonInteractionAnalyticsTag,
                            action = it.action?.map { action ->
                                MultipleTileActionContent(
                                    actionType = action.actionType,
                                    value = action.value
                                )
                            }.orEmpty()
                        )
                    }.orEmpty()
                )
            }.orEmpty()
        )
    }

    /**
     * Missing preferred flags become false because that content field is non-nullable, and a null
     * phone list gives a null phones field.
     */
    fun mapPhonesToPhonesContent(customerPhones: CustomerPhones): CustomerPhonesContent {
        return CustomerPhonesContent(
            phones = customerPhones.phones?.map {
                ContactDetailsOtherPhoneContent(
                    type = it.type,
                    countryCode = it.countryCode,
                    countryDialCode = it.countryDialCode,
                    number = it.number,
                    usage = it.usage,
                    preferred = it.preferred ?: false,
                    startAt = it.startAt,
                    id = it.id
                )
            }
        )
    }

    /**
     * Keeps each item's number and status; a null list stays null.
     */
    fun mapUpdateAccountAddressesResponseToContent(response: UpdateAccountAddressResponse): UpdateAccountAddressResponseContent {
        return UpdateAccountAddressResponseContent(
            updateAccountAddressList = response.updateAccountAddressList?.map {
                UpdateAccountAddressDetailContent(
                    number = it.number,
                    status = it.status
                )
            }
        )
    }

    /**
     * Picks the AddressStatus whose statusValue equals the response status exactly, and falls back
     * to UNKNOWN when no entry matches. Details are mapped through the manual-address mapper only
     * when they are present, and are null otherwise.
     */
    fun mapVerifyAddressResponseToVerifiedAddressContent(addressResponse: VerifyAddressResponse): VerifiedAddressStatusContent {
        val statusEnum =
            AddressStatus.entries.find { it.statusValue == addressResponse.status }
                ?: AddressStatus.UNKNOWN
        return VerifiedAddressStatusContent(
            statusEnum,
            addressResponse.details?.let { mapManualAddressDetailToVerifiedAddressContent(it) }
        )
    }
}
