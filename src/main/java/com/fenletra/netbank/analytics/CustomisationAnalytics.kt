package com.fenletra.netbank.analytics

/**
 * Analytics of the home screen customisation page: the page view and its favourites and close
 * taps, each tagged with the experiment variant the user is in.
 */
interface CustomisationAnalytics {

    fun trackUserOnCustomisation(experimentVariant: String?)

    fun trackUserHasClickedOnFavourites(experimentVariant: String?)

    fun trackUserHasClickedClose(experimentVariant: String?)
}
