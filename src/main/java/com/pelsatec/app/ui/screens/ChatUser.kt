package com.pelsatec.app.ui.screens

/**
 * ChatUser is the in-chat-list representation of a conversation partner.
 *
 * Fields:
 *   - [name]         Display name of the other person.
 *   - [message]      Last message in the thread.
 *   - [timestamp]    Formatted time of the last message.
 *   - [unreadCount]  Number of messages not yet read by the current user.
 *   - [isOnline]     Whether the other person is currently online.
 */
data class ChatUser(
    val name: String,
    val message: String,
    val timestamp: String,
    val unreadCount: Int = 0,
    val isOnline: Boolean = false
)
