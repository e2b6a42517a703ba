/*
 * Enumerates the three kinds a SubFeature can carry in its type field.
 */
package com.fenletra.businessoverdraft.business.api.model

enum class SubFeatureType { POD, TOD, CAP }
