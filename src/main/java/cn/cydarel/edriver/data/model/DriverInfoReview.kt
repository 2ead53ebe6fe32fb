package cn.cydarel.edriver.data.model

/**
 * processResult true approves the driver's certificates, false rejects them.
 */
data class DriverInfoReview(
    var driverId: String,
    var processResult: Boolean
)
