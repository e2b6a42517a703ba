/*
 * Converts a DryRunCheckRequest to its DTO for the data layer. Scalar fields are copied directly,
 * each required field becomes a DryRunRequiredFieldDto in the same order, and the nested device
 * info is rebuilt field by field as a DryRunDeviceInfoDto, so new fields on either side must be
 * added here by hand.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.DryRunCheckRequestDto
import com.fenletra.overseaspayments.data.model.DryRunDeviceInfoDto
import com.fenletra.overseaspayments.data.model.DryRunRequiredFieldDto

fun DryRunCheckRequest.toDryRunCheckRequestDto(): DryRunCheckRequestDto =
    DryRunCheckRequestDto(
        quoteId = this.quoteId,
        rate = this.rate,
        routingType = this.routingType,
        routingCode = this.routingCode,
        requiredFields = requiredFields.map {
            DryRunRequiredFieldDto(id = it.id, value = it.value)
        },
        deviceInfo = DryRunDeviceInfoDto(
            appVersion = this.deviceInfo.appVersion,
            deviceId = this.deviceInfo.deviceId,
            componentType = this.deviceInfo.componentType,
            manufactureId = this.deviceInfo.manufactureId,
            modelId = this.deviceInfo.modelId,
            osVersion = this.deviceInfo.osVersion,
            osName = this.deviceInfo.osName,
        ),
    )
