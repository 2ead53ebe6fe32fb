@file:JvmName("ComplaintPagerAdapterKt")

package cn.cydarel.edriver.adapter

/**
 * Tab titles in page order: index 0 for WaitHandlingFragment, 1 for HandledFragment.
 */
internal val COMPLAINT_TAB_TITLES = arrayOf("未处理", "已处理")
