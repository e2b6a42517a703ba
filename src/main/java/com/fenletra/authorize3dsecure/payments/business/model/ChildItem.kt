package com.fenletra.authorize3dsecure.payments.business.model

/**
 * Marker interface for items that can be placed inside a container
 */
interface ChildItem
