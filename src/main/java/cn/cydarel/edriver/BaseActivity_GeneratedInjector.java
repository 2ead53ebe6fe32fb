package cn.cydarel.edriver;

/**
 * Implemented by the activity component to fill BaseActivity's injected fields.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
