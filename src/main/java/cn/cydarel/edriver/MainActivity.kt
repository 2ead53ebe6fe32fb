/*
 * The driver's main screen and the process-wide order-cancel socket. On creation it starts the
 * floating-window service and asks the server, in parallel, for the certification state and for
 * any unfinished order. Either answer can replace this screen with another screen and finish it.
 * It then sets up bottom navigation, asks for permissions, starts a keep-alive notification and
 * holds a full wake lock until onDestroy. The socket lives in the companion and is driven by
 * LiveDataBus keys: server "cancel_order" messages become a cancel_order bus event. Text-to-speech
 * reads the work_state text aloud.
 */
package cn.cydarel.edriver

import android.Manifest
import android.annotation.TargetApi
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.util.Log
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.databinding.ActivityMainBinding
import cn.cydarel.edriver.databinding.DialogUnauthCarBinding
import cn.cydarel.edriver.floatwindow.SuspendwindowService
import cn.cydarel.edriver.net.HttpConstant
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity
import cn.cydarel.edriver.ui.home.TakeOrderDetailActivity
import cn.cydarel.edriver.util.LiveDataBus

import com.amap.api.maps.MapsInitializer
import com.welranor.keeplive.KeepLive
import com.welranor.keeplive.config.ForegroundNotification
import com.permissionx.guolindev.PermissionX
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import javax.inject.Inject

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import org.json.JSONObject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var apiService: ApiService

    /**
     * Holds the certification dialog that is showing, so its button and onDestroy can cancel it.
     */
    var stateDialog: Dialog?=null

    companion object{
        fun open(context: Context){
            context.startActivity(Intent(context,MainActivity::class.java))
        }

        /**
         * The order-cancel socket belongs to the process: screens ask for it over LiveDataBus
         * (start_websocket / stop_websocket), also after this activity is gone or before it is
         * made, so the application starts listening.
         */
        private var webSocket: WebSocket? = null
        /**
         * Guards against repeated calls, so the two forever-observers are registered only once;
         * they are never removed and live as long as the process.
         */
        private var socketObserved = false

        fun observeOrderSocket() {
            if (socketObserved) return
            socketObserved = true
            // observeForever fires without a lifecycle owner; the posted Boolean is ignored, so
            // any post to these keys opens or closes the socket.
            LiveDataBus.get().with("start_websocket", Boolean::class.java).observeForever { openWebSocket() }
            LiveDataBus.get().with("stop_websocket", Boolean::class.java).observeForever { closeSocket() }
        }

        private fun openWebSocket() {
            // A second start request does nothing while a socket is held; only onClosing,
            // onFailure or closeSocket clear the field.
            if (webSocket != null) return
            val token = MyApplication.instance.mmkv.getString("access_token", "")
            // No connection is tried when access_token is missing or empty; the token is sent
            // as-is as the Authorization header.
            if (token.isNullOrEmpty()) return
            val request = Request.Builder()
                .url(HttpConstant.baseUrl + "taxi-driver/websocket")
                .addHeader("Authorization", token)
                .build()
            webSocket = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    // The server pushes {"type":"cancel_order"} when the passenger cancels.
                    if (runCatching { JSONObject(text).optString("type") }.getOrNull() == "cancel_order") {
                        // postValue is used because onMessage runs on an OkHttp thread, not the
                        // main thread.
                        LiveDataBus.get().with("cancel_order", Boolean::class.java).postValue(true)
                    }
                }

                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    webSocket.close(1000, null)
                    // The identity check clears the field only if it still points at this socket,
                    // so a late callback from an old socket cannot wipe a newer one.
                    if (MainActivity.webSocket === webSocket) MainActivity.webSocket = null
                }

                override fun onFailure(webSocket: WebSocket, t: Throwable, response: okhttp3.Response?) {
                    if (MainActivity.webSocket === webSocket) MainActivity.webSocket = null
                }
            })
        }

        /** Kept while a screen still waits for the passenger's cancellation (the order's detail). */
        private fun closeSocket() {
            // While anything actively observes cancel_order, the stop request is ignored and the
            // socket stays open.
            if (LiveDataBus.get().with("cancel_order", Boolean::class.java).hasActiveObservers()) return
            webSocket?.close(1000, null)
            webSocket = null
        }
    }

    /**
     * Created on the first speak call; the engine starts asynchronously.
     */
    private var tts: TextToSpeech? = null

    /**
     * Reads the home screen's work state aloud, unless the voice is switched off (mic_key).
     */
    fun speak() {
        if (!MyApplication.instance.mmkv.getBoolean("mic_key", true)) return
        // Returns silently when the current layout has no work_state view.
        val text = findViewById<TextView>(R.id.work_state)?.text?.toString() ?: return
        val engine = tts
        if (engine == null) {
            // On the first call the text is captured now but spoken only once the init callback
            // reports SUCCESS.
            tts = TextToSpeech(this) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "work_state")
                }
            }
        } else {
            // QUEUE_FLUSH drops any utterance still playing, so only the latest state is heard.
            engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, "work_state")
        }
    }

    /**
     * Goes through the same cancel_order guard, so calling it from onDestroy may leave the socket
     * open.
     */
    fun closeWebSocket() = closeSocket()


    val pm: PowerManager by lazy {
        getSystemService(POWER_SERVICE) as PowerManager
    }

    /**
     * FULL_WAKE_LOCK keeps the screen and CPU on; lazy, so it is first created in onCreate.
     */
    val wakeLock: PowerManager.WakeLock by lazy {
        pm.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            "KeepLive:WakeLock"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startService(Intent(this, SuspendwindowService::class.java))


        lifecycleScope.launch(Dispatchers.IO) {

            //获取认证状态
            val result = try { apiService.getAuthState() } catch (e: Exception) { return@launch }
            // Only code 0 answers are used. A null data means nothing was submitted, 0 means under
            // review and 1 means rejected; any other value shows nothing.
            if(result.code==0){
                // Inflating views and showing dialogs must happen on the main thread.
                withContext(Dispatchers.Main){
                    when(result.data){
                        null->{
                            val dialogUnauthCarBinding=DialogUnauthCarBinding.inflate(layoutInflater)
                            dialogUnauthCarBinding.msg.text="未提交资料，请提交"
                            dialogUnauthCarBinding.btnAuth?.setOnClickListener {
                                stateDialog?.cancel()
                                CertificateUploadActivity.open(this@MainActivity,"upload_certificate",null)
                                // This screen is finished after the upload screen opens, so Back
                                // does not return to an uncertified main screen.
                                finish()
                            }
                            stateDialog= MaterialAlertDialogBuilder(this@MainActivity)
                                .setView(dialogUnauthCarBinding.root)
                                .setCancelable(false)
                                .show()
                        }
                        0->{
                            val dialogUnauthCarBinding=DialogUnauthCarBinding.inflate(layoutInflater)
                            dialogUnauthCarBinding.msg.text="资料审核中，请耐心等待"
                            dialogUnauthCarBinding.btnAuth.text="知道了"
                            dialogUnauthCarBinding.btnAuth.setOnClickListener {
                                stateDialog?.cancel()
                                // While the documents are under review, the button only closes the
                                // dialog and ends the activity.
                                finish()
                            }
                            stateDialog= MaterialAlertDialogBuilder(this@MainActivity)
                                .setView(dialogUnauthCarBinding.root)
                                .setCancelable(false)
                                .show()
                        }
                        1->{
                            val dialogUnauthCarBinding=DialogUnauthCarBinding.inflate(layoutInflater)
                            dialogUnauthCarBinding.msg.text="资料审核未通过，请重新提交"
                            dialogUnauthCarBinding.btnAuth?.setOnClickListener {
                                stateDialog?.cancel()
                                CertificateUploadActivity.open(this@MainActivity,"upload_certificate",null)
                                finish()
                            }
                            stateDialog= MaterialAlertDialogBuilder(this@MainActivity)
                                .setView(dialogUnauthCarBinding.root)
                                .setCancelable(false)
                                .show()
                        }
                        else->{}
                    }
                }
            }
        }

        lifecycleScope.launch (Dispatchers.IO){
           val orderResult=try { apiService.getIncompleteOrder() } catch (e: Exception) { return@launch }
            val order=orderResult.data
            // The jump happens only when both code is 0 and an order is present.
            if(orderResult.code==0&&order!=null){

                // This runs independently of the certification check: an unfinished order sends
                // the driver straight to its detail screen.
                TakeOrderDetailActivity.open(this@MainActivity,order)
                finish()
            }
        }






        // The AMap SDK needs privacy display and consent to be declared before the map is used;
        // both are set to true here.
        MapsInitializer.updatePrivacyShow(this, true, true)

        MapsInitializer.updatePrivacyAgree(this, true)

        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)
        val navView: BottomNavigationView = binding.navView
        val navController =
            findNavController(R.id.nav_host_fragment_activity_main)
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.navigation_home, R.id.navigation_dashboard
            )
        )
        navView.setupWithNavController(navController)


        PermissionX.init(this)
            .permissions(
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.SYSTEM_ALERT_WINDOW,
                Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
            )
            .onExplainRequestReason { scope, deniedList ->
                val message = "需要您同意以下权限才能正常使用"
                scope.showRequestReasonDialog(deniedList, message, "允许", "拒绝")
            }
            .request { allGranted, grantedList, deniedList ->
            }


        // Starts keep-alive with a foreground notification using the given title, text and logo.
        KeepLive.startIgnoreBattery(
            this,
            ForegroundNotification("e出租", "运行中", R.mipmap.logo)
        )
        // Acquired with no timeout, so it stays held until onDestroy releases it. If acquisition
        // throws, any hold is dropped.
        runCatching {
            // The isHeld check keeps a repeated onCreate path from acquiring the lock a second
            // time.
            if (!wakeLock.isHeld) {
                wakeLock.acquire()
            }
        }.onFailure {
            if(wakeLock.isHeld){
                wakeLock.release()
            }
        }
    }


    /**
     * 是否在忽略电池优化列表中
     */
    private fun isIgnoringBatteryOptimizations(): Boolean {
        // Defaults to false if the query throws, so a caller treats the app as not exempted.
        var isIgnoring = false
        try {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isIgnoring
    }

    /**
     * 申请加入电池优化白名单
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun requestIgnoreBatteryOptimizations() {
        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:$packageName")
            // Opens the system prompt for this package; failures such as no activity handling the
            // intent are only logged.
            startActivityForResult(intent, 2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        closeWebSocket() // 关闭 Socket 连接
        tts?.shutdown()
        stateDialog?.cancel()
        // Releasing a lock that is not held throws, so the release is guarded by isHeld.
        if (wakeLock.isHeld) wakeLock.release()
        // Tells the floating window to hide once this screen is gone.
        LiveDataBus.get().with("is_show_float_window",Boolean::class.java).postValue(false)

    }

    @Throws(PackageManager.NameNotFoundException::class, NoSuchAlgorithmException::class)
    fun sHA1() {
        // 包管理操作管理类
        val pm = this.packageManager

        // 获取到本应用的签名
        val packageInfo =
            pm.getPackageInfo(this.packageName, PackageManager.GET_SIGNATURES)
        // Only the first signing certificate is hashed.
        val sign = packageInfo.signatures[0]

        // 计算sha1摘要
        val digest = MessageDigest.getInstance("SHA1")
        val result = digest.digest(sign.toByteArray())
        val sb = StringBuffer()
        for (b in result) {
            // 字节换成 16进制字符串
            val hexString = Integer.toHexString(b.toInt() and 0xff)
            // 16进制字符串大写
            val s = hexString.uppercase(Locale.US)
            // The mask maps the signed byte to 0..255, e.g. -1 becomes 255 and then "FF". Single
            // digits get a leading zero, e.g. 10 gives "A" and then "0A".
            if (s.length == 1) {
                sb.append("0")
            }
            sb.append(s)

            // 每2位添加一个 :
            sb.append(":")
        }
        val s = sb.toString()
        // Drops the trailing colon. A SHA-1 digest has 20 bytes, so the text is 59 characters
        // ("AB:CD:…"), and it is only logged.
        val substring = s.substring(0, s.length - 1)
        Log.e("TAG", "sHA1: $substring")
    }
}
