/*
 * Converts a branch DTO into a new BranchObject model, copying address, coordinates, facility
 * flags and daily opening hours across one field at a time. Flags keep their values but move to
 * is-prefixed model properties. Only the created and modified dates change form: they are parsed
 * from text with the mapper's own formatter, which uses the same pattern as the ATM mapper. Every
 * call builds a fresh BranchObject, and no other state is kept between calls.
 */
package com.fenletra.netbank.business.findus.mapper

import com.fenletra.digitalplatform.services.findus.dto.BranchObjectDto
import com.fenletra.netbank.business.findus.model.BranchObject
import com.fenletra.netbank.mapper.Mapper
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class BranchObjectMapper @Inject constructor() : Mapper<BranchObjectDto, BranchObject> {

	/**
	 * Twelve-hour pattern with an AM/PM marker in English, so a value ending in 09:30:00 AM parses
	 * to 09:30 and one ending in 09:30:00 PM to 21:30.
	 */
	private val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss aa", Locale.ENGLISH)

	override fun map(input: BranchObjectDto): BranchObject {
		val branchObject = BranchObject()
		branchObject.status = input.status
		branchObject.bsb = input.bsb
		branchObject.street1 = input.street1
		branchObject.street2 = input.street2
		branchObject.state = input.state
		branchObject.branchName = input.branchName
		branchObject.postCode = input.postCode
		branchObject.suburb = input.suburb
		branchObject.latitude = input.latitude
		branchObject.longitude = input.longitude
		// Null stays null; text not matching the pattern throws ParseException from parse and the
		// branch is not mapped.
		branchObject.createdDate = input.createdDate?.run {
			dateFormat.parse(this)
		}
		branchObject.modifiedDate = input.modifiedDate?.run {
			dateFormat.parse(this)
		}
		branchObject.isBranchActiveStatus = input.branchActiveStatus
		branchObject.isWeekendTrading = input.weekendTrading
		branchObject.isCoinCountMachine = input.coinCountMachine
		branchObject.isDepositMachine = input.depositMachine
		branchObject.isChangeMachine = input.changeMachine
		branchObject.isNetbankAccess = input.netbankAccess
		branchObject.isBusinessBanker = input.businessBanker
		branchObject.isFinancialPlanner = input.financialPlanner
		branchObject.isForeignExchange = input.foreignExchange
		// Opening and closing times are copied as given, with no parsing, unlike the two date
		// fields above.
		branchObject.mondayOpenTime = input.mondayOpenTime
		branchObject.mondayCloseTime = input.mondayCloseTime
		branchObject.tuesdayOpenTime = input.tuesdayOpenTime
		branchObject.tuesdayCloseTime = input.tuesdayCloseTime
		branchObject.wednesdayOpenTime = input.wednesdayOpenTime
		branchObject.wednesdayCloseTime = input.wednesdayCloseTime
		branchObject.thursdayOpenTime = input.thursdayOpenTime
		branchObject.thursdayCloseTime = input.thursdayCloseTime
		branchObject.fridayOpenTime = input.fridayOpenTime
		branchObject.fridayCloseTime = input.fridayCloseTime
		branchObject.saturdayOpenTime = input.saturdayOpenTime
		branchObject.saturdayCloseTime = input.saturdayCloseTime
		branchObject.sundayOpenTime = input.sundayOpenTime
		branchObject.sundayCloseTime = input.sundayCloseTime
		branchObject.distance = input.distance
		branchObject.isForeignCash = input.foreignCash
		return branchObject
	}
}
