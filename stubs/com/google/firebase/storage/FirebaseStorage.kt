// Stand-in for Firebase Storage: keeps uploads in the app's files folder, with the members that the app calls.
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.*
import java.io.File

object FirebaseStorage {
  val reference = StorageReference("")

  @JvmStatic fun getInstance() = this
}

class StorageReference internal constructor(private val path: String) {
  private val app get() = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
  private val file get() = File(app.filesDir, "storage$path")

  /**
   * Gives a local file URI in this stub, unlike Firebase Storage, whose download URLs are HTTPS
   * addresses.
   */
  val downloadUrl: Task<Uri>
    get() = if (file.exists()) Tasks.forResult(Uri.fromFile(file)) else Tasks.forException(Exception("Nothing at $path"))

  fun child(name: String) = StorageReference("$path/$name")

  fun putFile(uri: Uri): Task<Void?> =
      try {
        file.parentFile!!.mkdirs()
        app.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        Tasks.forResult(null)
      } catch (e: Exception) {
        Tasks.forException(e)
      }
}
