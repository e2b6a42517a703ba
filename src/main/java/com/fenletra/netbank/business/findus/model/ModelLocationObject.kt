/*
 * Adds non-null latitude and longitude coordinates to the base model contract.
 */
package com.fenletra.netbank.business.findus.model

interface ModelLocationObject : ModelObject {
	var latitude: Double
	var longitude: Double
}
