/*
 * Builds ProfileViewModel objects from three providers, for FirebaseAuth, FirebaseFirestore and
 * FirebaseStorage. The constructor or create stores the providers. Each get call then reads every
 * provider once and passes the three values to newInstance, which calls the ProfileViewModel
 * constructor. The factory caches nothing, so each get builds a new view model.
 */
package com.pelsatec.app.viewmodel;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseFirestore> firestoreProvider;

  private final Provider<FirebaseStorage> storageProvider;

  public ProfileViewModel_Factory(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseStorage> storageProvider) {
    this.authProvider = authProvider;
    this.firestoreProvider = firestoreProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The arguments go in the order auth, firestore, storage to match the ProfileViewModel
    // constructor. The ShareFoodViewModel factory takes the same three types in a different order,
    // so mixing the two up would not compile.
    return newInstance(authProvider.get(), firestoreProvider.get(), storageProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseFirestore> firestoreProvider, Provider<FirebaseStorage> storageProvider) {
    return new ProfileViewModel_Factory(authProvider, firestoreProvider, storageProvider);
  }

  public static ProfileViewModel newInstance(FirebaseAuth auth, FirebaseFirestore firestore,
      FirebaseStorage storage) {
    return new ProfileViewModel(auth, firestore, storage);
  }
}
