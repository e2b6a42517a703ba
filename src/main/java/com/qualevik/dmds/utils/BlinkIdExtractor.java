/*
 * Converts BlinkID recognition results (multi-side, single-side, barcode, ID barcode, MRZ and
 * visual zone) into flat maps from readable labels to string values. Each public extract method
 * returns null for a null input. Otherwise it fills a new HashMap through addIfNotEmpty, which
 * drops null, empty and "none" values. Driver-licence details are flattened by the populate
 * helpers, and each vehicle class gets a numeric key suffix. Dates go through
 * DMDSDocumentUtils.dateToString. A later put with the same key replaces an earlier one, so the
 * order of calls in each method decides which value is kept.
 */
package com.qualevik.dmds.utils;

import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdMultiSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.BlinkIdSingleSideRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.DriverLicenseDetailedInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.StringResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.VehicleClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeDriverLicenseDetailedInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeResult;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.barcode.BarcodeVehicleClassInfo;
import com.microblink.blinkid.entities.recognizers.blinkid.generic.viz.VizResult;
import com.microblink.blinkid.entities.recognizers.blinkid.idbarcode.IdBarcodeRecognizer;
import com.microblink.blinkid.entities.recognizers.blinkid.mrtd.MrzResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stateless holder of static methods; nothing is cached between calls, so each call returns a map
 * owned by the caller.
 */
public class BlinkIdExtractor {

	/**
	 * A null StringResult adds nothing. Otherwise its toString text goes through the String
	 * overload, so an empty or "none" text is filtered the same way as a plain string.
	 */
	private static void addIfNotEmpty(Map<String,String> map, String key, StringResult stringResult){
		if (stringResult != null){	
			String value = stringResult.toString();
			addIfNotEmpty(map, key, value);
		}
	}
	
	/**
	 * Builds the map for a two-sided scan. The result's class info, driver-licence info and
	 * data-match result are dereferenced without null checks, so they must be present.
	 */
	public static Map<String,String> extractResults(BlinkIdMultiSideRecognizer.Result result) {
		if (result == null){
			return null;
		}
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Address Information", result.getAdditionalAddressInformation());
		addIfNotEmpty(dataMap, "Additional Name Information", result.getAdditionalNameInformation());
		addIfNotEmpty(dataMap, "Additional Optional Address Information", result.getAdditionalOptionalAddressInformation());
		addIfNotEmpty(dataMap, "Address", result.getAddress());
		// An age of -1 is skipped here. An age of 0 becomes "", which the String overload then
		// drops, so 0 is never stored either. Any other age, such as 34, is stored as "34".
		if (result.getAge() != -1){
			addIfNotEmpty(dataMap, "Age", (result.getAge() != 0) ? result.getAge() + "" : "");
		}
		// Stores the enum constant's name. A constant named NONE in any letter case is dropped by
		// the "none" filter in addIfNotEmpty, so an unknown country leaves no key.
		addIfNotEmpty(dataMap, "Class Info Country", result.getClassInfo().getCountry().name());
		addIfNotEmpty(dataMap, "Class Info Region", result.getClassInfo().getRegion().name());
		addIfNotEmpty(dataMap, "Class Info Type", result.getClassInfo().getType().name());
		// Whatever dateToString returns is filtered like any string; a null or empty return adds
		// no entry.
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(result.getDateOfBirth()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(result.getDateOfExpiry()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(result.getDateOfIssue()));
		addIfNotEmpty(dataMap, "Document Additional Number", result.getDocumentAdditionalNumber());
		addIfNotEmpty(dataMap, "Document Number", result.getDocumentNumber());
		addIfNotEmpty(dataMap, "Document Optional Additional Number", result.getDocumentOptionalAdditionalNumber());
		// This runs after the document dates. If the first vehicle class has an expiry date, its
		// unsuffixed "Date Of Expiry" key replaces the value stored from the document's expiry
		// date above.
		populateDriverLicensesData(dataMap, result.getDriverLicenseDetailedInfo());
		addIfNotEmpty(dataMap, "Employer", result.getEmployer());
		addIfNotEmpty(dataMap, "Fathers Name", result.getFathersName());
		addIfNotEmpty(dataMap, "Given Names", result.getFirstName());
		addIfNotEmpty(dataMap, "Surname And Given Names", result.getFullName());
		addIfNotEmpty(dataMap, "Issuer Authority", result.getIssuingAuthority());
		addIfNotEmpty(dataMap, "Surname", result.getLastName());
		addIfNotEmpty(dataMap, "Localized Name", result.getLocalizedName());
		addIfNotEmpty(dataMap, "Marital Status", result.getMaritalStatus());
		addIfNotEmpty(dataMap, "Mothers Name", result.getMothersName());
		addIfNotEmpty(dataMap, "Nationality", result.getNationality());
		addIfNotEmpty(dataMap, "Personal Id Number", result.getPersonalIdNumber());
		addIfNotEmpty(dataMap, "Place Of Birth", result.getPlaceOfBirth());
		addIfNotEmpty(dataMap, "Profession", result.getProfession());
		addIfNotEmpty(dataMap, "Race", result.getRace());
		addIfNotEmpty(dataMap, "Religion", result.getReligion());
		addIfNotEmpty(dataMap, "Residential Status", result.getResidentialStatus());
		addIfNotEmpty(dataMap, "Sex", result.getSex());
		// The two flags below always produce non-empty text ("true"/"false" and one of three
		// data-match labels). The guard keeps a scan with no extracted fields as an empty map
		// instead of one that holds only flags.
		if (!dataMap.isEmpty()){
			addIfNotEmpty(dataMap, "Valid Until Permanent", result.isDateOfExpiryPermanent() + "");
			addIfNotEmpty(dataMap, "Document Data Match", parseDocumentDataMatch(result));
		}
		
		return dataMap;
	}
	
	/**
	 * Central filter for every entry. A null value, "" or "none"/"NONE"/"None" is skipped. Any
	 * other value is put as is and overwrites an existing entry under the same key.
	 */
	private static void addIfNotEmpty(Map<String, String> map, String key, String value){
		if (value != null){
			if (!value.isEmpty() && !value.equalsIgnoreCase("none")){
				map.put(key, value);
			}
		}
	}
	
	/**
	 * Same field order and keys as the multi-side overload, minus the data-match entry. The
	 * expiry-permanent flag comes from getDateOfExpiryPermanent here, not isDateOfExpiryPermanent.
	 */
	public static Map<String,String> extractResults(BlinkIdSingleSideRecognizer.Result result){
		if (result == null){
			return null;
		}
		
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Address Information", result.getAdditionalAddressInformation());
		addIfNotEmpty(dataMap, "Additional Name Information", result.getAdditionalNameInformation());
		addIfNotEmpty(dataMap, "Additional Optional Address Information", result.getAdditionalOptionalAddressInformation());
		addIfNotEmpty(dataMap, "Address", result.getAddress());
		if (result.getAge() != -1){
			addIfNotEmpty(dataMap, "Age", (result.getAge() != 0) ? result.getAge() + "" : "");
		}
		addIfNotEmpty(dataMap, "Class Info Country", result.getClassInfo().getCountry().name());
		addIfNotEmpty(dataMap, "Class Info Region", result.getClassInfo().getRegion().name());
		addIfNotEmpty(dataMap, "Class Info Type", result.getClassInfo().getType().name());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(result.getDateOfBirth()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(result.getDateOfExpiry()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(result.getDateOfIssue()));
		addIfNotEmpty(dataMap, "Document Additional Number", result.getDocumentAdditionalNumber());
		addIfNotEmpty(dataMap, "Document Number", result.getDocumentNumber());
		addIfNotEmpty(dataMap, "Document Optional Additional Number", result.getDocumentOptionalAdditionalNumber());
		populateDriverLicensesData(dataMap, result.getDriverLicenseDetailedInfo());
		addIfNotEmpty(dataMap, "Employer", result.getEmployer());
		addIfNotEmpty(dataMap, "Fathers Name", result.getFathersName());
		addIfNotEmpty(dataMap, "Given Names", result.getFirstName());
		addIfNotEmpty(dataMap, "Surname And Given Names", result.getFullName());
		addIfNotEmpty(dataMap, "Issuer Authority", result.getIssuingAuthority());
		addIfNotEmpty(dataMap, "Surname", result.getLastName());
		addIfNotEmpty(dataMap, "Localized Name", result.getLocalizedName());
		addIfNotEmpty(dataMap, "Marital Status", result.getMaritalStatus());
		addIfNotEmpty(dataMap, "Mothers Name", result.getMothersName());
		addIfNotEmpty(dataMap, "Nationality", result.getNationality());
		addIfNotEmpty(dataMap, "Personal Id Number", result.getPersonalIdNumber());
		addIfNotEmpty(dataMap, "Place Of Birth", result.getPlaceOfBirth());
		addIfNotEmpty(dataMap, "Profession", result.getProfession());
		addIfNotEmpty(dataMap, "Race", result.getRace());
		addIfNotEmpty(dataMap, "Religion", result.getReligion());
		addIfNotEmpty(dataMap, "Residential Status", result.getResidentialStatus());
		addIfNotEmpty(dataMap, "Sex", result.getSex());
		// As in the multi-side path, the boolean flag is added only when some real field was
		// found, so an empty scan stays an empty map.
		if (!dataMap.isEmpty()){
			addIfNotEmpty(dataMap, "Valid Until Permanent", result.getDateOfExpiryPermanent() + "");
		}
		
		return dataMap;
	}
	
	/**
	 * Maps a barcode result. It has no age field, and it uses address-part keys such as "Address
	 * City" and "Address Street" alongside the plain "Address". getBarcodeType() and
	 * getDriverLicenseDetailedInfo() are dereferenced without null checks.
	 */
	public static Map<String,String> extractBarcodeData(BarcodeResult barcodeResult){
		if (barcodeResult == null){
			return null;
		}
		
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Name Information", barcodeResult.getAdditionalNameInformation());
		addIfNotEmpty(dataMap, "Address", barcodeResult.getAddress());
		// The barcode type is stored by enum name, so a constant named NONE is filtered out like
		// any "none" text.
		addIfNotEmpty(dataMap, "Barcode Type", barcodeResult.getBarcodeType().name());
		addIfNotEmpty(dataMap, "Address City", barcodeResult.getCity());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(barcodeResult.getDateOfBirth()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(barcodeResult.getDateOfExpiry()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(barcodeResult.getDateOfIssue()));
		addIfNotEmpty(dataMap, "Document Additional Number", barcodeResult.getDocumentAdditionalNumber());
		addIfNotEmpty(dataMap, "Document Number", barcodeResult.getDocumentNumber());
		// Runs after the barcode's own dates. A first vehicle class with an expiry date therefore
		// overwrites the "Date Of Expiry" stored just above.
		populateBarcodeDriverLicensesData(dataMap, barcodeResult.getDriverLicenseDetailedInfo());	// Drivers Licence Data
		addIfNotEmpty(dataMap, "Employer", barcodeResult.getEmployer());
		addIfNotEmpty(dataMap, "Given Names", barcodeResult.getFirstName());
		addIfNotEmpty(dataMap, "Surname And Given Names", barcodeResult.getFullName());
		addIfNotEmpty(dataMap, "Issuer Authority", barcodeResult.getIssuingAuthority());
		addIfNotEmpty(dataMap, "Address Jurisdiction Code", barcodeResult.getJurisdiction());
		addIfNotEmpty(dataMap, "Surname", barcodeResult.getLastName());
		addIfNotEmpty(dataMap, "Marital Status", barcodeResult.getMaritalStatus());
		addIfNotEmpty(dataMap, "Middle Name", barcodeResult.getMiddleName());
		addIfNotEmpty(dataMap, "Nationality", barcodeResult.getNationality());
		// The key here is "Personal Number", while the two recognizer overloads use "Personal Id
		// Number" for the same getter. Callers merging maps must handle both keys.
		addIfNotEmpty(dataMap, "Personal Number", barcodeResult.getPersonalIdNumber());
		addIfNotEmpty(dataMap, "Place Of Birth", barcodeResult.getPlaceOfBirth());
		addIfNotEmpty(dataMap, "Address Postal Code", barcodeResult.getPostalCode());
		addIfNotEmpty(dataMap, "Profession", barcodeResult.getProfession());
		addIfNotEmpty(dataMap, "Race", barcodeResult.getRace());
		addIfNotEmpty(dataMap, "Religion", barcodeResult.getReligion());
		addIfNotEmpty(dataMap, "Residential Status", barcodeResult.getResidentialStatus());
		addIfNotEmpty(dataMap, "Sex", barcodeResult.getSex());
		addIfNotEmpty(dataMap, "Address Street", barcodeResult.getStreet());
		
		return dataMap;
	}
	
	/**
	 * Maps an ID-barcode result. Licence data comes from this result's own getters ("DL Endorsed",
	 * "DL Restriction Code", "DL Class") rather than from a detailed-info object. There are no
	 * per-vehicle-class keys.
	 */
	public static Map<String,String> extractIdBarcodeResults(IdBarcodeRecognizer.Result idBarcodeResult){
		if (idBarcodeResult == null){
			return null;
		}
		
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Name Information", idBarcodeResult.getAdditionalNameInformation());
		addIfNotEmpty(dataMap, "Address", idBarcodeResult.getAddress());
		// Same age rule as the other paths: -1 is skipped, 0 is turned into "" and dropped, and
		// any other value is stored as decimal text.
		if (idBarcodeResult.getAge() != -1){
			addIfNotEmpty(dataMap, "Age", (idBarcodeResult.getAge() != 0) ? idBarcodeResult.getAge() + "" : "");
		}
		addIfNotEmpty(dataMap, "Barcode Type", idBarcodeResult.getBarcodeType().name());
		addIfNotEmpty(dataMap, "Address City", idBarcodeResult.getCity());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(idBarcodeResult.getDateOfBirth()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(idBarcodeResult.getDateOfExpiry()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(idBarcodeResult.getDateOfIssue()));
		addIfNotEmpty(dataMap, "Document Additional Number", idBarcodeResult.getDocumentAdditionalNumber());
		addIfNotEmpty(dataMap, "Document Number", idBarcodeResult.getDocumentNumber());
		// getDocumentType() is dereferenced directly and must not be null. Its enum name is
		// filtered like any other string.
		addIfNotEmpty(dataMap, "Document Type", idBarcodeResult.getDocumentType().name());
		addIfNotEmpty(dataMap, "Employer", idBarcodeResult.getEmployer());
		addIfNotEmpty(dataMap, "DL Endorsed", idBarcodeResult.getEndorsements());
		addIfNotEmpty(dataMap, "Given Names", idBarcodeResult.getFirstName());
		addIfNotEmpty(dataMap, "Surname And Given Names", idBarcodeResult.getFullName());
		addIfNotEmpty(dataMap, "Issuer Authority", idBarcodeResult.getIssuingAuthority());
		addIfNotEmpty(dataMap, "Address Jurisdiction Code", idBarcodeResult.getJurisdiction());
		addIfNotEmpty(dataMap, "Surname", idBarcodeResult.getLastName());
		addIfNotEmpty(dataMap, "Marital Status", idBarcodeResult.getMaritalStatus());
		addIfNotEmpty(dataMap, "Middle Name", idBarcodeResult.getMiddleName());
		addIfNotEmpty(dataMap, "Nationality", idBarcodeResult.getNationality());
		addIfNotEmpty(dataMap, "Personal Number", idBarcodeResult.getPersonalIdNumber());
		addIfNotEmpty(dataMap, "Place Of Birth", idBarcodeResult.getPlaceOfBirth());
		addIfNotEmpty(dataMap, "Address Postal Code", idBarcodeResult.getPostalCode());
		addIfNotEmpty(dataMap, "Profession", idBarcodeResult.getProfession());
		addIfNotEmpty(dataMap, "Race", idBarcodeResult.getRace());
		addIfNotEmpty(dataMap, "Religion", idBarcodeResult.getReligion());
		addIfNotEmpty(dataMap, "Residential Status", idBarcodeResult.getResidentialStatus());
		addIfNotEmpty(dataMap, "DL Restriction Code", idBarcodeResult.getRestrictions());
		addIfNotEmpty(dataMap, "Sex", idBarcodeResult.getSex());
		addIfNotEmpty(dataMap, "Address Street", idBarcodeResult.getStreet());
		addIfNotEmpty(dataMap, "DL Class", idBarcodeResult.getVehicleClass());
		addIfNotEmpty(dataMap, "Barcode Data", idBarcodeResult.getStringData());
		// Boolean.toString always yields "true" or "false", so this key is always present. Unlike
		// the recognizer maps, this map is therefore never empty, even when no other field was
		// read.
		addIfNotEmpty(dataMap, "uncertainData", Boolean.toString(idBarcodeResult.isUncertain()));
		// Arrays.toString renders the bytes as bracketed decimals, for example bytes 65, 66 become
		// "[65, 66]". A null array becomes the text "null". That text passes the filter, so the
		// key is always present.
		addIfNotEmpty(dataMap, "rawBarcodeData", Arrays.toString(idBarcodeResult.getRawData()));
		
		return dataMap;
	}
	
	/**
	 * Returns null both for a null input and for an MRZ that was not parsed. Callers cannot tell
	 * the two cases apart from the return value alone.
	 */
	public static Map<String,String> extractMrzData(MrzResult mrzResult){
		if (mrzResult == null){
			return null;
		}
		if (!mrzResult.isMrzParsed()){
			return null;
		}
		Map<String, String> dataMap = new HashMap<String, String>();
		
		// Same age rule as the other extractors: -1 skipped, 0 dropped through the empty-string
		// filter.
		if (mrzResult.getAge() != -1){
			addIfNotEmpty(dataMap, "Age", (mrzResult.getAge() != 0) ? mrzResult.getAge() + "" : "");
		}
		addIfNotEmpty(dataMap, "Alien Number", mrzResult.getAlienNumber());
		addIfNotEmpty(dataMap, "Application Receipt Number", mrzResult.getApplicationReceiptNumber());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(mrzResult.getDateOfBirth()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(mrzResult.getDateOfExpiry()));
		addIfNotEmpty(dataMap, "Document Class Code", mrzResult.getDocumentCode());
		addIfNotEmpty(dataMap, "Document Number", mrzResult.getDocumentNumber());
		// getDocumentType() is dereferenced without a check. Its enum name is stored unless it
		// reads "none" in any case.
		addIfNotEmpty(dataMap, "Document Type", mrzResult.getDocumentType().name());
		addIfNotEmpty(dataMap, "Sex", mrzResult.getGender());
		addIfNotEmpty(dataMap, "Immigrant Case Number", mrzResult.getImmigrantCaseNumber());
		addIfNotEmpty(dataMap, "Issuing State Code", mrzResult.getIssuer());
		addIfNotEmpty(dataMap, "Issuer Name", mrzResult.getIssuerName());
		addIfNotEmpty(dataMap, "MRZ Strings", mrzResult.getMrzText());
		addIfNotEmpty(dataMap, "Nationality", mrzResult.getNationality());
		addIfNotEmpty(dataMap, "Nationality Name", mrzResult.getNationalityName());
		addIfNotEmpty(dataMap, "opt1", mrzResult.getOpt1());
		addIfNotEmpty(dataMap, "opt2", mrzResult.getOpt2());
		// The MRZ primary identifier is filed under "Surname" and the secondary identifier under
		// "Given Names", matching the keys the other extractors use for last and first names.
		addIfNotEmpty(dataMap, "Surname", mrzResult.getPrimaryId());
		addIfNotEmpty(dataMap, "Sanitized Document Class Code", mrzResult.getSanitizedDocumentCode());
		addIfNotEmpty(dataMap, "Sanitized Document Number", mrzResult.getSanitizedDocumentNumber());
		addIfNotEmpty(dataMap, "Sanitized Issuing State Code", mrzResult.getSanitizedIssuer());
		addIfNotEmpty(dataMap, "Sanitized Nationality", mrzResult.getSanitizedNationality());
		addIfNotEmpty(dataMap, "Sanitized opt1", mrzResult.getSanitizedOpt1());
		addIfNotEmpty(dataMap, "Sanitized opt2", mrzResult.getSanitizedOpt2());
		addIfNotEmpty(dataMap, "Given Names", mrzResult.getSecondaryId());
		// The early return above means this is always "true" whenever a map is returned.
		addIfNotEmpty(dataMap, "Mrz Parsed", String.valueOf(mrzResult.isMrzParsed()));
		addIfNotEmpty(dataMap, "Mrz Verified", String.valueOf(mrzResult.isMrzVerified()));
		
		return dataMap;
	}
	
	/**
	 * Maps the visual-zone part of a scan with the same filtering and field order as the
	 * recognizer overloads. It also adds "Personal Additional Number", and it uses the key
	 * "Personal Number" rather than "Personal Id Number".
	 */
	public static Map<String, String> extractVisualData(VizResult result) {
		if (result == null){
			return null;
		}
		
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Address Information", result.getAdditionalAddressInformation());
		addIfNotEmpty(dataMap, "Additional Name Information", result.getAdditionalNameInformation());
		addIfNotEmpty(dataMap, "Additional Optional Address Information", result.getAdditionalOptionalAddressInformation());
		addIfNotEmpty(dataMap, "Personal Additional Number", result.getAdditionalPersonalIdNumber());
		addIfNotEmpty(dataMap, "Address", result.getAddress());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(result.getDateOfBirth()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(result.getDateOfExpiry()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(result.getDateOfIssue()));
		addIfNotEmpty(dataMap, "Document Additional Number", result.getDocumentAdditionalNumber());
		addIfNotEmpty(dataMap, "Document Number", result.getDocumentNumber());
		addIfNotEmpty(dataMap, "Document Optional Additional Number", result.getDocumentOptionalAdditionalNumber());
		// As in the other paths, a first vehicle class with an expiry date replaces the "Date Of
		// Expiry" stored from the document above.
		populateDriverLicensesData(dataMap, result.getDriverLicenseDetailedInfo());
		addIfNotEmpty(dataMap, "Employer", result.getEmployer());
		addIfNotEmpty(dataMap, "Fathers Name", result.getFathersName());
		addIfNotEmpty(dataMap, "Given Names", result.getFirstName());
		addIfNotEmpty(dataMap, "Surname And Given Names", result.getFullName());
		addIfNotEmpty(dataMap, "Issuer Authority", result.getIssuingAuthority());
		addIfNotEmpty(dataMap, "Surname", result.getLastName());
		addIfNotEmpty(dataMap, "Localized Name", result.getLocalizedName());
		addIfNotEmpty(dataMap, "Marital Status", result.getMaritalStatus());
		addIfNotEmpty(dataMap, "Mothers Name", result.getMothersName());
		addIfNotEmpty(dataMap, "Nationality", result.getNationality());
		addIfNotEmpty(dataMap, "Personal Number", result.getPersonalIdNumber());
		addIfNotEmpty(dataMap, "Place Of Birth", result.getPlaceOfBirth());
		addIfNotEmpty(dataMap, "Profession", result.getProfession());
		addIfNotEmpty(dataMap, "Race", result.getRace());
		addIfNotEmpty(dataMap, "Religion", result.getReligion());
		addIfNotEmpty(dataMap, "Residential Status", result.getResidentialStatus());
		addIfNotEmpty(dataMap, "Sex", result.getSex());
		// The flag is added only when at least one real field was found, so an empty visual zone
		// still yields an empty map.
		if (!dataMap.isEmpty()){
			addIfNotEmpty(dataMap, "Valid Until Permanent", result.isDateOfExpiryPermanent() + "");
		}
		
		return dataMap;
	}
	
	/**
	 * Turns the whole-document data-match state into one of three fixed labels. Success and Failed
	 * get their own labels. Every other state falls through to "Data Match Not Performed", so a
	 * new state added to the enum also lands there.
	 */
	private static String parseDocumentDataMatch(BlinkIdMultiSideRecognizer.Result result){
		switch(result.getDataMatchResult().getStateForWholeDocument()){
			case Success:
				return "Data Match Success";
			case Failed:
				return "Data Match Failed";
			default:
				return "Data Match Not Performed";
		}
	}
	
	/**
	 * When the detailed info reports itself empty, nothing is added. Otherwise the four
	 * licence-level strings are added first, then one group of keys for each vehicle class in list
	 * order. The info object itself is dereferenced without a null check.
	 */
	private static void populateBarcodeDriverLicensesData(Map<String, String> dataMap, BarcodeDriverLicenseDetailedInfo driverLicenseDetailedInfo) {
		if (!driverLicenseDetailedInfo.isEmpty()){
			addIfNotEmpty(dataMap, "Conditions", driverLicenseDetailedInfo.getConditions());
			addIfNotEmpty(dataMap, "DL Endorsed", driverLicenseDetailedInfo.getEndorsedVehicleClasses());
			addIfNotEmpty(dataMap, "DL Restriction Code", driverLicenseDetailedInfo.getRestrictions());
			addIfNotEmpty(dataMap, "DL Class", driverLicenseDetailedInfo.getVehicleClass());
			// The suffix comes from the loop position. The first class gets no suffix and later
			// ones get " 1", " 2", and so on. For three classes this gives "Vehicle Class",
			// "Vehicle Class 1" and "Vehicle Class 2".
			int count = 0;
			for (BarcodeVehicleClassInfo vehicleClassInfo : driverLicenseDetailedInfo.getVehicleClassesInfo()) {
				populateBarcodeVehicleClassData(dataMap, ((count == 0) ? "" : " " + count), vehicleClassInfo);
				count ++;
			}
		}
	}

	/**
	 * Appends the given suffix to each of the four keys. With an empty suffix, "Date Of Expiry" is
	 * the same key as the document-level expiry and replaces it.
	 */
	private static void populateBarcodeVehicleClassData(Map<String, String> dataMap, String index, BarcodeVehicleClassInfo vehicleClassInfo) {
		addIfNotEmpty(dataMap, "Effective Date"+index, DMDSDocumentUtils.dateToString(vehicleClassInfo.getEffectiveDate()));
		addIfNotEmpty(dataMap, "Date Of Expiry"+index, DMDSDocumentUtils.dateToString(vehicleClassInfo.getExpiryDate()));
		addIfNotEmpty(dataMap, "Licence Type"+index, vehicleClassInfo.getLicenceType());
		addIfNotEmpty(dataMap, "Vehicle Class"+index, vehicleClassInfo.getVehicleClass());
	}
	
	/**
	 * Same flattening as the barcode variant, but for the licence info read from the document
	 * image. The empty check, key names and suffix scheme are identical, so both sources produce
	 * matching keys.
	 */
	private static void populateDriverLicensesData(Map<String, String> dataMap, DriverLicenseDetailedInfo result) {
		if (!result.isEmpty()){
			addIfNotEmpty(dataMap, "Conditions", result.getConditions());
			addIfNotEmpty(dataMap, "DL Endorsed", result.getEndorsedVehicleClasses());
			addIfNotEmpty(dataMap, "DL Restriction Code", result.getRestrictions());
			addIfNotEmpty(dataMap, "DL Class", result.getVehicleClass());
			// The counter gives the first vehicle class unsuffixed keys and numbers the rest from
			// 1. The second class therefore writes "Licence Type 1", not "Licence Type 2".
			int count = 0;
			for (VehicleClassInfo vehicleClassInfo : result.getVehicleClassesInfo()) {
				populateVehicleClassData(dataMap, ((count == 0) ? "" : " " + count), vehicleClassInfo);
				count ++;
			}
		}
	}

	/**
	 * Each date is converted with dateToString before filtering, so a missing effective or expiry
	 * date adds no key for that class.
	 */
	private static void populateVehicleClassData(Map<String, String> dataMap, String index, VehicleClassInfo vehicleClassInfo) {
		addIfNotEmpty(dataMap, "Effective Date"+index, DMDSDocumentUtils.dateToString(vehicleClassInfo.getEffectiveDate()));
		addIfNotEmpty(dataMap, "Date Of Expiry"+index, DMDSDocumentUtils.dateToString(vehicleClassInfo.getExpiryDate()));
		addIfNotEmpty(dataMap, "Licence Type"+index, vehicleClassInfo.getLicenceType());
		addIfNotEmpty(dataMap, "Vehicle Class"+index, vehicleClassInfo.getVehicleClass());
	}
}
