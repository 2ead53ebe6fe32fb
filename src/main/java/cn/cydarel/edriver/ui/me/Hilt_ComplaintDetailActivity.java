/*
 * Injects ComplaintDetailActivity when its context becomes available. The constructor adds a
 * listener that calls inject. inject casts this activity to GeneratedComponentManagerHolder,
 * treats its component as the activity's injector and injects the subclass instance.
 */
package cn.cydarel.edriver.ui.me;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.cydarel.edriver.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ComplaintDetailActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ComplaintDetailActivity() {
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
    // Guards against a second injection: the flag is set before the component call, so later calls
    // from the listener or elsewhere do nothing.
    if (!injected) {
      injected = true;
      ((ComplaintDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectComplaintDetailActivity(UnsafeCasts.<ComplaintDetailActivity>unsafeCast(this));
    }
  }
}
