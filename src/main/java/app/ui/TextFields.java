/*
 * Four public string fields grouped together, with no behavior.
 */
package app.ui;

public final class TextFields {

		public String name;
		public String value;
		public String unit;
		public String date;
	}
