/*
 * Holds the home screen's dialog ID, bundle key and deep-link strings. Only
 * PREFERENCE_CARDLESS_CASH_SUCCESS is public; the rest are private to this file.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view

private const val DIALOG_ID_TILE_CUSTOMISATION = 200

private const val BUNDLE_TILE_CUSTOMISATION_TILE_NAME = "BUNDLE_TILE_CUSTOMISATION_TILE_NAME"

private const val FEATURES_MOVED_ONBOARDING_DEEPLINK = "exampleapp://featureinformation?isDismissible=true"
private const val FAVOURITES_DEEPLINK = "exampleapp://dashboard/favourites"
private const val HELP_DEEPLINK = "exampleapp://help?type=home"

const val PREFERENCE_CARDLESS_CASH_SUCCESS = "PREFERENCE_CARDLESS_CASH_SUCCESS"
