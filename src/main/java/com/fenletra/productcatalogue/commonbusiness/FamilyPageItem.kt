/*
 * Marks types usable as family page items and requires Java serialization.
 */
package com.fenletra.productcatalogue.commonbusiness

import java.io.Serializable

interface FamilyPageItem: Serializable
