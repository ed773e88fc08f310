/*
 * Shows one food item by id. When the screen first appears, and whenever foodId changes, it asks
 * BorrowFoodViewModel to load the item. The load passes the remembered item state, the
 * poster-picture state and the snackbar host to callback objects. The body stays empty until the
 * item state is set, then shows the photo, text, donor and a Request button.
 */
package com.pelsatec.app.ui.screens

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.*
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.pelsatec.app.model.FoodItem
import com.pelsatec.app.viewmodel.BorrowFoodViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FoodDetailScreen(rootNavController: NavHostController, foodId: String, viewModel: BorrowFoodViewModel = hiltViewModel()) {
  val food = remember { mutableStateOf<FoodItem?>(null) }
  val posterImageUrl = remember { mutableStateOf<String?>(null) }
  val snackbarHostState = remember { SnackbarHostState() }
  val scope = rememberCoroutineScope()
  // Keyed on foodId, so a new id reloads the item while recomposition with the same id does not.
  LaunchedEffect(foodId) {
    viewModel.loadFood(
        foodId, FoodItemCallback(food, posterImageUrl), FoodNotFoundCallback(scope, snackbarHostState))
  }
  Scaffold(
      topBar = { TopAppBar({ Text("Food details") }, navigationIcon = { BackNavigationIcon(rootNavController) }) },
      snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        val item = food.value ?: return@Scaffold
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
          AsyncImage(item.imageUrl, item.title, Modifier.fillMaxWidth().height(200.dp))
          Text(item.title)
          Text(item.description)
          Row(verticalAlignment = Alignment.CenterVertically) {
            // posterImageUrl may still be null here, in which case AsyncImage gets a null model.
            AsyncImage(posterImageUrl.value, "Donor's picture", Modifier.size(40.dp).clip(CircleShape))
            Text(item.posterName, Modifier.padding(8.dp))
          }
          Button(RequestSentClick(scope, snackbarHostState, item)) { Text("Request") }
        }
      }
}
