/*
 * Holds the profile tab and a settings page. The profile shows the user's picture and email. It
 * lets the user pick a new picture, which ProfileViewModel uploads, opens settings inside the tab
 * graph, and signs out. The settings page has only a top bar whose back button calls onBackClick.
 */
package com.pelsatec.app.ui.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.pelsatec.app.navigation.Screen
import com.pelsatec.app.viewmodel.ProfileViewModel

@Composable
fun ProfileScreen(mainNavController: NavHostController, profileViewModel: ProfileViewModel, onSignedOut: () -> Unit) {
  // A cancelled pick gives null and is ignored. Otherwise changePicture uploads the chosen content
  // URI and then updates profilePicUrl.
  val pickPicture = rememberLauncherForActivityResult(GetContent()) { if (it != null) profileViewModel.changePicture(it) }
  Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
    AsyncImage(profileViewModel.profilePicUrl, "Profile picture", Modifier.size(96.dp).clip(CircleShape))
    Text(profileViewModel.email)
    OutlinedButton({ pickPicture.launch("image/*") }) { Text("Change picture") }
    OutlinedButton({ mainNavController.navigate(Screen.Settings.route) }) { Text("Settings") }
    Button({
      // Auth is cleared before onSignedOut navigates, so currentUser is already null when the
      // sign-in screen appears.
      profileViewModel.signOut()
      onSignedOut()
    }) {
      Text("Sign out")
    }
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(mainNavController: NavHostController, rootNavController: NavHostController, onBackClick: () -> Unit) {
  // The content lambda is empty, so the page shows only its top bar.
  Scaffold(
      topBar = {
        TopAppBar({ Text("Settings") }, navigationIcon = { IconButton(onBackClick) { Icon(Icons.Default.ArrowBack, "Back") } })
      }) {}
}
