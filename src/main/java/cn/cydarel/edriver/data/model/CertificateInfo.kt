package cn.cydarel.edriver.data.model

/**
 * The certificate submission; the four photo fields hold URLs returned by the file upload.
 */
data class CertificateInfo(
    var driverName: String,
    var fleetId: Long,
    var groupPhoto: String,//人车合影
    var licensePlate: String,//车牌
    var monitoringCard: String,//监督卡
    var taxiLicense: String,//营运证
    var vehicleLicence: String//行驶证
)
