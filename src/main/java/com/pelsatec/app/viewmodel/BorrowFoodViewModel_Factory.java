/*
 * Builds BorrowFoodViewModel objects. The get method takes one FirebaseFirestore from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.pelsatec.app.viewmodel;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BorrowFoodViewModel_Factory implements Factory<BorrowFoodViewModel> {
  private final Provider<FirebaseFirestore> firestoreProvider;

  public BorrowFoodViewModel_Factory(Provider<FirebaseFirestore> firestoreProvider) {
    this.firestoreProvider = firestoreProvider;
  }

  @Override
  public BorrowFoodViewModel get() {
    // The provider is read again on every call, so each get returns a new view model. Two view
    // models share a Firestore object only when the provider hands back the same one.
    return newInstance(firestoreProvider.get());
  }

  public static BorrowFoodViewModel_Factory create(Provider<FirebaseFirestore> firestoreProvider) {
    return new BorrowFoodViewModel_Factory(firestoreProvider);
  }

  public static BorrowFoodViewModel newInstance(FirebaseFirestore firestore) {
    return new BorrowFoodViewModel(firestore);
  }
}
