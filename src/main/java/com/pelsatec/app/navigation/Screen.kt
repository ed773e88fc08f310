/*
 * Names the routes. FoodDetail holds a {foodId} placeholder that createRoute fills, so "soup"
 * gives food_detail/soup.
 */
package com.pelsatec.app.navigation

sealed class Screen(val route: String) {
  object SignIn : Screen("sign_in")

  object Main : Screen("main")

  object FoodDetail : Screen("food_detail/{foodId}") {
    fun createRoute(foodId: String) = "food_detail/$foodId"
  }

  object Settings : Screen("settings")
}
