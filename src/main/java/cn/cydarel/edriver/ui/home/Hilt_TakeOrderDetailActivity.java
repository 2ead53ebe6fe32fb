/*
 * Injects a TakeOrderDetailActivity's dependencies when its context becomes available: the
 * constructor registers a listener, and the listener calls inject, which casts this activity to
 * its component holder and passes it to that component's TakeOrderDetailActivity injector.
 */
package cn.cydarel.edriver.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.cydarel.edriver.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TakeOrderDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TakeOrderDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Only the first call injects; later calls, from the listener or from elsewhere, return
    // without touching the fields again.
    if (!injected) {
      injected = true;
      ((TakeOrderDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTakeOrderDetailActivity(UnsafeCasts.<TakeOrderDetailActivity>unsafeCast(this));
    }
  }
}
