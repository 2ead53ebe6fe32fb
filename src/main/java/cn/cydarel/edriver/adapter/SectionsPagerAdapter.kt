/*
 * Supplies a view pager with three fragments that are created once when the adapter is built, and
 * gives each page a title from the string resource at the same index in TAB_TITLES. getItem and
 * getPageTitle both index by position, so fragmentList and TAB_TITLES must stay in the same order.
 */
@file:JvmName("SectionsPagerAdapterKt")

package cn.cydarel.edriver.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cn.cydarel.edriver.R
import cn.cydarel.edriver.ui.me.ApprovedFragment
import cn.cydarel.edriver.ui.me.KickOutFragment
import cn.cydarel.edriver.ui.me.WaitApproveFragment

class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {
    private val fragmentList = mutableListOf<Fragment>(
            WaitApproveFragment.newInstance(),
            ApprovedFragment.newInstance(),
            KickOutFragment.newInstance()
    )

    override fun getItem(position: Int) = fragmentList[position]

    override fun getPageTitle(position: Int) = context.resources.getString(TAB_TITLES[position])

    /**
     * Fixed at 3. It must match the sizes of fragmentList and TAB_TITLES, or getItem and
     * getPageTitle will index past the end.
     */
    override fun getCount() = 3
}

internal val TAB_TITLES = arrayOf(
        R.string.wait_approve,
        R.string.approved,
        R.string.kick_out
)
