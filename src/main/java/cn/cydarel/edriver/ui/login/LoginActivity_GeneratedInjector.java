/*
 * Declares the hook through which LoginActivity receives its injected fields.
 */
package cn.cydarel.edriver.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
