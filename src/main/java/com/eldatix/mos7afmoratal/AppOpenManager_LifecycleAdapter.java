/*
 * Routes lifecycle events from a LifecycleOwner to an AppOpenManager, forwarding only ON_RESUME as
 * a call to its onResume method.
 */
package com.eldatix.mos7afmoratal;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  final AppOpenManager mReceiver;

  AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The onAny pass is ignored, so ON_RESUME is acted on only in the specific-event pass and
    // onResume does not run twice for one event.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // When a logger is given it decides whether onResume may run; with no logger the call always
      // goes ahead.
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
    }
  }
}
