/*
 * Declares the hook Hilt calls to inject a VipSettingActivity's fields.
 */
package cn.cydarel.edriver.ui.me;

public interface VipSettingActivity_GeneratedInjector {
  void injectVipSettingActivity(VipSettingActivity vipSettingActivity);
}
