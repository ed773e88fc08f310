/*
 * Builds ShareFoodViewModel objects from three providers, for FirebaseFirestore, FirebaseStorage
 * and FirebaseAuth. The constructor or create stores the providers. Each get call reads every
 * provider once and passes the values to newInstance, which calls the ShareFoodViewModel
 * constructor. The factory caches nothing, so each get builds a new view model.
 */
package com.pelsatec.app.viewmodel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareFoodViewModel_Factory implements Factory<ShareFoodViewModel> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseStorage> storageProvider;

  private final Provider<FirebaseAuth> authProvider;

  public ShareFoodViewModel_Factory(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> storageProvider, Provider<FirebaseAuth> authProvider) {
    this.firestoreProvider = firestoreProvider;
    this.storageProvider = storageProvider;
    this.authProvider = authProvider;
  }

  @Override
  public ShareFoodViewModel get() {
    // The arguments go in the order firestore, storage, auth to match the ShareFoodViewModel
    // constructor. This differs from the order used by ProfileViewModel_Factory, so any change
    // must follow the constructor signature.
    return newInstance(firestoreProvider.get(), storageProvider.get(), authProvider.get());
  }

  public static ShareFoodViewModel_Factory create(Provider<FirebaseFirestore> firestoreProvider,
      Provider<FirebaseStorage> storageProvider, Provider<FirebaseAuth> authProvider) {
    return new ShareFoodViewModel_Factory(firestoreProvider, storageProvider, authProvider);
  }

  public static ShareFoodViewModel newInstance(FirebaseFirestore firestore,
      FirebaseStorage storage, FirebaseAuth auth) {
    return new ShareFoodViewModel(firestore, storage, auth);
  }
}
