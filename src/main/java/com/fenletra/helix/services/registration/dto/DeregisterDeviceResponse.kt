/*
 * Response to deregisterDevice; it adds nothing to BaseHelixDto.
 */
package com.fenletra.helix.services.registration.dto

import com.fenletra.helix.services.dto.BaseHelixDto

class DeregisterDeviceResponse : BaseHelixDto()
