/*
 * Marker interface with no members, implemented by OpenTemplate and ResultTemplate so either can
 * be held as a Template.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.template

interface Template
