/*
 * Lets the Hilt component inject the fields of a DriverAppraiseActivity in a single call.
 */
package cn.cydarel.edriver.ui.home;

public interface DriverAppraiseActivity_GeneratedInjector {
  void injectDriverAppraiseActivity(DriverAppraiseActivity driverAppraiseActivity);
}
