package com.fenletra.assistant.business.model

import validation.DateValidator

@Suppress("MagicNumber")
fun DateRange.getYearRange(): DateValidator = DateValidator(startDate.year, endDate.year)
