package com.welranor.keeplive.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.IBinder
import android.os.RemoteException

import com.welranor.keeplive.KeepLive
import com.welranor.keeplive.R
import com.welranor.keeplive.activity.OnePixelActivity
import com.welranor.keeplive.config.ForegroundNotification

/**
 * 保活前台服务（主进程）：显示通知、循环播放无声音频、与 [RemoteService] 互相绑定、熄屏时打开一像素 Activity
 */
class LocalService : Service() {

    companion object {
        @Volatile
        var isRunning = false
            private set
    }

    private var mediaPlayer: MediaPlayer? = null
    private var bound = false

    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // OnePixelActivity finishes itself when the screen turns on again.
            val onePixel = Intent(context, OnePixelActivity::class.java)
            onePixel.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(onePixel)
        }
    }

    private val binder = object : GuardAidl.Stub() {
        override fun wakeUp(title: String?, discription: String?, iconRes: Int) {
            // RemoteService hands the notification back when this process was recreated without it.
            if (KeepLive.foregroundNotification == null) {
                KeepLive.foregroundNotification = ForegroundNotification(title ?: "", discription ?: "", iconRes)
                showForeground()
            }
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // RemoteService shows the same notification from its own process.
            val notification = KeepLive.foregroundNotification ?: return
            try {
                GuardAidl.Stub.asInterface(service)
                    ?.wakeUp(notification.title, notification.description, notification.iconRes)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // The :remote process died. The binding stays, so the system recreates RemoteService
            // and calls onServiceConnected again.
        }
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        registerReceiver(screenOffReceiver, IntentFilter(Intent.ACTION_SCREEN_OFF))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        showForeground()
        playSilent()
        if (!bound) {
            bound = bindService(Intent(this, RemoteService::class.java), connection, Context.BIND_AUTO_CREATE)
        }
        KeepLive.onWorkingCall?.invoke(this)
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        isRunning = false
        unregisterReceiver(screenOffReceiver)
        if (bound) {
            unbindService(connection)
            bound = false
        }
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }

    /**
     * Without a notification (restarted by the system in a new process) the service stays in the
     * background until RemoteService hands one over through wakeUp.
     */
    private fun showForeground() {
        val notification = KeepLive.foregroundNotification ?: return
        startForeground(KeepLive.NOTIFICATION_ID, KeepLive.buildNotification(this, notification))
    }

    /**
     * R.raw.silent in a loop keeps the process counted as playing audio. MediaPlayer.create gives
     * null when the file cannot be played, and then nothing plays.
     */
    private fun playSilent() {
        if (mediaPlayer != null) return
        mediaPlayer = MediaPlayer.create(this, R.raw.silent)?.apply {
            isLooping = true
            start()
        }
    }
}
