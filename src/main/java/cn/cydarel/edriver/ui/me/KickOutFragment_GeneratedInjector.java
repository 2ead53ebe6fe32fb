/*
 * Lets the component fill the injected fields of a KickOutFragment.
 */
package cn.cydarel.edriver.ui.me;

public interface KickOutFragment_GeneratedInjector {
  void injectKickOutFragment(KickOutFragment kickOutFragment);
}
