/*
 * Reads one document from foods by id. It reports onFound with the parsed FoodItem, or onNotFound
 * with the id when the document is absent or the read fails.
 */
package com.pelsatec.app.viewmodel

import androidx.lifecycle.ViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.pelsatec.app.model.FoodItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BorrowFoodViewModel @Inject constructor(private val firestore: FirebaseFirestore) : ViewModel() {
  fun loadFood(foodId: String, onFound: (FoodItem) -> Unit, onNotFound: (String) -> Unit) {
    firestore.collection("foods").document(foodId).get()
        .addOnSuccessListener { if (it.exists()) onFound(FoodItem.from(it)) else onNotFound(foodId) }
        .addOnFailureListener { onNotFound(foodId) }
  }
}
