package cn.cydarel.edriver.data.model

/**
 * Body of a notice to publish.
 */
data class NoticeInfo(
    var noticeContent: String
)
