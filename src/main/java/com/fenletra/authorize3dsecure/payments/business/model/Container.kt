package com.fenletra.authorize3dsecure.payments.business.model

/**
 * Marker interface for containers
 */
public interface Container: ChildItem
