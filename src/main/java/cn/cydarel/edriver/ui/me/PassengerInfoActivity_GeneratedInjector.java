/*
 * Lets the component fill a PassengerInfoActivity's injected fields.
 */
package cn.cydarel.edriver.ui.me;

public interface PassengerInfoActivity_GeneratedInjector {
  void injectPassengerInfoActivity(PassengerInfoActivity passengerInfoActivity);
}
