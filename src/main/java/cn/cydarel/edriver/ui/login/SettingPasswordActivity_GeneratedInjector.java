/*
 * Declares the single method that injects a SettingPasswordActivity's dependencies.
 */
package cn.cydarel.edriver.ui.login;

public interface SettingPasswordActivity_GeneratedInjector {
  void injectSettingPasswordActivity(SettingPasswordActivity settingPasswordActivity);
}
