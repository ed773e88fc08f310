/*
 * Stores a loaded food item in Compose state, then asynchronously reads the donor's user document
 * to set the poster image URL.
 */
package com.pelsatec.app.ui.screens

import androidx.compose.runtime.MutableState
import com.pelsatec.app.model.FoodItem
import com.google.firebase.firestore.FirebaseFirestore

internal class FoodItemCallback(
    private val foodItem: MutableState<FoodItem?>,
    private val posterImageUrl: MutableState<String?>,
) : (FoodItem) -> Unit {
  override fun invoke(food: FoodItem) {
    foodItem.value = food
    // Load the donor's profile picture for the poster header
    FirebaseFirestore.getInstance()
        .collection("users")
        .document(food.donorId)
        .get()
        .addOnSuccessListener { posterImageUrl.value = it.getString("profilePicUrl") }
  }
}
