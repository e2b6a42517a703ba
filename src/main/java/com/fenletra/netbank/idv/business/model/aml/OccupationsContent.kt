package com.fenletra.netbank.idv.business.model.aml

/**
 * Contains grouped metadata for every possible [Occupation] for a
 * business to reference.
 */
class OccupationsContent : ArrayList<Industry>()
