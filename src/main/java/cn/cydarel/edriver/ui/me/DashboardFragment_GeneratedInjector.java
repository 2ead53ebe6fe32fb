/*
 * Declares the call that a Dagger component implements to inject DashboardFragment.
 */
package cn.cydarel.edriver.ui.me;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
