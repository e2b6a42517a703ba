/*
 * Converts product origination data between business models and transfer objects through extension
 * functions. Outgoing requests for products, applications and card details map model to DTO, and
 * incoming responses for accounts, eligibility, tax status and addresses map DTO to model. Nested
 * values are mapped by calling the matching function on each element, so a product pulls in its
 * card postal address and card link, and an address pulls in its usages. Missing lists in
 * responses mostly become empty lists, but eligibility reasons stay null.
 */
package com.fenletra.netbank.business.productorigination.mapper

import com.fenletra.helix.services.dto.Message
import com.fenletra.netbank.business.productorigination.model.Account
import com.fenletra.netbank.business.productorigination.model.Accounts
import com.fenletra.netbank.business.productorigination.model.Address
import com.fenletra.netbank.business.productorigination.model.AddressType
import com.fenletra.netbank.business.productorigination.model.Addresses
import com.fenletra.netbank.business.productorigination.model.CardPostalAddress
import com.fenletra.netbank.business.productorigination.model.CardToLink
import com.fenletra.netbank.business.productorigination.model.InEligibility
import com.fenletra.netbank.business.productorigination.model.Product
import com.fenletra.netbank.business.productorigination.model.ProductApplication
import com.fenletra.netbank.business.productorigination.model.ProductApplications
import com.fenletra.netbank.business.productorigination.model.ProductEligibility
import com.fenletra.netbank.business.productorigination.model.Products
import com.fenletra.netbank.business.productorigination.model.TaxComplianceStatus
import com.fenletra.netbank.business.productorigination.model.Usage
import com.fenletra.netbank.data.productorigination.dto.AccountDto
import com.fenletra.netbank.data.productorigination.dto.AccountsDto
import com.fenletra.netbank.data.productorigination.dto.AddressDto
import com.fenletra.netbank.data.productorigination.dto.AddressesDto
import com.fenletra.netbank.data.productorigination.dto.CardPostalAddressDto
import com.fenletra.netbank.data.productorigination.dto.CardToLinkDto
import com.fenletra.netbank.data.productorigination.dto.InEligibilityDto
import com.fenletra.netbank.data.productorigination.dto.ProductApplicationDto
import com.fenletra.netbank.data.productorigination.dto.ProductApplicationsDto
import com.fenletra.netbank.data.productorigination.dto.ProductDto
import com.fenletra.netbank.data.productorigination.dto.ProductEligibilityDto
import com.fenletra.netbank.data.productorigination.dto.ProductsDto
import com.fenletra.netbank.data.productorigination.dto.TaxComplianceStatusResponseDto
import com.fenletra.netbank.data.productorigination.dto.UsageDto

fun Product.mapToDto(): ProductDto {
    // Throws IllegalStateException when salesProductId is null, so a product without one can never
    // be sent; the local non-null copy is what goes into the DTO.
    val salesProductId = checkNotNull(salesProductId)
    // Optional card postal address and card link stay null in the DTO instead of being converted.
    return ProductDto(
            salesProductId,
            isNewCustomer,
            debitMasterCardRequired,
            isSelfCertified,
            hasConcessionCard,
            cardPostalAddress?.mapToDto(),
            cardToLink?.mapToDto()
    )
}

/**
 * Each response message is converted to the model Message type, and a null message list becomes an
 * empty list, so the mapped Account never holds a null list.
 */
fun AccountDto.mapToModel(): Account {
    return Account(
            applicationNumber,
            applicationStatus,
            salesProductId,
            accountNumber,
            formattedAccountNumber,
            productCode,
            productName,
            messages?.map { it.mapToModel() } ?: emptyList()
    )
}

fun CardPostalAddress.mapToDto(): CardPostalAddressDto {
    return CardPostalAddressDto(
            line1,
            line2,
            suburb,
            state,
            postcode,
            country
    )
}

fun CardToLink.mapToDto(): CardToLinkDto {
    return CardToLinkDto(
            cardNumber,
            sequenceNumber,
            cardType,
            accountType
    )
}

fun Products.mapToDto(): ProductsDto {
    // Each product goes through Product.mapToDto, so a single product that lacks a sales product
    // id makes the whole conversion throw.
    return ProductsDto(products.map { it.mapToDto() })
}

/**
 * Only the first message's description is kept; a null or empty message list, or a null
 * description, yields an empty string.
 */
fun AccountsDto.mapToModel(): Accounts {
    return Accounts(
            accounts.map { it.mapToModel() },
            messages?.firstOrNull()?.description ?: ""
    )
}

fun ProductApplication.mapToDto(): ProductApplicationDto {
    return ProductApplicationDto(applicationNumber, salesProductId)
}

fun ProductApplications.mapToDto(): ProductApplicationsDto {
    return ProductApplicationsDto(applications.map { it.mapToDto() })
}

/**
 * Reasons stay null when absent instead of becoming an empty list, unlike the other lists in these
 * mappers, so consumers must handle null.
 */
fun ProductEligibilityDto.mapToModel(): ProductEligibility {
    return ProductEligibility(
            isProductEligible,
            ineligibilityReasons?.map { it.mapToModel() }
    )
}

fun InEligibilityDto.mapToModel(): InEligibility {
    return InEligibility(code, reason)
}

fun TaxComplianceStatusResponseDto.mapToModel(): TaxComplianceStatus {
    return TaxComplianceStatus(isTaxSelfCertified)
}

fun AddressesDto.mapToModel(): Addresses {
    // A null address list yields an Addresses holding an empty list.
    return Addresses(addresses?.map { it.mapToModel() } ?: emptyList())
}

fun AddressDto.mapToModel(): Address {
    return Address(
            ldmAddressId,
            line1,
            line2,
            countryCode,
            suburb,
            postCode,
            region,
            deliveryPointId,
            reedSolomonCode,
            returnedMail,
            usages?.map { it.mapToModel() } ?: emptyList()
    )
}

fun UsageDto.mapToModel(): Usage {
    // A null type maps to AddressType.Other. A non-null type must match a constant name exactly,
    // e.g. "Other", or valueOf throws IllegalArgumentException.
    return Usage(type?.let { AddressType.valueOf(it) } ?: AddressType.Other, startAt)
}

/**
 * Fully qualified names keep the service Message and the model Message apart, because both share
 * the simple name Message.
 */
fun Message.mapToModel(): com.fenletra.netbank.business.productorigination.model.Message {
    return com.fenletra.netbank.business.productorigination.model.Message(
            description,
            code,
            type
    )
}
