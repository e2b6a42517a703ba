/*
 * Enumerates three insurance kinds as constants: home, landlord and motor.
 */
package com.fenletra.insurance.business.model

enum class InsuranceType {

    HOME,

    LANDLORD,

    MOTOR,
}
