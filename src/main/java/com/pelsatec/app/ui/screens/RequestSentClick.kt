/*
 * Click handler that shows a snackbar telling the user their request went to the food's poster.
 */
package com.pelsatec.app.ui.screens

import androidx.compose.material3.SnackbarHostState
import com.pelsatec.app.model.FoodItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RequestSentClick(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val food: FoodItem,
) : () -> Unit {
  override fun invoke() {
    // Uses the poster name from the food captured at construction.
    scope.launch { snackbarHostState.showSnackbar("Request sent to ${food.posterName}") }
  }
}
