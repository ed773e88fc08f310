/*
 * Acts as the Hilt view-model component for the whole app. It is its own builder, and it maps each
 * view-model key to a provider built from shared Firebase providers. Firestore comes from the
 * module's factory class, while auth and storage are wrapped in lambdas over FirebaseModule. The
 * saved-state handle and lifecycle that Hilt passes in are dropped.
 */
package com.pelsatec.app.di

import androidx.lifecycle.*
import com.pelsatec.app.viewmodel.*
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.*
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

/** Written by hand for the Hilt component that no processor generates here: builds the view models. */
object AppComponent : GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  private val firestore = FirebaseModule_ProvideFirestoreFactory.create()
  /**
   * Wrapping these calls as lambdas means FirebaseModule runs only when a provider's get() is
   * called.
   */
  private val auth = Provider { FirebaseModule.provideAuth() }
  private val storage = Provider { FirebaseModule.provideStorage() }

  /**
   * The keys come from the same map, so Hilt accepts exactly the three view models listed below.
   */
  override fun getViewModelKeys(): Set<String> = getHiltViewModelMap().keys

  override fun getViewModelComponentBuilder() = this

  /**
   * Returns this without keeping the handle, so no view model built here can receive a
   * SavedStateHandle.
   */
  override fun savedStateHandle(handle: SavedStateHandle) = this

  override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

  override fun build() = this

  /**
   * mapValues rewraps each typed factory as Provider<ViewModel> so that all three fit one map
   * type. A view model is built only when Hilt calls get() on its entry.
   */
  override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
      mapOf(
          BorrowFoodViewModel_HiltModules_KeyModule_ProvideFactory.provide() to BorrowFoodViewModel_Factory.create(firestore),
          ProfileViewModel_HiltModules.KeyModule.provide() to ProfileViewModel_Factory.create(auth, firestore, storage),
          ShareFoodViewModel_HiltModules_KeyModule_ProvideFactory.provide() to
              ShareFoodViewModel_Factory.create(firestore, storage, auth),
      ).mapValues { (_, factory) -> Provider<ViewModel> { factory.get() } }

  override fun getHiltViewModelAssistedMap(): Map<String, Any> = emptyMap()
}
