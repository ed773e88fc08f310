/*
 * Collects a title, a description and an optional photo in remembered state and hands them to
 * ShareFoodViewModel. The callback's null result means success and pops this screen off the tab
 * graph. Any string it returns is shown as an error under the form.
 */
package com.pelsatec.app.ui.screens

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import androidx.compose.foundation.*
import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.pelsatec.app.viewmodel.ShareFoodViewModel

@Composable
fun ShareFoodScreen(mainNavController: NavHostController, shareViewModel: ShareFoodViewModel) {
  var title by remember { mutableStateOf("") }
  var description by remember { mutableStateOf("") }
  var photo by remember { mutableStateOf<Uri?>(null) }
  var message by remember { mutableStateOf<String?>(null) }
  // Cancelling the picker keeps any photo chosen earlier, because a null result is ignored.
  val pickPhoto = rememberLauncherForActivityResult(GetContent()) { if (it != null) photo = it }
  Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), Arrangement.spacedBy(12.dp)) {
    OutlinedTextField(title, { title = it }, label = { Text("Title") })
    OutlinedTextField(description, { description = it }, label = { Text("Description") })
    photo?.let { AsyncImage(it, "Photo", Modifier.size(120.dp)) }
    OutlinedButton({ pickPhoto.launch("image/*") }) { Text("Pick photo") }
    // An error stays visible until a later failed share replaces it; a successful share leaves the
    // screen instead.
    message?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    Button({
      // The fields are passed as typed; the view model checks the title and trims both before
      // saving.
      shareViewModel.shareFood(title, description, photo) { if (it == null) mainNavController.popBackStack() else message = it }
    }) {
      Text("Share food")
    }
  }
}
