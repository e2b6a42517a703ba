/*
 * Contract for any model that reports its ModelType.
 */
package com.fenletra.netbank.feature.accountdetails.view

interface BaseModel {
    val modelType: ModelType
}
