/*
 * Wraps the list of Screen values that a Success result carries.
 */
package com.fenletra.travelhubhome.business.model

data class TravelHubHomeDomainContainer(val result: List<Screen>)
