/*
 * Declares the hook Hilt calls to inject a PublicNoticeActivity's fields.
 */
package cn.cydarel.edriver.ui.me;

public interface PublicNoticeActivity_GeneratedInjector {
  void injectPublicNoticeActivity(PublicNoticeActivity publicNoticeActivity);
}
