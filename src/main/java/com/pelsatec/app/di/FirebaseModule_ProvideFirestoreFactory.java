/*
 * Supplies the FirebaseFirestore instance to Dagger by forwarding to the provideFirestore method
 * of the FirebaseModule singleton. One shared factory object, held in a lazily loaded holder
 * class, serves every request.
 */
package com.pelsatec.app.di;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseModule_ProvideFirestoreFactory implements Factory<FirebaseFirestore> {
  @Override
  public FirebaseFirestore get() {
    return provideFirestore();
  }

  public static FirebaseModule_ProvideFirestoreFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFirestore provideFirestore() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Firestore.
    return Preconditions.checkNotNullFromProvides(FirebaseModule.INSTANCE.provideFirestore());
  }

  private static final class InstanceHolder {
    private static final FirebaseModule_ProvideFirestoreFactory INSTANCE = new FirebaseModule_ProvideFirestoreFactory();
  }
}
