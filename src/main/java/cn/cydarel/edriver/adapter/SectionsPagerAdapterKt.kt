@file:JvmName("SectionsPagerAdapterKt")

package cn.cydarel.edriver.adapter

import cn.cydarel.edriver.R

/**
 * String resource ids for the pager tabs, in fragmentList order.
 */
internal val TAB_TITLES = arrayOf(
        R.string.wait_approve,
        R.string.approved,
        R.string.kick_out
)
