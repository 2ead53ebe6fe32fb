/*
 * Declares the single hook that fills an AccountPasswordActivity's injected members.
 */
package cn.cydarel.edriver.ui.login;

public interface AccountPasswordActivity_GeneratedInjector {
  void injectAccountPasswordActivity(AccountPasswordActivity accountPasswordActivity);
}
