/*
 * Declares the hook Hilt calls to inject a ViolationActivity's fields.
 */
package cn.cydarel.edriver.ui.me;

public interface ViolationActivity_GeneratedInjector {
  void injectViolationActivity(ViolationActivity violationActivity);
}
