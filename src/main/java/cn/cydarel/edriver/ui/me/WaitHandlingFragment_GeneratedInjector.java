/*
 * Declares the hook Hilt calls to inject a WaitHandlingFragment's fields.
 */
package cn.cydarel.edriver.ui.me;

public interface WaitHandlingFragment_GeneratedInjector {
  void injectWaitHandlingFragment(WaitHandlingFragment waitHandlingFragment);
}
