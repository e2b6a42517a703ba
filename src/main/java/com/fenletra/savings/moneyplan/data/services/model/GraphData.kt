package com.fenletra.savings.moneyplan.data.services.model

import json.JsonFieldName

/**
 * JSON names differ from property names: "xAxisPoints" fills segmentData and "gridPoints" fills
 * referenceData.
 */
internal data class GraphData(
    @JsonFieldName("dataPoints") val dataPoints: List<DataPoint>,
    @JsonFieldName("xAxisPoints") val segmentData: List<SegmentData>,
    @JsonFieldName("gridPoints") val referenceData: List<ReferenceData>,
)
