/*
 * Holds one barrage text view together with its lane, speed and duration values.
 */
package app.barrage;

import android.widget.TextView;

public class BarrageItem {
	public TextView textView;
	public int lane;
	public int speed;
	public int duration;
}
