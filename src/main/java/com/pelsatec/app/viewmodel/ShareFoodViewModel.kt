/*
 * Keeps the list of shared food items and creates new ones. The list is loaded once from foods at
 * creation. shareFood checks for a user and a title, then, in viewModelScope, takes a new document
 * id, uploads the optional photo under that id, writes the item and appends it locally. It answers
 * onResult with null on success or with a message on failure.
 */
package com.pelsatec.app.viewmodel

import android.net.Uri
import androidx.compose.runtime.*
import androidx.lifecycle.*
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.pelsatec.app.model.FoodItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Uploads the file at uri to path and returns its download URL as text. Each await throws if its
 * task fails, and the callers catch that.
 */
internal suspend fun FirebaseStorage.upload(path: String, uri: Uri): String {
  val ref = reference.child(path)
  ref.putFile(uri).await()
  return ref.downloadUrl.await().toString()
}

@HiltViewModel
class ShareFoodViewModel @Inject constructor(
    private val firestore: FirebaseFirestore,
    private val storage: FirebaseStorage,
    private val auth: FirebaseAuth,
) : ViewModel() {
  var foods by mutableStateOf(emptyList<FoodItem>())
    private set

  init {
    firestore.collection("foods").get().addOnSuccessListener { foods = it.documents.map(FoodItem::from) }
  }

  fun shareFood(title: String, description: String, photo: Uri?, onResult: (String?) -> Unit) {
    val user = auth.currentUser ?: return onResult("Please sign in first.")
    if (title.isBlank()) return onResult("Please enter a title.")
    viewModelScope.launch {
      try {
        val doc = firestore.collection("foods").document()
        // With no photo, imageUrl is empty, the same value FoodItem uses for a missing field.
        val imageUrl = photo?.let { storage.upload("foods/${doc.id}", it) }.orEmpty()
        val food = FoodItem(doc.id, title.trim(), description.trim(), imageUrl, user.uid, user.email.orEmpty())
        doc.set(food.toMap()).await()
        // The item is appended locally rather than reloaded, so the home list shows it without
        // another read.
        foods = foods + food
        onResult(null)
      } catch (e: Exception) {
        onResult(e.message ?: "Sharing failed.")
      }
    }
  }
}
