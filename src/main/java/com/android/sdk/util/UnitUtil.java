package com.android.sdk.util;

import java.math.BigDecimal;

public class UnitUtil {
	// A yuan amount such as "6.50" to whole fen (650), in decimal so that nothing is lost.
	public static int strYuan2IntFen(String yuan) {
		return new BigDecimal(yuan).movePointRight(2).intValue();
	}
}
