/*
 * Maps property content responses into UI content: a purchase tile, and a purchased property with
 * images, two formatted address lines, a settlement date and a settlement type.
 * mapPurchasePropertyToUi builds the address through getAddressLineOne and getAddressLineTwo,
 * which turn missing fields into empty strings before the evaluate methods join them; it always
 * passes isPurchaseProperty as true. The tile mapper requires every field it reads, while the
 * property mapper turns a missing image list, date or type into an empty value.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.content.PropertyAddress
import com.fenletra.homebuyingcompanion.data.dto.content.PurchasePropertyContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.PurchasePropertyTile
import com.fenletra.homebuyingcompanion.data.dto.content.SettlementType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyAddressContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PurchasePropertyTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SettlementTypeContent
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The locale and formatter serve only the settlement date; the locale replaces any locale the
 * formatter carries.
 */
class HomeBuyingPropertyInsightMapper(
    private val usLocale: Locale,
    private val dateTimeFormatter: DateTimeFormatter
) {

    /**
     * Appends ", suburb" only for a purchase property with a non-empty suburb; otherwise returns
     * the street part alone. Example: "12 High St" with suburb "Northside" gives "12 High St,
     * Northside".
     */
    private fun handleSuburb(
        addressLineOne: StringBuilder,
        suburbName: String,
        isPurchaseProperty: Boolean,
    ): String {
        return if (isPurchaseProperty && suburbName.isNotEmpty())
            addressLineOne.append(COMMA).append(SPACE).append(suburbName).toString()
        else
            addressLineOne.toString()
    }

    /**
     * Line one starts as the suburb and stays so when there is no street name, whether or not the
     * property is a purchase property.
     */
    private fun evaluateAddressLineOne(
        unitNumber: String,
        streetNumber: String,
        streetName: String,
        suburbName: String,
        isPurchaseProperty: Boolean
    ): String {
        // Without a street name, the suburb stands as line one
        var addressLineOne = suburbName
        // Example: unit "3", number "12", street "High St" gives "3/12 High St", then the suburb
        // for purchase properties.
        if (unitNumber.isNotEmpty() && streetNumber.isNotEmpty() && streetName.isNotEmpty()) {
            addressLineOne = handleSuburb(
                StringBuilder().append(unitNumber).append(SLASH).append(streetNumber)
                    .append(SPACE).append(streetName), suburbName, isPurchaseProperty
            )
        } else if (streetName.isNotEmpty()) {
            // A unit number without a street number is dropped, so line one is just the street
            // name plus any suburb.
            if (streetNumber.isEmpty()) {
                addressLineOne =
                    handleSuburb(StringBuilder().append(streetName), suburbName, isPurchaseProperty)
            } else if (unitNumber.isEmpty()) {
                addressLineOne =
                    handleSuburb(
                        StringBuilder().append(streetNumber).append(SPACE).append(streetName),
                        suburbName, isPurchaseProperty
                    )
            } else {
                addressLineOne = ""
            }
        }
        return addressLineOne
    }

    /**
     * For purchase properties, line two is "state postcode", whichever one is present, or empty;
     * for any other property it is the suburb. Example: state "NSW", postcode "2000" gives "NSW
     * 2000".
     */
    private fun evaluateAddressLineTwo(
        suburbName: String,
        postcode: String,
        state: String,
        isPurchaseProperty: Boolean
    ): String {
        return if (isPurchaseProperty && postcode.isNotEmpty() && state.isNotEmpty()) {
            state + SPACE + postcode
        } else if (isPurchaseProperty && postcode.isNotEmpty()) {
            postcode
        } else if (isPurchaseProperty && state.isNotEmpty()) {
            state
        } else if (isPurchaseProperty && state.isEmpty() && postcode.isEmpty()) {
            ""
        } else
            suburbName
    }

    /**
     * A null address or null field becomes an empty string, so the evaluate methods never receive
     * null.
     */
    private fun getAddressLineOne(
        propertyAddress: PropertyAddress?,
        isPurchaseProperty: Boolean
    ): String {
        val unitNumber = propertyAddress?.unitNumber.orEmpty()
        val streetNumber = propertyAddress?.streetNumber.orEmpty()
        val streetName = propertyAddress?.streetAddress.orEmpty()
        val suburbName = propertyAddress?.suburb.orEmpty()
        return evaluateAddressLineOne(
            unitNumber,
            streetNumber,
            streetName,
            suburbName,
            isPurchaseProperty
        )
    }

    private fun getAddressLineTwo(
        propertyAddress: PropertyAddress?,
        isPurchaseProperty: Boolean
    ): String {
        val suburbName = propertyAddress?.suburb.orEmpty()
        val postcode = propertyAddress?.postcode.orEmpty()
        val state = propertyAddress?.state.orEmpty()
        return evaluateAddressLineTwo(suburbName, postcode, state, isPurchaseProperty)
    }

    /**
     * A null address gives null content rather than empty lines; the raw fields are copied
     * alongside the two derived lines.
     */
    private fun mapAddressToUI(
        propertyAddress: PropertyAddress?,
        isPurchaseProperty: Boolean
    ): PropertyAddressContent? {
        return propertyAddress?.let {
            PropertyAddressContent(
                addressLineOne = getAddressLineOne(propertyAddress, isPurchaseProperty),
                addressLineTwo = getAddressLineTwo(propertyAddress, isPurchaseProperty),
                unitNumber = it.unitNumber,
                streetNumber = it.streetNumber,
                streetAddress = it.streetAddress,
                suburb = it.suburb,
                postcode = it.postcode,
                state = it.state
            )
        }
    }

    /**
     * Convert an ISO-8601 instant string to a local date string in the system time zone,
     * formatted with the injected formatter.
     */
    private fun mapSettlementDateToUi(date: String?): String? =
        date?.let {
            // Instant.parse accepts only ISO-8601 instant text with a zone designator such as Z
            // and throws DateTimeParseException otherwise; the shown day depends on the device's
            // default zone, so one instant can map to different days on different devices.
            Instant.parse(it)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime().format(dateTimeFormatter.withLocale(usLocale))
        }

    /**
     * requireNotNull throws IllegalArgumentException if either heading is missing.
     */
    private fun mapSettlementTypeToUi(settlementType: SettlementType): SettlementTypeContent {
        return SettlementTypeContent(
            digitalHeading = requireNotNull(settlementType.digitalHeading),
            paperHeading = requireNotNull(settlementType.paperHeading)
        )
    }

    /**
     * A null tile or any missing field throws IllegalArgumentException, since each read goes
     * through requireNotNull; no partial tile is returned.
     */
    fun mapPurchasePropertyTileContentToUi(purchasePropertyTile: PurchasePropertyTile?): PurchasePropertyTileContent {
        return PurchasePropertyTileContent(
            header = requireNotNull(purchasePropertyTile?.header),
            genericHeader = requireNotNull(purchasePropertyTile?.genericHeader),
            propertyBaseUrl = requireNotNull(purchasePropertyTile?.propertyBaseUrl),
            interactionKey = requireNotNull(purchasePropertyTile?.interactionKey),
            settlementType = mapSettlementTypeToUi(
                settlementType = requireNotNull(purchasePropertyTile?.settlementType)
            )
        )
    }

    /**
     * A null settlement skips date parsing and yields empty date and type; the search key passes
     * through unchanged.
     */
    fun mapPurchasePropertyToUi(purchasePropertyContentResponse: PurchasePropertyContentResponse): PurchasePropertyContent {
        return PurchasePropertyContent(
            imageUrls = purchasePropertyContentResponse.imageUrls.orEmpty(),
            address = mapAddressToUI(
                propertyAddress = purchasePropertyContentResponse.propertyAddress,
                isPurchaseProperty = true
            ),
            settlementDate = mapSettlementDateToUi(
                purchasePropertyContentResponse.settlement?.date
            ).orEmpty(),
            settlementType = purchasePropertyContentResponse.settlement?.type.orEmpty(),
            propertySearchKey = purchasePropertyContentResponse.propertySearchKey
        )
    }
}
