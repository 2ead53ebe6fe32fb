/*
 * Declares the hook Hilt calls to inject a WaitApproveFragment's fields.
 */
package cn.cydarel.edriver.ui.me;

public interface WaitApproveFragment_GeneratedInjector {
  void injectWaitApproveFragment(WaitApproveFragment waitApproveFragment);
}
