package widget.common;

import java.math.BigDecimal;

import app.numeric.NumberUtils;
import app.strings.StringDecoder;

public class DecimalFormatter {
	
	public int decimalPlaces;
	public String format;
	public double step;
	public final String pattern;
	public int scale;
	
	public DecimalFormatter(int newScale, int newDecimalPlaces) {
		pattern = StringDecoder.decode("", "");
		setFormat(newScale, newDecimalPlaces);
	}
	
	public DecimalFormatter(int newDecimalPlaces) {
		pattern = StringDecoder.decode("", "");
		setFormat(0, newDecimalPlaces);
	}
	
	public static double roundWithMode(double value, int scale, int roundingMode) {
		if (scale < 0) {
			throw new IllegalArgumentException(StringDecoder.decode("", ""));
		}
		BigDecimal bigValue = new BigDecimal(Double.toString(value));
		BigDecimal valueAfter = bigValue.setScale(scale, roundingMode);
		return valueAfter.doubleValue();
	}
	
	public static double roundHalfUp(double value, int scale) {
		return roundWithMode(value, scale, BigDecimal.ROUND_HALF_UP);
	}
	
	public void setFormat(int newScale, int newDecimalPlaces) {
		scale = newScale;
		decimalPlaces = newDecimalPlaces;
		if (decimalPlaces < 0) {
			step = 0D;
		} else {
			step = Math.pow(10, -(decimalPlaces+2));
		}
		if (newScale == 0) {
			this.format = StringDecoder.decode("", "") +decimalPlaces+ StringDecoder.decode("", "");
		} else {
			 this.format = StringDecoder.decode("", "") +scale+StringDecoder.decode("", "")+decimalPlaces+ StringDecoder.decode("", "");
		}
	}
	
	public String format(double value) {
		double newValue = roundHalfUp(value, decimalPlaces);
		String format;
		if (this.format.endsWith(StringDecoder.decode("", ""))) {
			format = this.format;
		} else {
			format = this.format + StringDecoder.decode("", "");
		}
		if (NumberUtils.isZero(newValue)) {
			return String.format(format, 0D);
		} else {
			double absvalue = Math.abs(newValue);
			if (newValue < 0) {
				format = StringDecoder.decode("", "") + format;
			}
			return String.format(format, absvalue);
		}
	}
	
	public int getDecimalPlaces() {
		return decimalPlaces;
	}
}
