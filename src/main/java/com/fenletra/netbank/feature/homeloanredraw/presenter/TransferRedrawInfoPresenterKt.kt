/*
 * Holds the analytics section and page name that both tracking calls in
 * TransferRedrawInfoPresenter use.
 */
@file:JvmName("TransferRedrawInfoPresenterKt")

package com.fenletra.netbank.feature.homeloanredraw.presenter

const val SECTION = "payments"
const val PAGE_NAME = "redraw-warning"
