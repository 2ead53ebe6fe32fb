/*
 * Supplies the two complaint tabs to a pager: position 0 builds a WaitHandlingFragment, any other
 * position a HandledFragment, and each tab title is read from COMPLAINT_TAB_TITLES at the same
 * index.
 */
@file:JvmName("ComplaintPagerAdapterKt")

package cn.cydarel.edriver.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.cydarel.edriver.ui.me.HandledFragment
import cn.cydarel.edriver.ui.me.WaitHandlingFragment

class ComplaintPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> WaitHandlingFragment.newInstance()
        else -> HandledFragment.newInstance()
    }

    /**
     * COMPLAINT_TAB_TITLES is indexed by position, so it must hold at least getCount entries.
     */
    override fun getPageTitle(position: Int): CharSequence? = COMPLAINT_TAB_TITLES[position]

    /**
     * Must match both the two-way branch in getItem and the size of COMPLAINT_TAB_TITLES.
     */
    override fun getCount(): Int = 2
}

internal val COMPLAINT_TAB_TITLES = arrayOf("未处理", "已处理")
