package com.example.videomaster.utils;

public class AppOpenManager_LifecycleAdapter implements androidx.lifecycle.e_2 {
  final AppOpenManager appOpenManager;

  AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  @Override
  public void a(androidx.lifecycle.j_2 owner, androidx.lifecycle.f_2.b_2 event, boolean onAny, androidx.lifecycle.n_2 logger) {
    boolean hasLogger = logger != null;
    // Only ON_START is forwarded. The onAny pass is ignored, and a given logger must accept
    // "onStart" first.
    if (onAny) {
      return;
    }
    if (event == androidx.lifecycle.f_2.b_2.ON_START) {
      if (!hasLogger || logger.a("onStart", 1)) {
        appOpenManager.onStart();
      }
    }
  }
}
