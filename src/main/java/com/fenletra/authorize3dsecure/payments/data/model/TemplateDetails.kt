/*
 * Member-free marker type that any template details class can implement.
 */
package com.fenletra.authorize3dsecure.payments.data.model

interface TemplateDetails
