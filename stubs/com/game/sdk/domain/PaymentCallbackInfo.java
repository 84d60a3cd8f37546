// Stand-in for the channel's login-and-pay SDK, which no registry serves: only what the adapter calls.
package com.game.sdk.domain;

public class PaymentCallbackInfo {
}
