/*
 * Holds the keep-alive settings and starts the service pair. init, setCheckStart and
 * setOnWorkingCall fill process-wide fields. startIgnoreBattery may open the battery-optimisation
 * prompt, stores the notification content and starts LocalService as a foreground service, and the
 * services then call buildNotification for the ongoing notification. Each process keeps its own
 * copy of these fields, so the :remote process only learns the notification through the services'
 * wakeUp calls.
 */
package com.welranor.keeplive

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.welranor.keeplive.config.ForegroundNotification
import com.welranor.keeplive.service.LocalService

/**
 * 保活入口：前台服务 [LocalService]（通知 + 循环播放无声音频）与 :remote 进程的 RemoteService 互相绑定，
 * 熄屏时显示一像素 Activity
 */
object KeepLive {
    /**
     * Shared by both services, so each process posts its foreground notification under the same
     * id.
     */
    internal const val NOTIFICATION_ID = 13691
    private const val CHANNEL_ID = "keep_live"

    internal var notifyIntent: Intent? = null
    /**
     * Read only by startIgnoreBattery.
     */
    internal var checkStart = true
    internal var onWorkingCall: ((Context) -> Unit)? = null
    internal var foregroundNotification: ForegroundNotification? = null

    /**
     * 点击通知时启动的 intent（一个 Activity 的 intent）
     */
    fun init(notifyIntent: Intent) {
        this.notifyIntent = notifyIntent
    }

    /**
     * true（默认）：LocalService 已在运行时不再启动；false：每次都启动，服务再走一遍 onStartCommand
     */
    fun setCheckStart(checkStart: Boolean) {
        this.checkStart = checkStart
    }

    /**
     * 每次 LocalService 启动工作（onStartCommand，包括被系统重启）时回调，参数为服务的 Context
     */
    fun setOnWorkingCall(onWorkingCall: (Context) -> Unit) {
        this.onWorkingCall = onWorkingCall
    }

    /**
     * 未加入电池优化白名单时请求加入，然后以 foregroundNotification 启动保活前台服务
     */
    fun startIgnoreBattery(activity: Activity, foregroundNotification: ForegroundNotification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isIgnoringBatteryOptimizations(activity.packageName)) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = Uri.parse("package:" + activity.packageName)
                // The prompt is only opened; the service starts below whatever the user answers.
                activity.startActivity(intent)
            }
        }
        // Stored before the start so that LocalService's onStartCommand finds it; otherwise
        // showForeground returns early and the service would not enter the foreground.
        this.foregroundNotification = foregroundNotification
        // When the check skips the start, the new content is kept but not shown until the
        // service's next onStartCommand.
        if (checkStart && LocalService.isRunning) return
        ContextCompat.startForegroundService(activity, Intent(activity, LocalService::class.java))
    }

    /**
     * The ongoing notification both services show; tapping it starts [notifyIntent].
     */
    internal fun buildNotification(context: Context, foregroundNotification: ForegroundNotification): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Runs on every build; the channel is named after the title and, at low importance,
            // posts without sound.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, foregroundNotification.title, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(foregroundNotification.title)
            .setContentText(foregroundNotification.description)
            .setSmallIcon(foregroundNotification.iconRes)
            .setOngoing(true)
        notifyIntent?.let {
            // A copy gets FLAG_ACTIVITY_NEW_TASK, so the stored notifyIntent is left unchanged.
            val intent = Intent(it).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Request code 0 with FLAG_UPDATE_CURRENT means every build reuses one PendingIntent
            // and refreshes its extras; without notifyIntent, tapping the notification does
            // nothing.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))
        }
        return builder.build()
    }
}
