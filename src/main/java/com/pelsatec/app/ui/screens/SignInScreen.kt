/*
 * Signs a user in with email and password through FirebaseAuth and calls onSignedIn on success. A
 * missing field, or the failure's message, is shown in the error color above the button.
 */
package com.pelsatec.app.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseAuth

@Composable
fun SignInScreen(onSignedIn: () -> Unit) {
  var email by remember { mutableStateOf("") }
  var password by remember { mutableStateOf("") }
  var message by remember { mutableStateOf<String?>(null) }
  Column(Modifier.fillMaxSize(), Arrangement.spacedBy(12.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
    OutlinedTextField(email, { email = it }, label = { Text("Email") })
    OutlinedTextField(
        password, { password = it }, label = { Text("Password") }, visualTransformation = PasswordVisualTransformation())
    message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    Button({
      // The email is only checked for blank and is trimmed before use. The password only has to be
      // non-empty and is sent as typed, so a password made of spaces passes this check.
      if (email.isBlank() || password.isEmpty()) message = "Please enter your email and password."
      else
          FirebaseAuth.getInstance()
              .signInWithEmailAndPassword(email.trim(), password)
              .addOnSuccessListener { onSignedIn() }
              .addOnFailureListener { message = it.message }
    }) {
      Text("Sign in")
    }
  }
}
