/*
 * Declares the call that a Dagger component implements to inject ComplaintDetailActivity.
 */
package cn.cydarel.edriver.ui.me;

public interface ComplaintDetailActivity_GeneratedInjector {
  void injectComplaintDetailActivity(ComplaintDetailActivity complaintDetailActivity);
}
