/*
 * Declares the app's HTTP endpoints for Retrofit as suspend functions. Callers run them inside
 * coroutines and get the decoded body back, or an exception when the call fails. Paths start with
 * "/", so Retrofit joins them to the host of the base URL and drops any path the base URL has.
 * Most calls wrap their data in HttpResult, and paged lists send page and limit and return
 * PageInfo. Two form-encoded calls use a full @Url default instead and return a raw ResponseBody
 * for the caller to parse.
 */
package cn.cydarel.edriver.api

import cn.cydarel.edriver.data.model.AccountPasswordInfo
import cn.cydarel.edriver.data.model.BlacklistInfo
import cn.cydarel.edriver.data.model.CancelOrderInfo
import cn.cydarel.edriver.data.model.CarTeamBasic
import cn.cydarel.edriver.data.model.CarTeamNameInfo
import cn.cydarel.edriver.data.model.CertificateInfo
import cn.cydarel.edriver.data.model.ComplaintInfo
import cn.cydarel.edriver.data.model.ComplaintResultBody
import cn.cydarel.edriver.data.model.DriverAppraiseInfo
import cn.cydarel.edriver.data.model.DriverInfo
import cn.cydarel.edriver.data.model.DriverInfoReview
import cn.cydarel.edriver.data.model.FileUploadResponse
import cn.cydarel.edriver.data.model.HttpResult
import cn.cydarel.edriver.data.model.IncomeOrderBean
import cn.cydarel.edriver.data.model.IncomeOverview
import cn.cydarel.edriver.data.model.KickOutInfo
import cn.cydarel.edriver.data.model.LocationInfo
import cn.cydarel.edriver.data.model.ModifyPhoneInfo
import cn.cydarel.edriver.data.model.MySelfInfo
import cn.cydarel.edriver.data.model.NoticeInfo
import cn.cydarel.edriver.data.model.OrderDetailInfo
import cn.cydarel.edriver.data.model.OrderDistanceSettingInfo
import cn.cydarel.edriver.data.model.OrderInfo
import cn.cydarel.edriver.data.model.OrderOperationInfo
import cn.cydarel.edriver.data.model.OrderStatisticsRequestInfo
import cn.cydarel.edriver.data.model.OrderStatisticsResponseInfo
import cn.cydarel.edriver.data.model.PageInfo
import cn.cydarel.edriver.data.model.PassengerInfo
import cn.cydarel.edriver.data.model.PassengerOrderInfo
import cn.cydarel.edriver.data.model.PhoneLoginBody
import cn.cydarel.edriver.data.model.ResponseNoticeBean
import cn.cydarel.edriver.data.model.RoleInfo
import cn.cydarel.edriver.data.model.SetPasswordInfo
import cn.cydarel.edriver.data.model.StopOrderDriverInfo
import cn.cydarel.edriver.data.model.StopOrderStateInfo
import cn.cydarel.edriver.data.model.TokenBean
import cn.cydarel.edriver.data.model.UpdatePointInfo
import cn.cydarel.edriver.data.model.VipExpirationDate
import cn.cydarel.edriver.data.model.WorkState

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime through a proxy. Each method maps to one request,
 * and its annotated parameters become query, form, path, multipart or body values.
 */
interface ApiService {
    /**
     * The body is serialized by whatever converter the Retrofit instance was built with.
     * passwordLogin returns the same TokenBean type.
     */
    @POST("/taxi-driver/auth/mobile")
    suspend fun login(@Body loginBody: PhoneLoginBody): HttpResult<TokenBean>

    /**
     * Both arguments go into the query string, so mobile=A and useType=B produce
     * ?mobile=A&useType=B.
     */
    @GET("/taxi-driver/auth/send/code")
    suspend fun getCode(@Query("mobile") mobile: String,
                        @Query("useType") useType: String): HttpResult<String>


    @GET("/taxi-driver/driver")
    suspend fun getMySelfInfo(): HttpResult<MySelfInfo>

    /**
     * fuzzyParam is non-null, so a caller with no filter must still pass a string. driverType
     * selects which set of drivers the page holds.
     */
    @GET("/taxi-driver/driver/authRecord")
    suspend fun getCarTeamInfo(@Query("page") page: Int,
                          @Query("limit") limit: Int,
                          @Query("driverType") driverType: Int,
                          @Query("fuzzyParam")fuzzyParam:String): HttpResult<PageInfo<DriverInfo>>

    @POST("/taxi-driver/driver/processAuthSource")
    suspend fun processDriverInfo(@Body reviewInfo: DriverInfoReview): HttpResult<String>

    /**
     * Reads the current work flag as a Boolean. isWork posts a new value wrapped in WorkState.
     */
    @GET("/taxi-driver/driver/getWorkStatus")
    suspend fun getDriverState(): HttpResult<Boolean>

    @POST("/taxi-driver/driver/updateWorkStatus")
    suspend fun isWork(@Body workState: WorkState): HttpResult<String>

    @POST("/taxi-driver/driver/reportLocation")
    suspend fun reportLocation(@Body locationInfo: LocationInfo): HttpResult<String>

    /**
     * sort is nullable. Retrofit leaves out a query parameter whose value is null, so passing null
     * sends no order parameter at all.
     */
    @GET("/taxi-driver/order/myOrderPage")
    suspend fun getOrderIncome(@Query("driverId") driverId: Int,
                               @Query("page") page: Int,
                               @Query("limit") limit: Int,
                               @Query("order") sort: String?
    ): HttpResult<PageInfo<IncomeOrderBean>>

    /**
     * The whole request object is sent as the body. The result is a list, not a PageInfo, so it
     * has no paging.
     */
    @POST("/taxi-driver/statistics/getOrderStatInfo")
    suspend fun getOrderStatisticsInfo(@Body requestBody: OrderStatisticsRequestInfo):HttpResult<List<OrderStatisticsResponseInfo>>

    @GET("/taxi-driver/driver/todayIncome")
    suspend fun getIncome(@Query("driverId") driverId: Int): HttpResult<IncomeOverview>


    @GET("/taxi-driver/notice")
    suspend fun getNotice(): HttpResult<ResponseNoticeBean>

    @POST("/taxi-driver/notice/publish")
    suspend fun publicNotice(@Body noticeInfo: NoticeInfo): HttpResult<String>

    @FormUrlEncoded
    @POST
    suspend fun getVoiceByText(@Field("tok") token: String,
                               @Url url: String = "https://tsn.baidu.com/text2audio"
    ): ResponseBody

    /**
     * The data type is nullable, so callers must handle a response that carries no fleet overview.
     */
    @GET("/taxi-driver/fleet/overview")
    suspend fun getTeamBasic(): HttpResult<CarTeamBasic?>

    @GET("/taxi-driver/fleet/list")
    suspend fun getCarTeamNameList(): HttpResult<List<CarTeamNameInfo>>

    /**
     * The caller must build the MultipartBody.Part, including its form name, file name and media
     * type; this method sends it as the only part.
     */
    @Multipart
    @POST("/taxi-driver/sys/file/upload")
    suspend fun uploadFile(@Part part: MultipartBody.Part): HttpResult<FileUploadResponse>

    @POST("/taxi-driver/auth/updatePhone")
    suspend fun modifyPhone(@Body modifyPhoneInfo: ModifyPhoneInfo): HttpResult<String>

    @POST("/taxi-driver/driver/updateExpirationDate")
    suspend fun updateExpirationDate(@Body expirationDate: VipExpirationDate): HttpResult<String>

    /**
     * Posts form fields to a full token URL. grant_type and url have defaults, so Kotlin callers
     * pass only the id and secret. The JSON reply comes back as a raw ResponseBody for the caller
     * to parse.
     */
    @FormUrlEncoded
    @POST
    suspend fun getBaiDuToken(@Field("client_id") clientId: String,
                              @Field("client_secret") clientSecret: String,
                              @Field("grant_type") grantType: String = "client_credentials",
                              @Url url: String = "https://aip.baidubce.com/oauth/2.0/token"
    ): ResponseBody

    @GET("/taxi-driver/order/page")
    suspend fun getOrderList(@Query("page") page: Int,
                             @Query("limit") limit: Int
    ): HttpResult<PageInfo<OrderInfo>>

    /**
     * The nullable type lets the server answer with no data when there is no incomplete order.
     */
    @GET("/taxi-driver/order/incomplete")
    suspend fun getIncompleteOrder(): HttpResult<OrderInfo?>

    /**
     * processed goes into the query as the text true or false.
     */
    @GET("/taxi-driver/order/reviewList")
    suspend fun getComplaintList(@Query("page") page: Int,
                                 @Query("limit") limit: Int,
                                 @Query("processed") processed: Boolean // ture:已处理 false:未处理
    ): HttpResult<PageInfo<ComplaintInfo>>

    /**
     * {orderId} is replaced by the URL-encoded argument, so "42" requests
     * /taxi-driver/order/review/42.
     */
    @GET("/taxi-driver/order/review/{orderId}")
    suspend fun getComplaintDetail(@Path("orderId") orderId: String): HttpResult<ComplaintInfo>

    @POST("/taxi-driver/complaint/handling")
    suspend fun postComplaint(@Body complaintResultBody: ComplaintResultBody): HttpResult<String>

    @POST("/taxi-driver/driver/submitAuthSource")
    suspend fun postCertificateInfo(@Body certificateInfo: CertificateInfo): HttpResult<String>

    @GET("/taxi-driver/order/cancelReason")
    suspend fun getCancelReason(): HttpResult<ArrayList<String>>

    @GET("/taxi-driver/receivingOrderSettings/info")
    suspend fun getOrderSettingDetail(): HttpResult<OrderDistanceSettingInfo>

    @POST("/taxi-driver/receivingOrderSettings/save")
    suspend fun postOrderDistanceSetting(@Body orderDistanceSettingInfo: OrderDistanceSettingInfo): HttpResult<String>

    /**
     * carNumber is sent under the query name licensePlate and is non-null, so an empty filter must
     * still be passed as a string.
     */
    @GET("/taxi-driver/driver/page")
    suspend fun getStopOrderList(@Query("page") page: Int,
                                 @Query("limit") limit: Int,
                                @Query("licensePlate")carNumber:String
    ): HttpResult<PageInfo<StopOrderDriverInfo>>


    /**
     * The data type is Any, so the payload is left untyped and callers should only rely on the
     * HttpResult wrapper.
     */
    @POST("/taxi-driver/order/operationReport")
    suspend fun updateOrderState(@Body orderOperationInfo: OrderOperationInfo):HttpResult<Any>

    /**
     * The phone argument fills the fuzzQuery parameter.
     */
    @GET("/taxi-driver/passenger/page")
    suspend fun getPassengerList(@Query("page") page:Int,
                                 @Query("limit")limit:Int,
                                 @Query("fuzzQuery")phone:String):HttpResult<PageInfo<PassengerInfo>>

    @FormUrlEncoded
    @POST("/taxi-driver/passenger/orderList")
    suspend fun getPassengerOrderList(@Field("page")page:Int,
                                      @Field("limit")limit:Int,
                                      @Field("passengerId") passengerId:Int):HttpResult<PageInfo<PassengerOrderInfo>>

    /**
     * receiveOrder, aboard and arrive each take only the order id in the path, with no body
     * parameter.
     */
    @POST("/taxi-driver/order/receive/{orderId}")
    suspend fun receiveOrder(@Path("orderId") orderId: String): HttpResult<String>


    @POST("/taxi-driver/passenger/updateBlockStatus")
    suspend fun modifyBlacklist(@Body blacklistInfo: BlacklistInfo):HttpResult<String>

    /**
     * The stop-order state is sent as a JSON body. getStopOrderList returns the drivers it applies
     * to.
     */
    @POST("/taxi-driver/driver/updateStatus")
    suspend fun updateStopOrderState(@Body stopOrderStateInfo: StopOrderStateInfo):HttpResult<String>

    @POST("/taxi-driver/driver/updatePoint")
    suspend fun updatePoint(@Body updatePointInfo: UpdatePointInfo):HttpResult<String>

    @POST("/taxi-driver/order/getOn/{orderId}")
    suspend fun aboard(@Path("orderId") orderId: String): HttpResult<String>

    @POST("/taxi-driver/order/complete/{orderId}")
    suspend fun arrive(@Path("orderId") orderId: String): HttpResult<String>

    @POST("/taxi-driver/order/review")
    suspend fun driverAppraise(@Body driverAppraiseInfo: DriverAppraiseInfo):HttpResult<String>

    @POST("/taxi-driver/order/cancel")
    suspend fun cancelOrder(@Body cancelOrderInfo: CancelOrderInfo):HttpResult<String>

    @POST("/taxi-driver/auth/logout")
    suspend fun exit():HttpResult<String>

    @POST("/taxi-driver/fleet/kickOut")
    suspend fun kickOut(@Body kickOutInfo: KickOutInfo): HttpResult<String>

    @POST("/taxi-driver/driver/updateManagerStatus")
    suspend fun roleManager(@Body roleInfo: RoleInfo):HttpResult<String>

    /**
     * The nullable Int lets the data field be absent, so callers must handle null as well as each
     * status value.
     */
    @GET("/taxi-driver/driver/getAuthStatus")
    suspend fun getAuthState(): HttpResult<Int?>

    @POST("/taxi-driver/auth/updatePassword")
    suspend fun settingPassword(@Body setPassword:SetPasswordInfo):HttpResult<String>

    /**
     * Here orderId is an Int, and Retrofit turns it into text for the path, so 7 requests
     * /taxi-driver/order/getOrderOperationList/7. The request is a POST even though it only reads
     * data.
     */
    @POST("/taxi-driver/order/getOrderOperationList/{orderId}")
    suspend fun getOrderDetail(@Path("orderId") orderId: Int):HttpResult<OrderDetailInfo>

    /**
     * Same result type as login, but the request body holds account and password credentials.
     */
    @POST("/taxi-driver/auth/login")
    suspend fun passwordLogin(@Body loginBody: AccountPasswordInfo): HttpResult<TokenBean>
}
