package cn.cydarel.edriver.data.model

/**
 * The envelope without its payload; HeaderInterceptor reads only code from it.
 */
data class BaseResponseInfo(
    var code: Int,
    var msg: String?
)
