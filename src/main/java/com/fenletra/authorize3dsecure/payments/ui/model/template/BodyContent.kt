/*
 * Marker interface with no members, letting ResultTemplate.body hold either Body or BodyText.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.template

interface BodyContent
