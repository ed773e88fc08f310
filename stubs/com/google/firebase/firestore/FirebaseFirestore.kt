// Stand-in for Firebase Firestore: an in-memory document store with the members that the app calls.
package com.google.firebase.firestore

import com.google.android.gms.tasks.*
import java.util.UUID

private typealias Documents = MutableMap<String, Map<String, Any?>>

/**
 * Every task here is already complete when it is returned, in this stub, unlike Firestore, whose
 * reads and writes finish later.
 */
object FirebaseFirestore {
  private val collections = HashMap<String, Documents>()

  @JvmStatic fun getInstance() = this

  fun collection(path: String) = CollectionReference(collections.getOrPut(path) { LinkedHashMap() })
}

class CollectionReference internal constructor(private val documents: Documents) {
  fun document(id: String = UUID.randomUUID().toString()) = DocumentReference(documents, id)

  fun get(): Task<QuerySnapshot> = Tasks.forResult(QuerySnapshot(documents.map { DocumentSnapshot(it.key, it.value) }))
}

class DocumentReference internal constructor(private val documents: Documents, val id: String) {
  fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, documents[id]))

  fun set(data: Map<String, Any?>): Task<Void?> {
    documents[id] = data.toMap()
    return Tasks.forResult(null)
  }
}

class DocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>?) {
  fun exists() = data != null

  fun getString(field: String) = data?.get(field) as String?
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)
