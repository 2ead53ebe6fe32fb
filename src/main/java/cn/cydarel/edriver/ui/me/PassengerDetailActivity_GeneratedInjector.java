/*
 * Lets the component fill a PassengerDetailActivity's injected fields.
 */
package cn.cydarel.edriver.ui.me;

public interface PassengerDetailActivity_GeneratedInjector {
  void injectPassengerDetailActivity(PassengerDetailActivity passengerDetailActivity);
}
