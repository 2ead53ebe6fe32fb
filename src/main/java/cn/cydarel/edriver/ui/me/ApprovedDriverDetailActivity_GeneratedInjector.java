/*
 * Declares the call that a Dagger component implements to inject ApprovedDriverDetailActivity.
 */
package cn.cydarel.edriver.ui.me;

public interface ApprovedDriverDetailActivity_GeneratedInjector {
  void injectApprovedDriverDetailActivity(ApprovedDriverDetailActivity approvedDriverDetailActivity);
}
