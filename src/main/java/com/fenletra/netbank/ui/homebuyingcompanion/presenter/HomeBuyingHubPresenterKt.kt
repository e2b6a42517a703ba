/*
 * Declares a private file-level tag constant naming the hub presenter.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.presenter

private const val HUB_PRESENTER_TAG = "HomeBuyingHubPresenter"
