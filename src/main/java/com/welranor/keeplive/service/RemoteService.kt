/*
 * The :remote half of the keep-alive pair. onCreate binds LocalService with BIND_AUTO_CREATE.
 * LocalService's connection then calls wakeUp here with its notification, which this process
 * stores and shows. This side's own connection sends a stored notification back to LocalService,
 * which takes it only when it has none.
 */
package com.welranor.keeplive.service

import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException

import com.welranor.keeplive.KeepLive
import com.welranor.keeplive.config.ForegroundNotification

/**
 * 守护服务（运行在 :remote 进程）：绑定回 [LocalService]，任一进程被杀时另一方的绑定让系统把它重新拉起
 */
class RemoteService : Service() {
    /**
     * Tracks a successful bind so onDestroy unbinds only then; unbinding a connection that is not
     * bound throws.
     */
    private var bound = false

    private val binder = object : GuardAidl.Stub() {
        override fun wakeUp(title: String?, discription: String?, iconRes: Int) {
            // LocalService hands over its notification; this process shows the same one.
            val notification = ForegroundNotification(title ?: "", discription ?: "", iconRes)
            // Kept in this process so a later reconnect can hand it back.
            KeepLive.foregroundNotification = notification
            startForeground(KeepLive.NOTIFICATION_ID, KeepLive.buildNotification(this@RemoteService, notification))
        }
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // Gives the notification back to a LocalService that was recreated without it.
            val notification = KeepLive.foregroundNotification ?: return
            try {
                GuardAidl.Stub.asInterface(service)
                    ?.wakeUp(notification.title, notification.description, notification.iconRes)
            } catch (e: RemoteException) {
                // A failed call only logs; the binding stays.
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // The main process died; the binding stays and the system recreates LocalService.
        }
    }

    override fun onCreate() {
        super.onCreate()
        bound = bindService(Intent(this, LocalService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        if (bound) {
            unbindService(connection)
            bound = false
        }
        super.onDestroy()
    }
}
