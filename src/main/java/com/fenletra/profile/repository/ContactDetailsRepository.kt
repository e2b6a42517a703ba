package com.fenletra.profile.repository

/**
 * Type and usage labels for contact details; the usage values are display text rather than codes.
 */
private const val TYPE_INVALID = "INVALID"
private const val TYPE_LANDLINE = "LANDLINE"
private const val TYPE_EMAIL = "EMAIL"
private const val USAGE_HOME = "After hours"
private const val USAGE_WORK = "Business hours"
