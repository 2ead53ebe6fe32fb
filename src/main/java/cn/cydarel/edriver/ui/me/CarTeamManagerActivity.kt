/*
 * Shows a team's headline counts above a tabbed pager and lets a search box drive whichever tab is
 * selected. onCreate inflates the data-binding layout, attaches the pager adapter to the tabs and
 * passes the activity to the layout as a binding variable. It then starts one IO fetch whose
 * result reaches the UI only through basicData, whose observer rewrites the three counter views.
 * The search button reads the current tab position each time it is pressed, so the query always
 * goes to the fragment shown when the button is pressed.
 */
package cn.cydarel.edriver.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import cn.cydarel.edriver.R
import cn.cydarel.edriver.adapter.SectionsPagerAdapter
import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.data.model.CarTeamBasic
import cn.cydarel.edriver.databinding.ActivityCarTeamManagerBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 车队管理
 */
@AndroidEntryPoint
class CarTeamManagerActivity : Hilt_CarTeamManagerActivity() {

    companion object {
        /**
         * Starts the screen with a plain explicit intent; it takes no extras and needs no
         * arguments.
         */
        fun open(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    CarTeamManagerActivity::class.java
                )
            )
        }
    }

    /**
     * Filled by Hilt during super.onCreate, so it is usable from the line after that call onward.
     */
    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: ActivityCarTeamManagerBinding

    private val basicData = MutableLiveData<CarTeamBasic>()

    /**
     * Public and starting empty, because binding.activity = this lets the layout read members of
     * this activity directly.
     */
    var phone = MutableLiveData<String>("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_team_manager)

        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = sectionsPagerAdapter
        binding.tabs.setupWithViewPager(binding.viewPager)

        binding.activity = this
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh when
        // their values change.
        binding.lifecycleOwner = this

        binding.btnSearch.setOnClickListener {
            // Tab positions map to fragment types as 0 wait-approve, 1 approved, 2 kick-out, and
            // each cast relies on the adapter returning that type at that position; any other
            // position, such as -1 with no tab selected, does nothing.
            when (binding.tabs.selectedTabPosition) {
                0 -> {
                    (sectionsPagerAdapter.getItem(binding.tabs.selectedTabPosition) as WaitApproveFragment).search(
                        binding.editQuery.text.toString()
                    )
                }

                1 -> {
                    (sectionsPagerAdapter.getItem(binding.tabs.selectedTabPosition) as ApprovedFragment).search(
                        binding.editQuery.text.toString()
                    )
                }

                2 -> {
                    (sectionsPagerAdapter.getItem(binding.tabs.selectedTabPosition) as KickOutFragment).search(
                        binding.editQuery.text.toString()
                    )
                }
            }
        }

        // Fetched on the IO dispatcher, hence postValue. A failed request or a non-zero code leaves
        // basicData unset, so the observer never fires and the counters keep their layout text.
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception ends the coroutine quietly, with nothing posted.
            val r = try { apiService.getTeamBasic() } catch (e: Exception) { return@launch }
            if (r.code == 0)
                basicData.postValue(r.data)
        }

        // Bound to the activity lifecycle, so it runs on the main thread and only while the
        // activity is active.
        basicData.observe(this) {
            binding.carTeamNumber.text = SpannedString(
                SpannableStringBuilder().apply {
                    append("车队总人数")
                    append("\n")
                    val relativeSizeSpan = RelativeSizeSpan(2.0f)
                    // The start index is taken before the count is appended, so the span covers
                    // only the number, for example 6 to 8 for a count of 12 after the 6-character
                    // label and newline.
                    val start = length
                    append("${it?.totalCount}")
                    setSpan(relativeSizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            )

            // Unlike the total, this counter and the next one get no size span, so their numbers
            // are drawn at the label size.
            binding.stopOrderNumber.text = SpannedString(
                SpannableStringBuilder().apply {
                    append("停单人数")
                    append("\n")
                    append("${it?.stopOrderCount}")
                }
            )

            binding.quitNumber.text = SpannedString(
                SpannableStringBuilder().apply {
                    append("离队人数")
                    append("\n")
                    append("${it?.kickOutCount}")
                }
            )
        }
    }
}
