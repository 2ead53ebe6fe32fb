package cn.cydarel.edriver.data.model

/**
 * Envelope of every backend answer: code 0 is success, msg is the server's message and data the
 * payload. data takes the nullability of T, so declare T nullable where the server may send none.
 */
data class HttpResult<T>(
    var code: Int,
    var msg: String,
    var data: T
)
