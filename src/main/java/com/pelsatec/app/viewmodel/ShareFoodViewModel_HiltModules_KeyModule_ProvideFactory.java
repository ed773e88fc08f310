/*
 * Serves the ShareFoodViewModel key string to Dagger from one shared factory object. Its get
 * method forwards to KeyModule.provide.
 */
package com.pelsatec.app.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareFoodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ShareFoodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check throws if provide returns null, which the constant string shown never does.
    return Preconditions.checkNotNullFromProvides(ShareFoodViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ShareFoodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareFoodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
