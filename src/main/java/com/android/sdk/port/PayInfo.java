package com.android.sdk.port;

public class PayInfo {
	private final String orderId;
	private final String price;
	private final String waresname;

	// price: the amount in yuan as a string, such as "6.50".
	public PayInfo(String orderId, String price, String waresname) {
		this.orderId = orderId;
		this.price = price;
		this.waresname = waresname;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPrice() {
		return price;
	}

	public String getWaresname() {
		return waresname;
	}
}
