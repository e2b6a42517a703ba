/*
 * Common marker for product types, requiring them to be Java Serializable.
 */
package com.fenletra.productcatalogue.commonbusiness

import java.io.Serializable

interface Product : Serializable
