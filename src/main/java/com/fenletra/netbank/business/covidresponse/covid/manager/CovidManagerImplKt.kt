/*
 * Holds the storage keys, session cache key, id separator and content path that CovidManagerImpl
 * uses.
 */
@file:JvmName("CovidManagerImplKt")

package com.fenletra.netbank.business.covidresponse.covid.manager

/**
 * Must stay equal to joinToString's default separator.
 */
internal const val COMMA = ", "
internal const val SESSION_CACHE_COVID_CONTENT = "SESSION_CACHE_COVID_CONTENT"
internal const val CONTENT_NODE_PATH = "fenletra-app/money-plan/plans/covid19/v1-0/content.js"

internal const val DATA_STORAGE_PLAN_ID = "DATA_STORAGE_PLAN_ID"
internal const val DATA_STORAGE_TASK_IDS = "DATA_STORAGE_TASK_IDS"
