// Stand-in for Firebase Auth (a sign-in service, not rebuilt): any email and password sign in.
package com.google.firebase.auth

import com.google.android.gms.tasks.*
import java.util.UUID

class FirebaseUser internal constructor(val uid: String, val email: String?)

class AuthResult internal constructor(val user: FirebaseUser?)

object FirebaseAuth {
  var currentUser: FirebaseUser? = null
    private set

  @JvmStatic fun getInstance() = this

  fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
    currentUser = FirebaseUser(UUID.nameUUIDFromBytes(email.toByteArray()).toString(), email)
    return Tasks.forResult(AuthResult(currentUser))
  }

  fun signOut() { currentUser = null }
}
