/*
 * Models one shared food item and converts it to and from a Firestore document, keeping the
 * document id apart from the stored fields.
 */
package com.pelsatec.app.model

import com.google.firebase.firestore.DocumentSnapshot

data class FoodItem(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val imageUrl: String = "",
    val donorId: String = "",
    val posterName: String = "",
) {
  /**
   * The id is left out because it is the document's own id; from() reads it back from doc.id.
   */
  fun toMap() =
      mapOf("title" to title, "description" to description, "imageUrl" to imageUrl, "donorId" to donorId, "posterName" to posterName)

  companion object {
    fun from(doc: DocumentSnapshot): FoodItem {
      // A missing field becomes an empty string, matching the constructor defaults.
      fun field(name: String) = doc.getString(name).orEmpty()
      return FoodItem(doc.id, field("title"), field("description"), field("imageUrl"), field("donorId"), field("posterName"))
    }
  }
}
