package com.fenletra.netbank.base.mosby

/**
 * Marker for the views of the MVP screens: a presenter is attached to an [MvpView].
 */
interface MvpView
