package cn.cydarel.edriver.net

/**
 * Shared network keys and settings.
 */
object HttpConstant {
     const val NET_ERROR = "net_error"
    const val LOST_PASS = "LOST_PASS"
    const val CHANGE_PHONE = "CHANGE_PHONE"
    const val LOGIN_REG = "LOGIN_REG"
    /**
     * In seconds; used for the connect, read and write timeouts.
     */
    const val DEFAULT_TIMEOUT = 15L
    /**
     * Retrofit requires the base URL to end with "/".
     */
    const val  BASE_URL = "https://api.driver-service.example/";

    /**
     * The base URL in use: the system property edriver.base.url, else BASE_URL.
     */
    val baseUrl: String
        get() = System.getProperty("edriver.base.url", BASE_URL)

    const val  WAIT_APPROVE = 0//待审批
    const val  APPROVED= 1//通过
    const val  KICK_OUT= 2//踢出
}
