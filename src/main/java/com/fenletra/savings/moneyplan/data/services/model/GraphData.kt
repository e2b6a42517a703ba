/*
 * Gson model bundling a graph's data points, x-axis segments and grid reference values.
 */
package com.fenletra.savings.moneyplan.data.services.model

import com.google.gson.annotations.SerializedName

/**
 * segmentData and referenceData read the JSON keys xAxisPoints and gridPoints.
 */
data class GraphData(
    @SerializedName("dataPoints") val dataPoints: List<DataPoint>,
    @SerializedName("xAxisPoints") val segmentData: List<SegmentData>,
    @SerializedName("gridPoints") val referenceData: List<ReferenceData>,
)
