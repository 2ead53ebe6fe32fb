/*
 * Lets the activity's component fill an IncomeActivity's injected fields.
 */
package cn.cydarel.edriver.ui.me;

public interface IncomeActivity_GeneratedInjector {
  void injectIncomeActivity(IncomeActivity incomeActivity);
}
