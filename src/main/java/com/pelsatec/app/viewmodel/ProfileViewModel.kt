/*
 * Holds the signed-in user's email and picture URL, loading the URL from the user's document in
 * users when the view model is created. changePicture uploads an image under the user's id, stores
 * its download URL in that document, and only then updates profilePicUrl. The document and email
 * are fixed at creation, so with no user the view model neither loads nor stores a picture.
 */
package com.pelsatec.app.viewmodel

import android.net.Uri
import androidx.compose.runtime.*
import androidx.lifecycle.*
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val storage: FirebaseStorage,
) : ViewModel() {
  private val userDoc = auth.currentUser?.let { firestore.collection("users").document(it.uid) }
  val email = auth.currentUser?.email.orEmpty()
  var profilePicUrl by mutableStateOf<String?>(null)
    private set

  init {
    userDoc?.get()?.addOnSuccessListener { profilePicUrl = it.getString("profilePicUrl") }
  }

  fun changePicture(uri: Uri) {
    val doc = userDoc ?: return
    viewModelScope.launch {
      // runCatching swallows any upload or write failure, so profilePicUrl keeps its old value and
      // no error is shown.
      runCatching {
        val url = storage.upload("profile_pictures/${doc.id}", uri)
        // set replaces the whole user document with this single field.
        doc.set(mapOf("profilePicUrl" to url)).await()
        profilePicUrl = url
      }
    }
  }

  fun signOut() = auth.signOut()
}
