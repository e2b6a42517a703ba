/*
 * Converts an ATM DTO into a new ATMObject model, assigning each property from the input field of
 * matching meaning. Boolean DTO fields land in the model's is-prefixed properties. Only the two
 * date fields are transformed: they arrive as text and are parsed with the formatter held by the
 * mapper, so nothing else is shared between calls.
 */
package com.fenletra.netbank.business.findus.mapper

import com.fenletra.digitalplatform.services.findus.dto.AtmObjectDto
import com.fenletra.netbank.business.findus.model.ATMObject
import com.fenletra.netbank.mapper.Mapper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class AtmObjectMapper @Inject constructor() : Mapper<AtmObjectDto, ATMObject> {

	/**
	 * The pattern uses a 12-hour clock plus an AM/PM marker, parsed in English, so a time of
	 * 02:15:00 PM becomes 14:15.
	 */
	private val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.ENGLISH)

	override fun map(input: AtmObjectDto): ATMObject {
		val atmObject = ATMObject()
		atmObject.status = input.status
		atmObject.atmId = input.atmId
		atmObject.state = input.state
		atmObject.siteName = input.siteName
		atmObject.street1 = input.street1
		atmObject.shop = input.shop
		atmObject.level = input.level
		atmObject.building = input.building
		atmObject.postCode = input.postCode
		atmObject.suburb = input.suburb
		atmObject.mondayHour = input.mondayHour
		atmObject.tuesdayHour = input.tuesdayHour
		atmObject.wednesdayHour = input.wednesdayHour
		atmObject.thursdayHour = input.thursdayHour
		atmObject.fridayHour = input.fridayHour
		atmObject.saturdayHour = input.saturdayHour
		atmObject.sundayHour = input.sundayHour
		atmObject.atmType = input.atmType
		atmObject.latitude = input.latitude
		atmObject.longitude = input.longitude
		atmObject.isIdmCash = input.idmCash
		atmObject.isWheelchair = input.wheelchair
		atmObject.isAudioEnabled = input.audioEnabled
		atmObject.isEnvelopeDeposit = input.envelopeDeposit
		atmObject.isForeignLanguage = input.foreignLanguage
		atmObject.isCardlessCash = input.cardlessCash
		// A null date string stays null; a non-null string that does not match the pattern makes
		// parse throw ParseException, aborting the whole mapping.
		atmObject.deletedDate = input.deletedDate?.run {
			dateFormat.parse(this)
		}
		atmObject.modifiedDate = input.modifiedDate?.run {
			dateFormat.parse(this)
		}
		atmObject.atmStatus = input.atmStatus
		atmObject.isIdmCheque = input.idmCheque
		atmObject.isIdmCoin = input.idmCoin
		// The model is returned fully populated; no field is validated or defaulted here.
		atmObject.distance = input.distance
		return atmObject
	}
}
