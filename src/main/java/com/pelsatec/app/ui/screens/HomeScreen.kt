/*
 * Shows the home tab as one scrolling list. A header shows the signed-in user's picture and email
 * from ProfileViewModel, followed by one card per food item from ShareFoodViewModel. Tapping a
 * card opens its detail on the root graph rather than the tab graph, so the detail screen replaces
 * the whole main screen.
 */
package com.pelsatec.app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.*
import androidx.compose.runtime.Composable
import androidx.compose.ui.*
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.pelsatec.app.navigation.Screen
import com.pelsatec.app.viewmodel.*

@Composable
fun HomeScreen(
    mainNavController: NavHostController,
    rootNavController: NavHostController,
    profileViewModel: ProfileViewModel,
    shareViewModel: ShareFoodViewModel
) {
  LazyColumn(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
    item {
      Row(verticalAlignment = Alignment.CenterVertically) {
        // profilePicUrl is Compose state, so the header redraws when ProfileViewModel's load of
        // the user document finishes.
        AsyncImage(profileViewModel.profilePicUrl, "Your picture", Modifier.size(48.dp).clip(CircleShape))
        Text("Hello, ${profileViewModel.email}", Modifier.padding(12.dp))
      }
    }
    // foods is Compose state, so an item appended by a share appears without a reload. The items
    // have no key, so rows are matched by position.
    items(shareViewModel.foods) { food ->
      Card(Modifier.fillMaxWidth().clickable { rootNavController.navigate(Screen.FoodDetail.createRoute(food.id)) }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
          AsyncImage(food.imageUrl, food.title, Modifier.size(64.dp))
          Column(Modifier.padding(12.dp)) {
            Text(food.title)
            Text(food.posterName)
          }
        }
      }
    }
  }
}
