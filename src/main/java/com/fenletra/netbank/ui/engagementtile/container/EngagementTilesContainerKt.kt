/*
 * Holds the dialog and action ids shared by renderBottomSheet and onDialogActionClicked, plus the
 * bundle keys under which the sheet carries the tile id and page.
 */
@file:JvmName("EngagementTilesContainerKt")

package com.fenletra.netbank.ui.engagementtile.container

const val DIALOG_ID_ENGAGEMENT_TILE = 1110

const val DIALOG_ENGAGEMENT_TILE_ACTION_REMIND_ME = 2220

const val DIALOG_ENGAGEMENT_TILE_ACTION_DISMISS = 3330

const val DIALOG_ENGAGEMENT_TILE_CANCEL = 4440

const val BUNDLE_KEY_NOTIFICATION_TILE_ID = "BundleKeyNotificationTileId"

const val BUNDLE_KEY_NOTIFICATION_TILE_PAGE = "BundleKeyNotificationTilePage"
