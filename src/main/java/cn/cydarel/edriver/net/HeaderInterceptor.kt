/*
 * Adds a JSON content type and the stored access token to each request, then inspects the
 * response. A 200 response whose JSON body carries code 401 clears the token and relaunches the
 * app's launch activity. Any other HTTP status posts the body to the sticky NET_ERROR channel.
 */
package cn.cydarel.edriver.net

import android.content.Intent

import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.data.model.BaseResponseInfo
import cn.cydarel.edriver.util.LiveDataBus

import com.google.gson.Gson

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import okio.BufferedSource

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuild = request.newBuilder()
        requestBuild.addHeader("Content-type", "application/json; charset=utf-8")

        // The token is sent as stored, with no scheme prefix, and only when it is non-empty.
        val token = MyApplication.instance.mmkv.getString("access_token", "")
        if (token?.isNotEmpty() == true) {
            requestBuild.addHeader("Authorization", token)
        }
        val response = chain.proceed(requestBuild.build())
        if (response.code == 200) {
            val gson = Gson()
            val bean = gson.fromJson(cloneBodyOfResponse(response), BaseResponseInfo::class.java)
            val code = bean?.code
            // This 401 is the code inside the body, not the HTTP status, which is already 200
            // here.
            if (code == 401) { //判断token失效
                MyApplication.instance.mmkv.putString("access_token", null)
                //获取包名对应的启动类
                val intent: Intent? = MyApplication.instance.packageManager
                    .getLaunchIntentForPackage("cn.cydarel.edriver")
                intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                MyApplication.instance.startActivity(intent)
            }
        } else {
            //发送网络报错的LiveDataBus
            LiveDataBus.get().stickyWith(HttpConstant.NET_ERROR, String::class.java, true)
                .postValue(cloneBodyOfResponse(response))
        }
        return response
    }

    /**
     * request(Long.MAX_VALUE) buffers the whole body, and reading from a clone of that buffer
     * leaves the original bytes for whoever receives the returned response.
     */
    private fun cloneBodyOfResponse(response: Response): String? {
        var res: String? = null
        response.body?.let {
            val source: BufferedSource = it.source()
            try {
                source.request(Long.MAX_VALUE)
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            }
            res = source.buffer.clone().readString(Charsets.UTF_8)
        }
        return res
    }

}
