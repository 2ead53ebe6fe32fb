package cn.cydarel.edriver.data.model

/**
 * 位置信息
 *
 * @property lat 纬度
 * @property lon 经度
 */
data class LocationInfo(
    /** 纬度 */
    var lat: String,
    /** 经度 */
    var lon: String,
)
