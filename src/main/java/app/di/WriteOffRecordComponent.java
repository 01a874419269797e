/*
 * Declares the component that fills the injected members of WriteOffRecordActivity; its nested
 * Builder collects a WriteOffRecordView module and the shared AppComponent before build() returns
 * the component.
 */
package app.di;

import app.contract.WriteOffRecordView;
import com.jalrirex.kxx.mvp.ui.activity.WriteOffRecordActivity;

/**
 * The component DaggerWriteOffRecordComponent builds: it injects WriteOffRecordActivity.
 */
public interface WriteOffRecordComponent {
  void inject(WriteOffRecordActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder module(WriteOffRecordView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    WriteOffRecordComponent build();
  }
}
