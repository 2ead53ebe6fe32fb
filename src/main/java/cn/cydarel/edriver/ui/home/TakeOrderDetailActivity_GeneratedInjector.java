/*
 * Declares the Dagger entry point that injects a TakeOrderDetailActivity's dependencies.
 */
package cn.cydarel.edriver.ui.home;

public interface TakeOrderDetailActivity_GeneratedInjector {
  void injectTakeOrderDetailActivity(TakeOrderDetailActivity takeOrderDetailActivity);
}
