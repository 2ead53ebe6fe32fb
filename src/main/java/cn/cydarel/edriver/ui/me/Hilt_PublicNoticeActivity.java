/*
 * Sets up injection for PublicNoticeActivity. The constructor registers a listener that calls
 * inject() once the context is available. inject() asks the activity's component, cast to
 * PublicNoticeActivity_GeneratedInjector, to fill the activity's fields.
 */
package cn.cydarel.edriver.ui.me;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import cn.cydarel.edriver.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublicNoticeActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_PublicNoticeActivity() {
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
    // The flag is set first, so repeated calls never inject twice.
    if (!injected) {
      injected = true;
      ((PublicNoticeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPublicNoticeActivity(UnsafeCasts.<PublicNoticeActivity>unsafeCast(this));
    }
  }
}
