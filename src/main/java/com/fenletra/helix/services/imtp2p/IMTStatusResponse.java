/*
 * Response of setIMTP2PEnabled, adding no fields to BaseHelixDto.
 */
package com.fenletra.helix.services.imtp2p;

import com.fenletra.helix.services.dto.BaseHelixDto;

public class IMTStatusResponse extends BaseHelixDto { }
