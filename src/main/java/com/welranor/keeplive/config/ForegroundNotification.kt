package com.welranor.keeplive.config

/**
 * 保活前台服务的通知内容
 */
class ForegroundNotification(
    val title: String,
    val description: String,
    val iconRes: Int
)
