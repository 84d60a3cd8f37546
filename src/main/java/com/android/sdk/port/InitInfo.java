package com.android.sdk.port;

// Handed to initialize by the game and given back to it in initCompleted.
public class InitInfo {
}
