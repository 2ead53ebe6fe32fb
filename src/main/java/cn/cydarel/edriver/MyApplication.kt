/*
 * Sets up the application: only in the app's main process, it initializes key-value storage, the
 * crash handler, display metrics, the order socket observer and the image pipeline. Then, in every
 * process, it wires the keep-alive relay. NotifyActivity.onHandler is set to relaunch
 * MainActivity, and KeepLive is given an intent for NotifyActivity. KeepLive's working callback
 * uses appRunStatus to start MainActivity when no task of this package counts as a normal one.
 * instance and mmkv are assigned only in the main process, so reading them anywhere else throws
 * UninitializedPropertyAccessException.
 */
package cn.cydarel.edriver

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Process
import android.util.Log
import cn.cydarel.edriver.qc.MainUtil
import com.welranor.keeplive.KeepLive
import com.common.frameworklib.MyUncaughtExceptionHandler
import com.common.frameworklib.mmkv.MMKVProxy
import com.common.frameworklib.util.DisplayMetricsHolder
import com.facebook.common.logging.FLog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {

    lateinit var mmkv: MMKVProxy

    override fun onCreate() {
        super.onCreate()
        // shouldInit is true only when this pid's process name equals applicationInfo.processName;
        // secondary processes skip the whole block and leave INSTANCE and mmkv unset.
        if (shouldInit()) {
            INSTANCE = this
            MMKV.initialize(this)
            MainUtil.setApplication(this)
            Thread.setDefaultUncaughtExceptionHandler(MyUncaughtExceptionHandler.INSTANCE)
            DisplayMetricsHolder.initDisplayMetricsIfNotInitialized(this)
            mmkv = MMKVProxy("driver")
            MainActivity.observeOrderSocket()
            initFresco()
        }
        // Assigned outside the process check, so it is set in every process; CLEAR_TOP with
        // SINGLE_TOP brings an existing MainActivity forward instead of stacking a new one, and
        // NEW_TASK is needed because NotifyActivity passes the application context.
        NotifyActivity.onHandler = { context, intent ->
            Log.e("aaaa", intent.action ?: "")
            val launcherIntent = Intent(this, MainActivity::class.java)
            launcherIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(launcherIntent)
        }
        KeepLive.init(Intent(this@MyApplication, NotifyActivity::class.java))
        KeepLive.setCheckStart(false)
        // Passing false means the check only inspects tasks and moves nothing; a result of 2 means
        // no normal task of this package exists, so MainActivity is started, with NEW_TASK because
        // the caller is the Application.
        KeepLive.setOnWorkingCall { context ->
            if (appRunStatus(this, false) == 2) {
                //启动前台
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * Exceptions are only printed, so a failed image-pipeline setup does not stop application
     * startup.
     */
    private fun initFresco() {
        try {
            val config = ImagePipelineConfig.newBuilder(this)
                .setBitmapsConfig(Bitmap.Config.ARGB_8888)
                .build()
            Fresco.initialize(this, config)
            FLog.setMinimumLoggingLevel(FLog.VERBOSE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false when no running process entry matches both this pid and the main process name.
     */
    private fun shouldInit(): Boolean {
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        val mainProcessName: String = applicationInfo.processName
        val myPid = Process.myPid()
        for (info in processInfos) {
            if (info.pid == myPid && mainProcessName == info.processName) {
                return true
            }
        }
        return false
    }

    /**
     * 返回app运行状态
     *
     * @param ignoreTaskAffinitys 忽略的 taskAffinity
     */

    fun appRunStatus(
        context: Context,
        ismoveTaskToFront: Boolean = true,
        ignoreTaskAffinitys: Array<String> = arrayOf()
    ): Int {

        val activityManager = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        val packageManager = context.packageManager
        val info = packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_ACTIVITIES
        )

        // Reversed so the bottom task is handled first; when tasks are moved to front one by one,
        // the originally topmost task is moved last and ends up on top again.
        val taskList = activityManager.getRunningTasks(100)?.reversed()
        //1 存在本应用的正常任务，2 没有任务或顶部为推送/忽略的 taskAffinity
        var ret = 0

        taskList?.filter {
            it.topActivity?.packageName == context.packageName
        }?.forEach {
            // it.topActivity 代表 最上层的 Activity, 先获取当前的 Activity
            if (ismoveTaskToFront) {
                activityManager.moveTaskToFront(it.id, 0)
            }
            //忽略 taskAffinity 为推送的 Activity
            val topTaskInfo = info.activities.find { a -> a.name == it.topActivity?.className }
            if (topTaskInfo?.taskAffinity != "jpush.custom" && ignoreTaskAffinitys.find { item -> topTaskInfo?.taskAffinity == item } == null) {
                ret = 1
            }
        }
        // ret is never reset, so one qualifying task is enough: for example, one task topped by an
        // ignored affinity and one normal task give 1, and no task of this package gives 2.
        return if (ret == 0) 2 else 1
    }


    companion object {

        /**
         * Assigned only in the main-process branch of onCreate.
         */
        private lateinit var INSTANCE: MyApplication

        val instance: MyApplication
            get() = INSTANCE

        var hasFloatWindow = false
    }
}
