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
 * Stateless helpers that flatten recognizer results into display-keyed string maps. Keys are
 * shared between sources, so on a clash the last write wins.
 */
public class BlinkIdExtractor {

	/**
	 * Unwraps a StringResult through toString() and applies the same null, empty and "none"
	 * filter. A null StringResult adds nothing.
	 */
	private static void addIfNotEmpty(Map<String,String> map, String key, StringResult stringResult){
		if (stringResult != null){	
			String value = stringResult.toString();
			addIfNotEmpty(map, key, value);
		}
	}
	
	/**
	 * Returns null only for a null result. Otherwise it returns a map with absent fields left out.
	 * This overload alone adds the document data match outcome.
	 */
	public static Map<String,String> extractResults(BlinkIdMultiSideRecognizer.Result result) {
		if (result == null){
			return null;
		}
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Address Information", result.r());
		addIfNotEmpty(dataMap, "Additional Name Information", result.s());
		addIfNotEmpty(dataMap, "Additional Optional Address Information", result.t());
		addIfNotEmpty(dataMap, "Address", result.u());
		// -1 skips the age. 0 is turned into "" so the filter drops it too, which means only a
		// non-zero age is stored. For example, 34 is stored as "34".
		if (result.v() != -1){
			addIfNotEmpty(dataMap, "Age", (result.v() != 0) ? result.v() + "" : "");
		}
		// Each enum name() is stored as text. NONE values are dropped by the "none" filter.
		addIfNotEmpty(dataMap, "Class Info Country", result.D().a().name());
		addIfNotEmpty(dataMap, "Class Info Region", result.D().c().name());
		addIfNotEmpty(dataMap, "Class Info Type", result.D().d().name());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(result.F()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(result.H()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(result.J()));
		addIfNotEmpty(dataMap, "Document Additional Number", result.K());
		addIfNotEmpty(dataMap, "Document Number", result.M());
		addIfNotEmpty(dataMap, "Document Optional Additional Number", result.N());
		// Runs after the document dates, so a first vehicle class expiry replaces the "Date Of
		// Expiry" set above. Moving this call above the dates would reverse which value survives.
		populateDriverLicensesData(dataMap, result.O());
		addIfNotEmpty(dataMap, "Employer", result.P());
		addIfNotEmpty(dataMap, "Fathers Name", result.S());
		addIfNotEmpty(dataMap, "Given Names", result.T());
		addIfNotEmpty(dataMap, "Surname And Given Names", result.a0());
		addIfNotEmpty(dataMap, "Issuer Authority", result.b0());
		addIfNotEmpty(dataMap, "Surname", result.d0());
		addIfNotEmpty(dataMap, "Localized Name", result.f0());
		addIfNotEmpty(dataMap, "Marital Status", result.g0());
		addIfNotEmpty(dataMap, "Mothers Name", result.h0());
		addIfNotEmpty(dataMap, "Nationality", result.j0());
		addIfNotEmpty(dataMap, "Personal Id Number", result.k0());
		addIfNotEmpty(dataMap, "Place Of Birth", result.l0());
		addIfNotEmpty(dataMap, "Profession", result.m0());
		addIfNotEmpty(dataMap, "Race", result.n0());
		addIfNotEmpty(dataMap, "Religion", result.q0());
		addIfNotEmpty(dataMap, "Residential Status", result.r0());
		addIfNotEmpty(dataMap, "Sex", result.s0());
		// These entries always produce a non-empty string, so adding them unconditionally would
		// make an unreadable result look populated. Guarding on isEmpty() keeps a result with no
		// extracted fields as an empty map. This block must stay after all field extraction for
		// the check to mean that.
		if (!dataMap.isEmpty()){
			// A boolean joined with "" becomes "true" or "false". Neither is filtered, so the key
			// is always present once the guard passes.
			addIfNotEmpty(dataMap, "Valid Until Permanent", result.t0() + "");
			addIfNotEmpty(dataMap, "Document Data Match", parseDocumentDataMatch(result));
		}
		
		return dataMap;
	}
	
	/**
	 * Central filter for every field. It drops null, "" and any value equal to "none" ignoring
	 * case. So an enum whose name() is NONE never reaches the map, and a caller that wants an
	 * empty marker must not rely on this method.
	 */
	private static void addIfNotEmpty(Map<String, String> map, String key, String value){
		if (value != null){
			if (!value.isEmpty() && !value.equalsIgnoreCase("none")){
				map.put(key, value);
			}
		}
	}
	
	/**
	 * Same field set as the multi-side overload, with different getters and no data match entry.
	 * It returns null only for a null result.
	 */
	public static Map<String,String> extractResults(BlinkIdSingleSideRecognizer.Result result){
		if (result == null){
			return null;
		}
		
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Address Information", result.r());
		addIfNotEmpty(dataMap, "Additional Name Information", result.s());
		addIfNotEmpty(dataMap, "Additional Optional Address Information", result.t());
		addIfNotEmpty(dataMap, "Address", result.v());
		if (result.w() != -1){
			addIfNotEmpty(dataMap, "Age", (result.w() != 0) ? result.w() + "" : "");
		}
		addIfNotEmpty(dataMap, "Class Info Country", result.B().a().name());
		addIfNotEmpty(dataMap, "Class Info Region", result.B().c().name());
		addIfNotEmpty(dataMap, "Class Info Type", result.B().d().name());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(result.C()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(result.D()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(result.E()));
		addIfNotEmpty(dataMap, "Document Additional Number", result.F());
		addIfNotEmpty(dataMap, "Document Number", result.H());
		addIfNotEmpty(dataMap, "Document Optional Additional Number", result.J());
		populateDriverLicensesData(dataMap, result.K());
		addIfNotEmpty(dataMap, "Employer", result.M());
		addIfNotEmpty(dataMap, "Fathers Name", result.O());
		addIfNotEmpty(dataMap, "Given Names", result.P());
		addIfNotEmpty(dataMap, "Surname And Given Names", result.R());
		addIfNotEmpty(dataMap, "Issuer Authority", result.T());
		addIfNotEmpty(dataMap, "Surname", result.U());
		addIfNotEmpty(dataMap, "Localized Name", result.V());
		addIfNotEmpty(dataMap, "Marital Status", result.W());
		addIfNotEmpty(dataMap, "Mothers Name", result.X());
		addIfNotEmpty(dataMap, "Nationality", result.Z());
		addIfNotEmpty(dataMap, "Personal Id Number", result.a0());
		addIfNotEmpty(dataMap, "Place Of Birth", result.b0());
		addIfNotEmpty(dataMap, "Profession", result.d0());
		addIfNotEmpty(dataMap, "Race", result.f0());
		addIfNotEmpty(dataMap, "Religion", result.h0());
		addIfNotEmpty(dataMap, "Residential Status", result.i0());
		addIfNotEmpty(dataMap, "Sex", result.j0());
		// Keeps a result with no extracted fields as an empty map, because the boolean string
		// would never be filtered.
		if (!dataMap.isEmpty()){
			addIfNotEmpty(dataMap, "Valid Until Permanent", result.l0() + "");
		}
		
		return dataMap;
	}
	
	/**
	 * No age and no validity flag are produced here. It returns null for a null input, and
	 * otherwise a map possibly left empty.
	 */
	public static Map<String,String> extractBarcodeData(BarcodeResult barcodeResult){
		if (barcodeResult == null){
			return null;
		}
		
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Name Information", barcodeResult.a());
		addIfNotEmpty(dataMap, "Address", barcodeResult.b());
		// name() of the enum. A NONE constant is dropped by the "none" filter.
		addIfNotEmpty(dataMap, "Barcode Type", barcodeResult.c().name());
		addIfNotEmpty(dataMap, "Address City", barcodeResult.d());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(barcodeResult.e()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(barcodeResult.f()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(barcodeResult.g()));
		addIfNotEmpty(dataMap, "Document Additional Number", barcodeResult.h());
		addIfNotEmpty(dataMap, "Document Number", barcodeResult.i());
		// Runs after the dates above, so a first vehicle class expiry replaces the barcode "Date
		// Of Expiry".
		populateBarcodeDriverLicensesData(dataMap, barcodeResult.j());	// Drivers Licence Data
		addIfNotEmpty(dataMap, "Employer", barcodeResult.k());
		addIfNotEmpty(dataMap, "Given Names", barcodeResult.l());
		addIfNotEmpty(dataMap, "Surname And Given Names", barcodeResult.m());
		addIfNotEmpty(dataMap, "Issuer Authority", barcodeResult.n());
		addIfNotEmpty(dataMap, "Address Jurisdiction Code", barcodeResult.o());
		addIfNotEmpty(dataMap, "Surname", barcodeResult.p());
		addIfNotEmpty(dataMap, "Marital Status", barcodeResult.q());
		addIfNotEmpty(dataMap, "Middle Name", barcodeResult.r());
		addIfNotEmpty(dataMap, "Nationality", barcodeResult.s());
		addIfNotEmpty(dataMap, "Personal Number", barcodeResult.t());
		addIfNotEmpty(dataMap, "Place Of Birth", barcodeResult.u());
		addIfNotEmpty(dataMap, "Address Postal Code", barcodeResult.v());
		addIfNotEmpty(dataMap, "Profession", barcodeResult.w());
		addIfNotEmpty(dataMap, "Race", barcodeResult.x());
		addIfNotEmpty(dataMap, "Religion", barcodeResult.y());
		addIfNotEmpty(dataMap, "Residential Status", barcodeResult.z());
		addIfNotEmpty(dataMap, "Sex", barcodeResult.A());
		addIfNotEmpty(dataMap, "Address Street", barcodeResult.B());
		
		return dataMap;
	}
	
	/**
	 * Unlike the other extractors, this one always adds "uncertainData" and "rawBarcodeData", so
	 * its map is never empty for a non-null input.
	 */
	public static Map<String,String> extractIdBarcodeResults(IdBarcodeRecognizer.Result idBarcodeResult){
		if (idBarcodeResult == null){
			return null;
		}
		
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Name Information", idBarcodeResult.r());
		addIfNotEmpty(dataMap, "Address", idBarcodeResult.s());
		if (idBarcodeResult.t() != -1){
			addIfNotEmpty(dataMap, "Age", (idBarcodeResult.t() != 0) ? idBarcodeResult.t() + "" : "");
		}
		// name() of the enum. A NONE value is dropped by the "none" filter.
		addIfNotEmpty(dataMap, "Barcode Type", idBarcodeResult.u().name());
		addIfNotEmpty(dataMap, "Address City", idBarcodeResult.v());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(idBarcodeResult.w()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(idBarcodeResult.x()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(idBarcodeResult.y()));
		addIfNotEmpty(dataMap, "Document Additional Number", idBarcodeResult.A());
		addIfNotEmpty(dataMap, "Document Number", idBarcodeResult.B());
		addIfNotEmpty(dataMap, "Document Type", idBarcodeResult.C().name());
		addIfNotEmpty(dataMap, "Employer", idBarcodeResult.D());
		// Written directly from the result here rather than through the licence helper. No vehicle
		// class keys come from this method.
		addIfNotEmpty(dataMap, "DL Endorsed", idBarcodeResult.E());
		addIfNotEmpty(dataMap, "Given Names", idBarcodeResult.F());
		addIfNotEmpty(dataMap, "Surname And Given Names", idBarcodeResult.H());
		addIfNotEmpty(dataMap, "Issuer Authority", idBarcodeResult.J());
		addIfNotEmpty(dataMap, "Address Jurisdiction Code", idBarcodeResult.K());
		addIfNotEmpty(dataMap, "Surname", idBarcodeResult.M());
		addIfNotEmpty(dataMap, "Marital Status", idBarcodeResult.N());
		addIfNotEmpty(dataMap, "Middle Name", idBarcodeResult.O());
		addIfNotEmpty(dataMap, "Nationality", idBarcodeResult.P());
		addIfNotEmpty(dataMap, "Personal Number", idBarcodeResult.R());
		addIfNotEmpty(dataMap, "Place Of Birth", idBarcodeResult.S());
		addIfNotEmpty(dataMap, "Address Postal Code", idBarcodeResult.T());
		addIfNotEmpty(dataMap, "Profession", idBarcodeResult.U());
		addIfNotEmpty(dataMap, "Race", idBarcodeResult.V());
		addIfNotEmpty(dataMap, "Religion", idBarcodeResult.X());
		addIfNotEmpty(dataMap, "Residential Status", idBarcodeResult.Y());
		addIfNotEmpty(dataMap, "DL Restriction Code", idBarcodeResult.Z());
		addIfNotEmpty(dataMap, "Sex", idBarcodeResult.a0());
		addIfNotEmpty(dataMap, "Address Street", idBarcodeResult.b0());
		addIfNotEmpty(dataMap, "DL Class", idBarcodeResult.f0());
		addIfNotEmpty(dataMap, "Barcode Data", idBarcodeResult.d0());
		// Always written, since "true" and "false" pass the filter.
		addIfNotEmpty(dataMap, "uncertainData", Boolean.toString(idBarcodeResult.g0()));
		// Arrays.toString gives "null" for a null array and "[]" for an empty one. Both are
		// non-empty strings, so this key is always written.
		addIfNotEmpty(dataMap, "rawBarcodeData", Arrays.toString(idBarcodeResult.W()));
		
		return dataMap;
	}
	
	/**
	 * Age follows the same rule as elsewhere: -1 and 0 both leave the key out.
	 */
	public static Map<String,String> extractMrzData(MrzResult mrzResult){
		if (mrzResult == null){
			return null;
		}
		// A result whose z() is false yields null, the same as a missing result, rather than an
		// empty map. Callers cannot tell the two cases apart.
		if (!mrzResult.z()){
			return null;
		}
		Map<String, String> dataMap = new HashMap<String, String>();
		
		if (mrzResult.a() != -1){
			addIfNotEmpty(dataMap, "Age", (mrzResult.a() != 0) ? mrzResult.a() + "" : "");
		}
		addIfNotEmpty(dataMap, "Alien Number", mrzResult.b());
		addIfNotEmpty(dataMap, "Application Receipt Number", mrzResult.c());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(mrzResult.d()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(mrzResult.e()));
		addIfNotEmpty(dataMap, "Document Class Code", mrzResult.f());
		addIfNotEmpty(dataMap, "Document Number", mrzResult.g());
		// name() of the enum. A NONE value is dropped by the "none" filter.
		addIfNotEmpty(dataMap, "Document Type", mrzResult.h().name());
		addIfNotEmpty(dataMap, "Sex", mrzResult.i());
		addIfNotEmpty(dataMap, "Immigrant Case Number", mrzResult.j());
		addIfNotEmpty(dataMap, "Issuing State Code", mrzResult.k());
		addIfNotEmpty(dataMap, "Issuer Name", mrzResult.l());
		addIfNotEmpty(dataMap, "MRZ Strings", mrzResult.m());
		addIfNotEmpty(dataMap, "Nationality", mrzResult.n());
		addIfNotEmpty(dataMap, "Nationality Name", mrzResult.o());
		addIfNotEmpty(dataMap, "opt1", mrzResult.p());
		addIfNotEmpty(dataMap, "opt2", mrzResult.q());
		addIfNotEmpty(dataMap, "Surname", mrzResult.r());
		addIfNotEmpty(dataMap, "Sanitized Document Class Code", mrzResult.s());
		addIfNotEmpty(dataMap, "Sanitized Document Number", mrzResult.t());
		addIfNotEmpty(dataMap, "Sanitized Issuing State Code", mrzResult.u());
		addIfNotEmpty(dataMap, "Sanitized Nationality", mrzResult.v());
		addIfNotEmpty(dataMap, "Sanitized opt1", mrzResult.w());
		addIfNotEmpty(dataMap, "Sanitized opt2", mrzResult.x());
		addIfNotEmpty(dataMap, "Given Names", mrzResult.y());
		// Always "true" here, because the false case returned null above.
		addIfNotEmpty(dataMap, "Mrz Parsed", String.valueOf(mrzResult.z()));
		addIfNotEmpty(dataMap, "Mrz Verified", String.valueOf(mrzResult.A()));
		
		return dataMap;
	}
	
	/**
	 * The validity flag is added only when some other field was found, matching the recognizer
	 * results.
	 */
	public static Map<String, String> extractVisualData(VizResult result) {
		if (result == null){
			return null;
		}
		
		Map<String, String> dataMap = new HashMap<String, String>();
		
		addIfNotEmpty(dataMap, "Additional Address Information", result.a());
		addIfNotEmpty(dataMap, "Additional Name Information", result.b());
		addIfNotEmpty(dataMap, "Additional Optional Address Information", result.c());
		addIfNotEmpty(dataMap, "Personal Additional Number", result.d());
		addIfNotEmpty(dataMap, "Address", result.e());
		addIfNotEmpty(dataMap, "Date Of Birth", DMDSDocumentUtils.dateToString(result.f()));
		addIfNotEmpty(dataMap, "Date Of Expiry", DMDSDocumentUtils.dateToString(result.g()));
		addIfNotEmpty(dataMap, "Date Of Issue", DMDSDocumentUtils.dateToString(result.h()));
		addIfNotEmpty(dataMap, "Document Additional Number", result.i());
		addIfNotEmpty(dataMap, "Document Number", result.j());
		addIfNotEmpty(dataMap, "Document Optional Additional Number", result.k());
		populateDriverLicensesData(dataMap, result.l());
		addIfNotEmpty(dataMap, "Employer", result.m());
		addIfNotEmpty(dataMap, "Fathers Name", result.n());
		addIfNotEmpty(dataMap, "Given Names", result.o());
		addIfNotEmpty(dataMap, "Surname And Given Names", result.p());
		addIfNotEmpty(dataMap, "Issuer Authority", result.q());
		addIfNotEmpty(dataMap, "Surname", result.r());
		addIfNotEmpty(dataMap, "Localized Name", result.s());
		addIfNotEmpty(dataMap, "Marital Status", result.t());
		addIfNotEmpty(dataMap, "Mothers Name", result.u());
		addIfNotEmpty(dataMap, "Nationality", result.v());
		addIfNotEmpty(dataMap, "Personal Number", result.w());
		addIfNotEmpty(dataMap, "Place Of Birth", result.x());
		addIfNotEmpty(dataMap, "Profession", result.y());
		addIfNotEmpty(dataMap, "Race", result.z());
		addIfNotEmpty(dataMap, "Religion", result.A());
		addIfNotEmpty(dataMap, "Residential Status", result.B());
		addIfNotEmpty(dataMap, "Sex", result.C());
		// Must stay after all fields so that an empty VizResult still gives an empty map.
		if (!dataMap.isEmpty()){
			addIfNotEmpty(dataMap, "Valid Until Permanent", result.D() + "");
		}
		
		return dataMap;
	}
	
	/**
	 * Maps only Success and Failed to their own text. Every other state, including any added
	 * later, reads as "Data Match Not Performed".
	 */
	private static String parseDocumentDataMatch(BlinkIdMultiSideRecognizer.Result result){
		switch(result.E().a()){
			case Success:
				return "Data Match Success";
			case Failed:
				return "Data Match Failed";
			default:
				return "Data Match Not Performed";
		}
	}
	
	/**
	 * When f() returns true, no licence keys are written at all. The argument is dereferenced
	 * without a null check, so a null here throws.
	 */
	private static void populateBarcodeDriverLicensesData(Map<String, String> dataMap, BarcodeDriverLicenseDetailedInfo driverLicenseDetailedInfo) {
		if (!driverLicenseDetailedInfo.f()){
			addIfNotEmpty(dataMap, "Conditions", driverLicenseDetailedInfo.a());
			addIfNotEmpty(dataMap, "DL Endorsed", driverLicenseDetailedInfo.b());
			addIfNotEmpty(dataMap, "DL Restriction Code", driverLicenseDetailedInfo.c());
			addIfNotEmpty(dataMap, "DL Class", driverLicenseDetailedInfo.d());
			int count = 0;
			// count starts at 0 so that the first class uses unsuffixed keys. Incrementing before
			// the call would shift every suffix by one.
			for (BarcodeVehicleClassInfo vehicleClassInfo : driverLicenseDetailedInfo.e()) {
				populateBarcodeVehicleClassData(dataMap, ((count == 0) ? "" : " " + count), vehicleClassInfo);
				count ++;
			}
		}
	}

	/**
	 * Shared by every vehicle class entry. The first entry gets no suffix, and later ones get "
	 * 1", " 2" and so on. For example, three entries produce "Vehicle Class", "Vehicle Class 1"
	 * and "Vehicle Class 2". An unsuffixed "Date Of Expiry" written here replaces a document "Date
	 * Of Expiry" already in the map, because map keys are plain strings and the last put wins.
	 */
	private static void populateBarcodeVehicleClassData(Map<String, String> dataMap, String index, BarcodeVehicleClassInfo vehicleClassInfo) {
		addIfNotEmpty(dataMap, "Effective Date"+index, DMDSDocumentUtils.dateToString(vehicleClassInfo.a()));
		addIfNotEmpty(dataMap, "Date Of Expiry"+index, DMDSDocumentUtils.dateToString(vehicleClassInfo.b()));
		addIfNotEmpty(dataMap, "Licence Type"+index, vehicleClassInfo.c());
		addIfNotEmpty(dataMap, "Vehicle Class"+index, vehicleClassInfo.d());
	}
	
	/**
	 * When f() returns true, no licence keys are written. The argument is used without a null
	 * check.
	 */
	private static void populateDriverLicensesData(Map<String, String> dataMap, DriverLicenseDetailedInfo result) {
		if (!result.f()){
			addIfNotEmpty(dataMap, "Conditions", result.a());
			addIfNotEmpty(dataMap, "DL Endorsed", result.b());
			addIfNotEmpty(dataMap, "DL Restriction Code", result.c());
			addIfNotEmpty(dataMap, "DL Class", result.d());
			int count = 0;
			for (VehicleClassInfo vehicleClassInfo : result.e()) {
				populateVehicleClassData(dataMap, ((count == 0) ? "" : " " + count), vehicleClassInfo);
				count ++;
			}
		}
	}

	/**
	 * Same key scheme as the barcode variant. The first vehicle class overwrites any top-level
	 * "Date Of Expiry" already in the map, and later classes get a numbered suffix such as "Date
	 * Of Expiry 1".
	 */
	private static void populateVehicleClassData(Map<String, String> dataMap, String index, VehicleClassInfo vehicleClassInfo) {
		addIfNotEmpty(dataMap, "Effective Date"+index, DMDSDocumentUtils.dateToString(vehicleClassInfo.a()));
		addIfNotEmpty(dataMap, "Date Of Expiry"+index, DMDSDocumentUtils.dateToString(vehicleClassInfo.b()));
		addIfNotEmpty(dataMap, "Licence Type"+index, vehicleClassInfo.c());
		addIfNotEmpty(dataMap, "Vehicle Class"+index, vehicleClassInfo.d());
	}
}
