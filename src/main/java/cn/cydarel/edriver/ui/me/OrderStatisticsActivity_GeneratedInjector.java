package cn.cydarel.edriver.ui.me;

/**
 * The component must implement this; Hilt_OrderStatisticsActivity casts to it.
 */
public interface OrderStatisticsActivity_GeneratedInjector {
  void injectOrderStatisticsActivity(OrderStatisticsActivity orderStatisticsActivity);
}
