/*
 * Pairs a notice's content text with its publish time, both strings.
 */
package cn.cydarel.edriver.data.model

data class ResponseNoticeBean(
    var noticeContent: String,
    var publishTime: String
)
