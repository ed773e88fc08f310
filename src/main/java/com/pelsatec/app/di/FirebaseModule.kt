/*
 * Supplies the app's default Firestore, Auth and Storage instances, which AppComponent wraps in
 * providers for the view models.
 */
package com.pelsatec.app.di

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage

object FirebaseModule {
  fun provideFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

  fun provideAuth(): FirebaseAuth = FirebaseAuth.getInstance()

  fun provideStorage(): FirebaseStorage = FirebaseStorage.getInstance()
}
