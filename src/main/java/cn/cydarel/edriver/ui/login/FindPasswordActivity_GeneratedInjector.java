/*
 * Declares the one method that injects a FindPasswordActivity's dependencies.
 */
package cn.cydarel.edriver.ui.login;

public interface FindPasswordActivity_GeneratedInjector {
  void injectFindPasswordActivity(FindPasswordActivity findPasswordActivity);
}
