/*
 * Lets the component inject an OrderDistanceSettingActivity's fields.
 */
package cn.cydarel.edriver.ui.me;

public interface OrderDistanceSettingActivity_GeneratedInjector {
  void injectOrderDistanceSettingActivity(OrderDistanceSettingActivity orderDistanceSettingActivity);
}
