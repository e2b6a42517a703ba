package com.fenletra.netbank.base.mosby

/**
 * Marker for the view side of a view-presenter pair; the presenter talks to the screen only
 * through an interface that extends this one.
 */
interface MvpView
