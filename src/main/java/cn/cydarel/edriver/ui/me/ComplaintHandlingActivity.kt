/*
 * Sets up a tab strip bound to a pager whose pages come from ComplaintPagerAdapter, and the
 * activity itself holds no other logic.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.ComplaintPagerAdapter
import cn.cydarel.edriver.databinding.ActivityComplaintHandlingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 投诉处理
 */
@AndroidEntryPoint
class ComplaintHandlingActivity : Hilt_ComplaintHandlingActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ComplaintHandlingActivity::class.java))
        }
    }

    /**
     * Assigned first thing after super.onCreate and never reassigned.
     */
    private lateinit var _binding: ActivityComplaintHandlingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint_handling)

        val complaintPagerAdapter = ComplaintPagerAdapter(this, supportFragmentManager)
        _binding.viewPager.adapter = complaintPagerAdapter
        // Tab titles and count follow the adapter, so changing the pages only means changing the
        // adapter.
        _binding.tabs.setupWithViewPager(_binding.viewPager)
    }

}
