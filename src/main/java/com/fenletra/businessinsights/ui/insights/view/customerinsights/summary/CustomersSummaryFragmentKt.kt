/*
 * Declares one string constant that is private to this file.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary

private const val DAILY_IQ_LINK = "netbank://netbank/ESD/IBBAnalytics.DailyIQ/ContainerLaunch"
