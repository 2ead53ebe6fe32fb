/*
 * Resolves data-binding classes for this app's layouts. A layout resource id is translated through
 * a static table into a dense internal id from 1 to 52. The view's tag is then checked against the
 * expected "layout/<name>_0" string, and the matching binding implementation is built from the
 * component and view. The work is split across two private switch helpers chosen by the internal
 * id: ids 1 to 50 go to the first and 51 and 52 to the second. Reverse tables turn a tag string
 * back into a layout resource id and a small binding-variable id into its name, and those tables
 * are built only when first read. Misses yield null or 0, while a registered layout with a missing
 * or wrong tag throws.
 */
package cn.cydarel.edriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.cydarel.edriver.databinding.ActivityAccountPasswordBindingImpl;
import cn.cydarel.edriver.databinding.ActivityApprovedDriverDetailBindingImpl;
import cn.cydarel.edriver.databinding.ActivityCameraBindingImpl;
import cn.cydarel.edriver.databinding.ActivityCapturePreviewBindingImpl;
import cn.cydarel.edriver.databinding.ActivityCarTeamManagerBindingImpl;
import cn.cydarel.edriver.databinding.ActivityCertificateUploadBindingImpl;
import cn.cydarel.edriver.databinding.ActivityComplaintDetailBindingImpl;
import cn.cydarel.edriver.databinding.ActivityComplaintHandlingBindingImpl;
import cn.cydarel.edriver.databinding.ActivityDriverAppraiseBindingImpl;
import cn.cydarel.edriver.databinding.ActivityDriverDetailBindingImpl;
import cn.cydarel.edriver.databinding.ActivityFindPasswordBindingImpl;
import cn.cydarel.edriver.databinding.ActivityIncomeBindingImpl;
import cn.cydarel.edriver.databinding.ActivityLoginBindingImpl;
import cn.cydarel.edriver.databinding.ActivityMainBindingImpl;
import cn.cydarel.edriver.databinding.ActivityOrderDetailBindingImpl;
import cn.cydarel.edriver.databinding.ActivityOrderDistanceSettingBindingImpl;
import cn.cydarel.edriver.databinding.ActivityOrderStatisticsBindingImpl;
import cn.cydarel.edriver.databinding.ActivityPassengerDetailBindingImpl;
import cn.cydarel.edriver.databinding.ActivityPassengerInfoBindingImpl;
import cn.cydarel.edriver.databinding.ActivityPermissionSettingBindingImpl;
import cn.cydarel.edriver.databinding.ActivityPublicNoticeBindingImpl;
import cn.cydarel.edriver.databinding.ActivityRoutingBindingImpl;
import cn.cydarel.edriver.databinding.ActivitySettingPasswordBindingImpl;
import cn.cydarel.edriver.databinding.ActivitySplashBindingImpl;
import cn.cydarel.edriver.databinding.ActivityTakeOrderDetailBindingImpl;
import cn.cydarel.edriver.databinding.ActivityViolationBindingImpl;
import cn.cydarel.edriver.databinding.ActivityVipSettingBindingImpl;
import cn.cydarel.edriver.databinding.ComplaintResultDialogBindingImpl;
import cn.cydarel.edriver.databinding.DialogEditTextBindingImpl;
import cn.cydarel.edriver.databinding.DialogOrderLayoutBindingImpl;
import cn.cydarel.edriver.databinding.DialogUnauthCarBindingImpl;
import cn.cydarel.edriver.databinding.FragmentApprovedBindingImpl;
import cn.cydarel.edriver.databinding.FragmentDashboardBindingImpl;
import cn.cydarel.edriver.databinding.FragmentHandledBindingImpl;
import cn.cydarel.edriver.databinding.FragmentHomeBindingImpl;
import cn.cydarel.edriver.databinding.FragmentKickOutBindingImpl;
import cn.cydarel.edriver.databinding.FragmentNotificationsBindingImpl;
import cn.cydarel.edriver.databinding.FragmentWaitApproveBindingImpl;
import cn.cydarel.edriver.databinding.FragmentWaitHandlingBindingImpl;
import cn.cydarel.edriver.databinding.ItemApprovedBindingImpl;
import cn.cydarel.edriver.databinding.ItemKickOutBindingImpl;
import cn.cydarel.edriver.databinding.ItemLayoutComplaintBindingImpl;
import cn.cydarel.edriver.databinding.ItemLayoutHistoryOrderBindingImpl;
import cn.cydarel.edriver.databinding.ItemLayoutOrderBindingImpl;
import cn.cydarel.edriver.databinding.ItemLayoutOrderDetailBindingImpl;
import cn.cydarel.edriver.databinding.ItemPassengerBindingImpl;
import cn.cydarel.edriver.databinding.ItemPassengerDetailLayoutBindingImpl;
import cn.cydarel.edriver.databinding.ItemPassengerInfoBindingImpl;
import cn.cydarel.edriver.databinding.ItemViolationBindingImpl;
import cn.cydarel.edriver.databinding.ItemWaitApproveBindingImpl;
import cn.cydarel.edriver.databinding.OrderStateItemBindingImpl;
import cn.cydarel.edriver.databinding.StopOrderDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that must agree: the resource-to-internal-id table, a case
 * in one of the switch helpers, and the tag-to-resource table. A layout that is in the first table
 * but has no case makes getDataBinder return null instead of a binding, and a tag string changed
 * in only one place makes getLayoutId and getDataBinder disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 upward with no gaps, in alphabetical order of layout name. The value 0
   * is never used, because SparseIntArray.get returns 0 for a missing key, and that 0 is how
   * getDataBinder detects an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYAPPROVEDDRIVERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCAPTUREPREVIEW = 4;

  private static final int LAYOUT_ACTIVITYCARTEAMMANAGER = 5;

  private static final int LAYOUT_ACTIVITYCERTIFICATEUPLOAD = 6;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOMPLAINTHANDLING = 8;

  private static final int LAYOUT_ACTIVITYDRIVERAPPRAISE = 9;

  private static final int LAYOUT_ACTIVITYDRIVERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYINCOME = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYMAIN = 14;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYORDERDISTANCESETTING = 16;

  private static final int LAYOUT_ACTIVITYORDERSTATISTICS = 17;

  private static final int LAYOUT_ACTIVITYPASSENGERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYPASSENGERINFO = 19;

  private static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 20;

  private static final int LAYOUT_ACTIVITYPUBLICNOTICE = 21;

  private static final int LAYOUT_ACTIVITYROUTING = 22;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYTAKEORDERDETAIL = 25;

  private static final int LAYOUT_ACTIVITYVIOLATION = 26;

  private static final int LAYOUT_ACTIVITYVIPSETTING = 27;

  private static final int LAYOUT_COMPLAINTRESULTDIALOG = 28;

  private static final int LAYOUT_DIALOGEDITTEXT = 29;

  private static final int LAYOUT_DIALOGORDERLAYOUT = 30;

  private static final int LAYOUT_DIALOGUNAUTHCAR = 31;

  private static final int LAYOUT_FRAGMENTAPPROVED = 32;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 33;

  private static final int LAYOUT_FRAGMENTHANDLED = 34;

  private static final int LAYOUT_FRAGMENTHOME = 35;

  private static final int LAYOUT_FRAGMENTKICKOUT = 36;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 37;

  private static final int LAYOUT_FRAGMENTWAITAPPROVE = 38;

  private static final int LAYOUT_FRAGMENTWAITHANDLING = 39;

  private static final int LAYOUT_ITEMAPPROVED = 40;

  private static final int LAYOUT_ITEMKICKOUT = 41;

  private static final int LAYOUT_ITEMLAYOUTCOMPLAINT = 42;

  private static final int LAYOUT_ITEMLAYOUTHISTORYORDER = 43;

  private static final int LAYOUT_ITEMLAYOUTORDER = 44;

  private static final int LAYOUT_ITEMLAYOUTORDERDETAIL = 45;

  private static final int LAYOUT_ITEMPASSENGER = 46;

  private static final int LAYOUT_ITEMPASSENGERDETAILLAYOUT = 47;

  private static final int LAYOUT_ITEMPASSENGERINFO = 48;

  private static final int LAYOUT_ITEMVIOLATION = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ITEMWAITAPPROVE = 50;

  /**
   * 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 gives 1.
   * Renumbering an earlier layout shifts every later id and can move one across this boundary, so
   * the cases in both helpers must move with it.
   */
  private static final int LAYOUT_ORDERSTATEITEM = 51;

  /**
   * Highest internal id. The capacity of 52 given to both layout tables matches this count.
   */
  private static final int LAYOUT_STOPORDERDIALOG = 52;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 52 is sized for every entry the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // put pairs one resource id with its internal id, and a resource id put twice would keep only
    // the later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_password, LAYOUT_ACTIVITYACCOUNTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approved_driver_detail, LAYOUT_ACTIVITYAPPROVEDDRIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_preview, LAYOUT_ACTIVITYCAPTUREPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_team_manager, LAYOUT_ACTIVITYCARTEAMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_upload, LAYOUT_ACTIVITYCERTIFICATEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_detail, LAYOUT_ACTIVITYCOMPLAINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_handling, LAYOUT_ACTIVITYCOMPLAINTHANDLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_appraise, LAYOUT_ACTIVITYDRIVERAPPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_detail, LAYOUT_ACTIVITYDRIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income, LAYOUT_ACTIVITYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_distance_setting, LAYOUT_ACTIVITYORDERDISTANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_statistics, LAYOUT_ACTIVITYORDERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passenger_detail, LAYOUT_ACTIVITYPASSENGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_passenger_info, LAYOUT_ACTIVITYPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_setting, LAYOUT_ACTIVITYPERMISSIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_notice, LAYOUT_ACTIVITYPUBLICNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_routing, LAYOUT_ACTIVITYROUTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_take_order_detail, LAYOUT_ACTIVITYTAKEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_violation, LAYOUT_ACTIVITYVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_setting, LAYOUT_ACTIVITYVIPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_result_dialog, LAYOUT_COMPLAINTRESULTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_text, LAYOUT_DIALOGEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_layout, LAYOUT_DIALOGORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unauth_car, LAYOUT_DIALOGUNAUTHCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_approved, LAYOUT_FRAGMENTAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_handled, LAYOUT_FRAGMENTHANDLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kick_out, LAYOUT_FRAGMENTKICKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_approve, LAYOUT_FRAGMENTWAITAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_handling, LAYOUT_FRAGMENTWAITHANDLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approved, LAYOUT_ITEMAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kick_out, LAYOUT_ITEMKICKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_complaint, LAYOUT_ITEMLAYOUTCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_history_order, LAYOUT_ITEMLAYOUTHISTORYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_order, LAYOUT_ITEMLAYOUTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_order_detail, LAYOUT_ITEMLAYOUTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger, LAYOUT_ITEMPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_detail_layout, LAYOUT_ITEMPASSENGERDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_passenger_info, LAYOUT_ITEMPASSENGERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_violation, LAYOUT_ITEMVIOLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_approve, LAYOUT_ITEMWAITAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_state_item, LAYOUT_ORDERSTATEITEM);
    // Last row. The 52 puts here match the 52 constants and the capacity given above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stop_order_dialog, LAYOUT_STOPORDERDIALOG);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only the exact tag string "layout/<name>_0"
   * for its own layout and builds the matching binding from the component and view. Any other tag
   * throws IllegalArgumentException quoting the received value, so a view whose tag names another
   * layout is rejected rather than bound to the wrong class.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so control leaves the switch only for an id this helper
    // has no case for.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTPASSWORD: {
        // equals is called on the literal, so a null tag would simply fail the test. In practice
        // getDataBinder has already thrown for a null tag before reaching here.
        if ("layout/activity_account_password_0".equals(tag)) {
          return new ActivityAccountPasswordBindingImpl(component, view);
        }
        // Reached when the internal id matches but the tag does not. The exception is not caught
        // here, so it propagates out of getDataBinder to its caller.
        throw new IllegalArgumentException("The tag for activity_account_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVEDDRIVERDETAIL: {
        if ("layout/activity_approved_driver_detail_0".equals(tag)) {
          return new ActivityApprovedDriverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approved_driver_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTUREPREVIEW: {
        if ("layout/activity_capture_preview_0".equals(tag)) {
          return new ActivityCapturePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARTEAMMANAGER: {
        if ("layout/activity_car_team_manager_0".equals(tag)) {
          return new ActivityCarTeamManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_team_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCERTIFICATEUPLOAD: {
        if ("layout/activity_certificate_upload_0".equals(tag)) {
          return new ActivityCertificateUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_certificate_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
        if ("layout/activity_complaint_detail_0".equals(tag)) {
          return new ActivityComplaintDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINTHANDLING: {
        if ("layout/activity_complaint_handling_0".equals(tag)) {
          return new ActivityComplaintHandlingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint_handling is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERAPPRAISE: {
        if ("layout/activity_driver_appraise_0".equals(tag)) {
          return new ActivityDriverAppraiseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_appraise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERDETAIL: {
        if ("layout/activity_driver_detail_0".equals(tag)) {
          return new ActivityDriverDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOME: {
        if ("layout/activity_income_0".equals(tag)) {
          return new ActivityIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Example path: getDataBinder with R.layout.activity_main gets internal id 14, and (14 - 1)
      // / 50 is 0, so this helper is used. This case then builds ActivityMainBindingImpl only if
      // the tag is exactly "layout/activity_main_0".
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDISTANCESETTING: {
        if ("layout/activity_order_distance_setting_0".equals(tag)) {
          return new ActivityOrderDistanceSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_distance_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSTATISTICS: {
        if ("layout/activity_order_statistics_0".equals(tag)) {
          return new ActivityOrderStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSENGERDETAIL: {
        if ("layout/activity_passenger_detail_0".equals(tag)) {
          return new ActivityPassengerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passenger_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPASSENGERINFO: {
        if ("layout/activity_passenger_info_0".equals(tag)) {
          return new ActivityPassengerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_passenger_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSIONSETTING: {
        if ("layout/activity_permission_setting_0".equals(tag)) {
          return new ActivityPermissionSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICNOTICE: {
        if ("layout/activity_public_notice_0".equals(tag)) {
          return new ActivityPublicNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTING: {
        if ("layout/activity_routing_0".equals(tag)) {
          return new ActivityRoutingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_routing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAKEORDERDETAIL: {
        if ("layout/activity_take_order_detail_0".equals(tag)) {
          return new ActivityTakeOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_take_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIOLATION: {
        if ("layout/activity_violation_0".equals(tag)) {
          return new ActivityViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_violation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPSETTING: {
        if ("layout/activity_vip_setting_0".equals(tag)) {
          return new ActivityVipSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTRESULTDIALOG: {
        if ("layout/complaint_result_dialog_0".equals(tag)) {
          return new ComplaintResultDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_result_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEDITTEXT: {
        if ("layout/dialog_edit_text_0".equals(tag)) {
          return new DialogEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGORDERLAYOUT: {
        if ("layout/dialog_order_layout_0".equals(tag)) {
          return new DialogOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNAUTHCAR: {
        if ("layout/dialog_unauth_car_0".equals(tag)) {
          return new DialogUnauthCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unauth_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPROVED: {
        if ("layout/fragment_approved_0".equals(tag)) {
          return new FragmentApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHANDLED: {
        if ("layout/fragment_handled_0".equals(tag)) {
          return new FragmentHandledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_handled is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKICKOUT: {
        if ("layout/fragment_kick_out_0".equals(tag)) {
          return new FragmentKickOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kick_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITAPPROVE: {
        if ("layout/fragment_wait_approve_0".equals(tag)) {
          return new FragmentWaitApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITHANDLING: {
        if ("layout/fragment_wait_handling_0".equals(tag)) {
          return new FragmentWaitHandlingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_handling is invalid. Received: " + tag);
      }
      // Item layouts take ids 40 to 50 in this helper. The sequence resumes at 51 in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMAPPROVED: {
        if ("layout/item_approved_0".equals(tag)) {
          return new ItemApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKICKOUT: {
        if ("layout/item_kick_out_0".equals(tag)) {
          return new ItemKickOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_kick_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTCOMPLAINT: {
        if ("layout/item_layout_complaint_0".equals(tag)) {
          return new ItemLayoutComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTHISTORYORDER: {
        if ("layout/item_layout_history_order_0".equals(tag)) {
          return new ItemLayoutHistoryOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_history_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTORDER: {
        if ("layout/item_layout_order_0".equals(tag)) {
          return new ItemLayoutOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLAYOUTORDERDETAIL: {
        if ("layout/item_layout_order_detail_0".equals(tag)) {
          return new ItemLayoutOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSENGER: {
        if ("layout/item_passenger_0".equals(tag)) {
          return new ItemPassengerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSENGERDETAILLAYOUT: {
        if ("layout/item_passenger_detail_layout_0".equals(tag)) {
          return new ItemPassengerDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSENGERINFO: {
        if ("layout/item_passenger_info_0".equals(tag)) {
          return new ItemPassengerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_passenger_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIOLATION: {
        if ("layout/item_violation_0".equals(tag)) {
          return new ItemViolationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_violation is invalid. Received: " + tag);
      }
      // Last case of this helper. Id 50 is the largest value for which (id - 1) / 50 is 0.
      case  LAYOUT_ITEMWAITAPPROVE: {
        if ("layout/item_wait_approve_0".equals(tag)) {
          return new ItemWaitApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_approve is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here. getDataBinder sends only ids 1 to 50 to this
    // helper, and each of those has a case, so registered layouts never get this null.
    return null;
  }

  /**
   * Handles internal ids 51 and 52 with the same exact-tag check, throwing the same way on a
   * mismatch.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 arrives here because (51 - 1) / 50 = 1. The tag must be exactly
      // "layout/order_state_item_0".
      case  LAYOUT_ORDERSTATEITEM: {
        if ("layout/order_state_item_0".equals(tag)) {
          return new OrderStateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_state_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STOPORDERDIALOG: {
        if ("layout/stop_order_dialog_0".equals(tag)) {
          return new StopOrderDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stop_order_dialog is invalid. Received: " + tag);
      }
    }
    // An id other than 51 or 52 gets null here, as in the first helper.
    return null;
  }

  /**
   * Single-view entry point. It translates the resource id, requires a tag on the view, then hands
   * off to the helper for the id's block of 50. Example: R.layout.stop_order_dialog maps to 52,
   * and (52 - 1) / 50 = 1, so internalGetViewDataBinding1 checks for "layout/stop_order_dialog_0"
   * and builds a StopOrderDialogBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered in the table comes back as 0 from SparseIntArray.get.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts are examined further. Any other id falls through to return null,
    // which signals that this mapper does not know the layout.
    if(internalId > 0) {
      // The tag on the passed view is the only evidence of which layout it was inflated from. Each
      // helper case compares it against one fixed string.
      Object tag = view.getTag();
      // A registered layout whose view has no tag cannot be matched, so it fails here with a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper: ids 1 to 50 give 0 and ids 51 and 52 give 1.
      // Subtracting 1 first keeps id 50 with the first helper, since 50 / 50 would give 1.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached only for unregistered layouts. A registered id is always 1 to 52, so the division
    // yields 0 or 1, and the chosen helper has a case that either returns a binding or throws.
    return null;
  }

  /**
   * Multi-view entry point. A null or empty array yields null before any lookup, and views[0] is
   * the only element examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below never dereferences a null array or indexes an empty
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view overload, where 0 means the layout is not registered.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // For a registered layout, the first view must carry a tag, or a RuntimeException is thrown.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. This overload therefore returns null for all
    // inputs, registered layouts included.
    return null;
  }

  /**
   * Inverse lookup: maps a tag string to its R.layout id through InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 is the not-found value for a null tag and for an unknown one alike. It matches the 0 that
    // SparseIntArray.get gives for a missing layout id.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here runs its static initializer, so the 52-entry map
    // is built only when a tag is first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss becomes 0 before
    // returning. For example, "layout/item_passenger_0" returns R.layout.item_passenger, while
    // "layout/item_passenger_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. Ids 0, 1 and 2 resolve, and any other id returns
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for a missing key, and that null is returned unchanged to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The list always holds exactly one entry: the
   * baseAdapters mapper from the data binding library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, and nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table. As a nested class, its static block runs on first access, which is
   * the first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 2 are dense, so the capacity of 3 holds every entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource table, which only getLayoutId reads. Because it is a separate nested
   * class, the string map is not built during the outer class's initialization.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that the switch cases compare against. Capacity
     * 52 matches the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each string maps straight to an R.layout resource id, not to an internal id. A result from
      // getLayoutId can therefore be passed as the layoutId argument of getDataBinder.
      sKeys.put("layout/activity_account_password_0", R.layout.activity_account_password);
      sKeys.put("layout/activity_approved_driver_detail_0", R.layout.activity_approved_driver_detail);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_capture_preview_0", R.layout.activity_capture_preview);
      sKeys.put("layout/activity_car_team_manager_0", R.layout.activity_car_team_manager);
      sKeys.put("layout/activity_certificate_upload_0", R.layout.activity_certificate_upload);
      sKeys.put("layout/activity_complaint_detail_0", R.layout.activity_complaint_detail);
      sKeys.put("layout/activity_complaint_handling_0", R.layout.activity_complaint_handling);
      sKeys.put("layout/activity_driver_appraise_0", R.layout.activity_driver_appraise);
      sKeys.put("layout/activity_driver_detail_0", R.layout.activity_driver_detail);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_income_0", R.layout.activity_income);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_distance_setting_0", R.layout.activity_order_distance_setting);
      sKeys.put("layout/activity_order_statistics_0", R.layout.activity_order_statistics);
      sKeys.put("layout/activity_passenger_detail_0", R.layout.activity_passenger_detail);
      sKeys.put("layout/activity_passenger_info_0", R.layout.activity_passenger_info);
      sKeys.put("layout/activity_permission_setting_0", R.layout.activity_permission_setting);
      sKeys.put("layout/activity_public_notice_0", R.layout.activity_public_notice);
      sKeys.put("layout/activity_routing_0", R.layout.activity_routing);
      sKeys.put("layout/activity_setting_password_0", R.layout.activity_setting_password);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_take_order_detail_0", R.layout.activity_take_order_detail);
      sKeys.put("layout/activity_violation_0", R.layout.activity_violation);
      sKeys.put("layout/activity_vip_setting_0", R.layout.activity_vip_setting);
      sKeys.put("layout/complaint_result_dialog_0", R.layout.complaint_result_dialog);
      sKeys.put("layout/dialog_edit_text_0", R.layout.dialog_edit_text);
      sKeys.put("layout/dialog_order_layout_0", R.layout.dialog_order_layout);
      sKeys.put("layout/dialog_unauth_car_0", R.layout.dialog_unauth_car);
      sKeys.put("layout/fragment_approved_0", R.layout.fragment_approved);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_handled_0", R.layout.fragment_handled);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_kick_out_0", R.layout.fragment_kick_out);
      sKeys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      sKeys.put("layout/fragment_wait_approve_0", R.layout.fragment_wait_approve);
      sKeys.put("layout/fragment_wait_handling_0", R.layout.fragment_wait_handling);
      sKeys.put("layout/item_approved_0", R.layout.item_approved);
      sKeys.put("layout/item_kick_out_0", R.layout.item_kick_out);
      sKeys.put("layout/item_layout_complaint_0", R.layout.item_layout_complaint);
      sKeys.put("layout/item_layout_history_order_0", R.layout.item_layout_history_order);
      sKeys.put("layout/item_layout_order_0", R.layout.item_layout_order);
      sKeys.put("layout/item_layout_order_detail_0", R.layout.item_layout_order_detail);
      sKeys.put("layout/item_passenger_0", R.layout.item_passenger);
      sKeys.put("layout/item_passenger_detail_layout_0", R.layout.item_passenger_detail_layout);
      sKeys.put("layout/item_passenger_info_0", R.layout.item_passenger_info);
      sKeys.put("layout/item_violation_0", R.layout.item_violation);
      sKeys.put("layout/item_wait_approve_0", R.layout.item_wait_approve);
      sKeys.put("layout/order_state_item_0", R.layout.order_state_item);
      // Last of the 52 entries. A duplicate key would silently replace an earlier value, since
      // HashMap.put overwrites.
      sKeys.put("layout/stop_order_dialog_0", R.layout.stop_order_dialog);
    }
  }
}
