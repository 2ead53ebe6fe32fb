/*
 * Builds the driver's "me" dashboard screen. It inflates the layout, asks DashboardViewModel for
 * the current user's info, and adapts the screen to the returned role and unresolved count. The
 * role cached by that observer gates most tool entries: they open their activity only for role 2
 * and otherwise show a toast. The mic button stores its on/off state under "mic_key" in the
 * application's MMKV store. The exit button asks the view model to log out; the exitResult
 * observer then clears the stored access token and returns to the login screen.
 */
package cn.cydarel.edriver.ui.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import cn.cydarel.edriver.MainActivity
import cn.cydarel.edriver.MyApplication
import cn.cydarel.edriver.R
import cn.cydarel.edriver.databinding.FragmentDashboardBinding
import cn.cydarel.edriver.qc.MainUtil
import cn.cydarel.edriver.ui.certificate.CertificateUploadActivity
import cn.cydarel.edriver.ui.login.AccountPasswordActivity
import cn.cydarel.edriver.ui.login.FindPasswordActivity
import cn.cydarel.edriver.ui.login.SettingPasswordActivity
import cn.cydarel.edriver.util.ButtonDelayUtil
import cn.cydarel.edriver.util.LiveDataBus
import com.common.frameworklib.util.toastMsg
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    /**
     * Cached from the latest mySelfInfo emission and null until the first one arrives, so a tool
     * click before that fails the role == 2 check and shows the toast.
     */
    private var role: Int? = null
    private var _binding: FragmentDashboardBinding? = null

    /**
     * Scoped to this fragment by viewModels(), so its LiveData outlives view recreation while the
     * fragment itself stays alive.
     */
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Assigned only inside initBadge, so it stays uninitialized when the unresolved count is zero
     * or missing.
     */
    private lateinit var badge: BadgeDrawable

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Must run after _binding is assigned, because initMic reaches the views through _binding
        // and would silently do nothing while it is null.
        initMic()
        binding.avatar.setOnClickListener {
            ButtonDelayUtil.isFastClick()
        }
        // Replaces the listener set just above, since a view keeps only one click listener, so a
        // tap shows only this toast.
        binding.avatar.setOnClickListener {
            toastMsg("1.0.0.2", requireContext())
        }
        // Local variable captured by the observer and by the todayMoney listener, so each click
        // reads the id from the most recent emission, or null before any.
        var driverId: Int? = null
        viewModel.mySelfInfo.observe(viewLifecycleOwner, { info ->
            role = info?.role
            // Role 0 hides the whole tools group, and every other role, including a null info,
            // shows it.
            if (info?.role == 0) {
                binding.toolsGroup.visibility = View.GONE
            } else {
                binding.toolsGroup.visibility = View.VISIBLE
            }
            // A null info or null count becomes 0. For example, 5 attaches a badge reading 5,
            // while 0 leaves the badge untouched.
            val unresolvedCount = info?.unresolvedCount ?: 0
            if (unresolvedCount > 0) {
                initBadge(unresolvedCount)
            }
            driverId = info?.id

        })
        // 开始获取个人信息
        viewModel.getMyInfo()
        binding.certificateInfo.setOnClickListener {
            CertificateUploadActivity.open(requireContext(),"see_certificate",viewModel.mySelfInfo.value)
        }

        // IncomeActivity may receive a null driverId if it is tapped before the info has loaded.
        _binding?.todayMoney?.setOnClickListener {
            IncomeActivity.open(requireContext(), driverId)
        }
        binding.modifyPhone.setOnClickListener {
            FindPasswordActivity.open(requireContext(), "modify_phone")
        }
        binding.accountPassword.setOnClickListener {
            SettingPasswordActivity.open(requireContext(), "modify_password")
        }
        // The tool entries here require role 2, while passengerInfo and complaintHanding below
        // open for every role.
        binding.orderSetting.setOnClickListener {
            if (role == 2) {
                OrderDistanceSettingActivity.open(requireContext())
            } else toastMsg("您没有相关权限", requireContext())
        }
        binding.carTeamManager.setOnClickListener {
            if (role == 2) {
                CarTeamManagerActivity.open(requireContext())
            } else toastMsg("您没有相关权限", requireContext())
        }
        binding.publicNotice.setOnClickListener {
            if (role == 2) {
                PublicNoticeActivity.open(requireContext())
            } else toastMsg("您没有相关权限", requireContext())
        }
        binding.violation.setOnClickListener {
            if (role == 2) {
                ViolationActivity.open(requireContext())
            } else toastMsg("您没有相关权限", requireContext())
        }
        binding.vipSetting.setOnClickListener {
            if (role == 2) {
                VipSettingActivity.open(requireContext())
            } else toastMsg("您没有相关权限", requireContext())
        }
        binding.passengerInfo.setOnClickListener {
            PassengerInfoActivity.open(requireContext())
        }
        binding.complaintHanding.setOnClickListener {
            //投诉处理
            ComplaintHandlingActivity.open(requireContext())

        }
        binding.orderStatistics.setOnClickListener {
            if (role == 2) {
                OrderStatisticsActivity.open(requireContext())
            } else toastMsg("您没有相关权限", requireContext())
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model into the layout, and the lifecycle owner lets the layout's LiveData
        // expressions update with the view lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // 观察公告内容
        viewModel.notice.observe(viewLifecycleOwner, { notice ->
            binding.note.text = notice?.noticeContent
            binding.noteTime.text = notice?.publishTime
        })
        // Another screen posts true on this bus key after publishing a notice; the notice is then
        // reloaded so the note text refreshes.
        LiveDataBus.get().with("public_notice_success", Boolean::class.java)
            .observe(viewLifecycleOwner, { isSuccess ->
                if (isSuccess) {
                    viewModel.loadNotice()
                }
            })
        viewModel.exitResult.observe(viewLifecycleOwner, { result ->
            (activity as MainActivity).cancelDialog()
            if (result.code == 0) {
                // Setting the token to null clears the login state before the login screen is
                // opened and this activity is finished.
                MyApplication.instance.mmkv.putString("access_token", null)
                AccountPasswordActivity.open(requireContext())
                requireActivity().finish()
            } else {
                toastMsg(result.msg, requireContext())
            }
        })
    }

    /**
     * Each call creates a fresh drawable and attaches it again, so it runs once for every emission
     * whose count is above zero.
     */
    private fun initBadge(number: Int) {
        badge = BadgeDrawable.create(requireContext())
        badge.number = number
        // With three characters, counts above 99 are shown truncated: 150 displays as "99+".
        badge.maxCharacterCount = 3
        badge.backgroundColor = MainUtil.getColor(com.core.ui.R.color.red)
        badge.horizontalOffset = MainUtil.dip2px(15f)
        badge.isVisible = true
        // Deferred with post so the badge is attached after the current layout pass, once the
        // anchor view has been laid out.
        binding.complaintHanding.post(Runnable {
            BadgeUtils.attachBadgeDrawable(
                badge,
                binding.complaintHanding
            )
        })
    }

    private fun initMic() {
        // Missing key defaults to true, so a first launch shows the voice-on icon.
        if (MyApplication.instance.mmkv.getBoolean("mic_key", true)) {
            _binding?.mic?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.voice
                )
            )
        } else {
            _binding?.mic?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.close_voice
                )
            )
        }

        // Flips the stored flag and swaps the icon together, so the icon always matches what the
        // next read of "mic_key" returns.
        _binding?.mic?.setOnClickListener {
            if (MyApplication.instance.mmkv.getBoolean("mic_key", true)) {
                _binding?.mic?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.close_voice
                    )
                )
                MyApplication.instance.mmkv.putBoolean("mic_key", false)
            } else {
                _binding?.mic?.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.mipmap.voice
                    )
                )
                MyApplication.instance.mmkv.putBoolean("mic_key", true)
            }
        }
        _binding?.btnExit?.setOnClickListener {
            (activity as MainActivity).showDialog()
            // A fast repeated tap returns here without calling exit, so rapid taps trigger a
            // single logout request.
            if (ButtonDelayUtil.isFastClick()) {
                return@setOnClickListener
            }

            viewModel.exit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding avoids holding views after they are destroyed; any later use of
        // binding throws because of the !! in its getter.
        _binding = null
    }
}
