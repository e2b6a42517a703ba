package com.microblink.blinkid.entities.recognizers.blinkid.generic;

/**
 * <p>
 *  Enumeration of possible field types
 * </p>
 */
public enum FieldType {

    /**
     * Additional address information
     */
    AdditionalAddressInformation,
    /**
     * Additional name information
     */
    AdditionalNameInformation,
    /**
     * Additional optional address information
     */
    AdditionalOptionalAddressInformation,
    /**
     * Additional personal identification number
     */
    AdditionalPersonalIdNumber,
    /**
     * Address
     */
    Address,
    /**
     * Class effective date
     */
    ClassEffectiveDate,
    /**
     * Class expiry date
     */
    ClassExpiryDate,
    /**
     * Driver licence conditions
     */
    Conditions,
    /**
     * Date of birth
     */
    DateOfBirth,
    /**
     * Date of expiry
     */
    DateOfExpiry,
    /**
     * Date of issue
     */
    DateOfIssue,
    /**
     * Document additional number
     */
    DocumentAdditionalNumber,
    /**
     * Document additional optional number
     */
    DocumentOptionalAdditionalNumber,
    /**
     * Document number
     */
    DocumentNumber,
    /**
     * Employer information
     */
    Employer,
    /**
     * Driver licence endorsements
     */
    Endorsements,
    /**
     * Father's name
     */
    FathersName,
    /**
     * First name
     */
    FirstName,
    /**
     * Full name
     */
    FullName,
    /**
     * Issuing authority
     */
    IssuingAuthority,
    /**
     * Last name
     */
    LastName,
    /**
     * Licence type
     */
    LicenceType,
    /**
     * Localized name
     */
    LocalizedName,
    /**
     * Marital status
     */
    MaritalStatus,
    /**
     * Mother's name
     */
    MothersName,
    /**
     * Machine readable zone
     */
    Mrz,
    /**
     * Nationality
     */
    Nationality,
    /**
     * Personal identification number
     */
    PersonalIdNumber,
    /**
     * Place of birth
     */
    PlaceOfBirth,
    /**
     * Profession
     */
    Profession,
    /**
     * Race
     */
    Race,
    /**
     * Religion
     */
    Religion,
    /**
     * Residential status
     */
    ResidentialStatus,
    /**
     * Restrictions
     */
    Restrictions,
    /**
     * Sex
     */
    Sex,
    /**
     * Vehicle class
     */
    VehicleClass,
    /**
     * Blood type
     */
    BloodType,
    /**
     * Sponsor
     */
    Sponsor,
    /**
     * Visa type
     */
    VisaType,
    /**
     * Document subtype
     */
    DocumentSubtype,
    /**
     * Remarks
     */
    Remarks,
    /**
     * Residence permit type
     */
    ResidencePermitType,
    /**
     * Manufacturing Year of the vehicle
     */
    ManufacturingYear,
    /**
     * Vehicle type
     */
    VehicleType,
    /**
     * Date of birth of the dependent
     */
    DependentDateOfBirth,
    /**
     * Dependent sex
     */
    DependentSex,
    /**
     * Dependent document number
     */
    DependentDocumentNumber,
    /**
     * Dependent Full name
     */
    DependentFullName,
    /**
     * Eligibility category
     */
    EligibilityCategory,
    /**
     * Specific document validity
     */
    SpecificDocumentValidity
}
