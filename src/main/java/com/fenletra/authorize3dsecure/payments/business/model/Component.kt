package com.fenletra.authorize3dsecure.payments.business.model

/**
 * Marker interface for UI building blocks
 */
public interface Component: ChildItem
