/*
 * Builds one Retrofit client and its ApiService proxy on first use. apiService is created lazily
 * through getRetrofit, which caches the Retrofit instance. The OkHttp client adds
 * HeaderInterceptor and sets 15-second connect, read and write timeouts.
 */
package cn.cydarel.edriver.net

import cn.cydarel.edriver.api.ApiService

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    private var retrofit: Retrofit? = null
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create a single
     * proxy.
     */
    val apiService: ApiService by lazy {
        getRetrofit().create(ApiService::class.java)
    }

    private fun getRetrofit(): Retrofit {
        // This check is not locked itself; it is reached only from the lazy block above, which
        // runs it once.
        if (RetrofitHelper.retrofit == null) {
            RetrofitHelper.retrofit = Retrofit.Builder()
                .baseUrl(HttpConstant.baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return RetrofitHelper.retrofit!!
    }

    private fun getOkHttpClient(): OkHttpClient {
        val builder: OkHttpClient.Builder = OkHttpClient().newBuilder()

        //设置Log拦截器
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        //添加拦截器
        builder.addInterceptor(HeaderInterceptor())
        //设置超时时间
        builder.connectTimeout(HttpConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.readTimeout(HttpConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        builder.writeTimeout(HttpConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        //错误重连
        builder.retryOnConnectionFailure(true)
        return builder.build()
    }
}
