/*
 * Hilt_MainActivity calls this once to fill MainActivity's injected fields.
 */
package cn.cydarel.edriver;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
